package com.lanritec.mobile.container.openurl;

import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

/**
 * Page plugin "OpenUrl"; its native side is not part of this code base, so it only carries its name.
 */
public class OpenUrl extends JavaScriptPlugin {

    public OpenUrl(JavaScriptPluginContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "OpenUrl";
    }
}
