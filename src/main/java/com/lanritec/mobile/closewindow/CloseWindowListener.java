package com.lanritec.mobile.closewindow;

import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

/**
 * Page plugin "CloseWindowListener"; its native side is not part of this code base, so it only carries its name.
 */
public class CloseWindowListener extends JavaScriptPlugin {

    public CloseWindowListener(JavaScriptPluginContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "CloseWindowListener";
    }
}
