package com.lanritec.mobile.statusbar;

import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

/**
 * Page plugin "StatusBar"; its native side is not part of this code base, so it only carries its name.
 */
public class StatusBar extends JavaScriptPlugin {

    public StatusBar(JavaScriptPluginContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "StatusBar";
    }
}
