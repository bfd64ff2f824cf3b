package com.lanritec.mobile.logger;

import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

/**
 * Page plugin "Logger"; its native side is not part of this code base, so it only carries its name.
 */
public class Logger extends JavaScriptPlugin {

    public Logger(JavaScriptPluginContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "Logger";
    }
}
