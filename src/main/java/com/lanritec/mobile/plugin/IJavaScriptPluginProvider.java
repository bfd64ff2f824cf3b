package com.lanritec.mobile.plugin;

import java.util.List;

/**
 * Gives the plugins of a page.
 */
public interface IJavaScriptPluginProvider {
    /**
     * Names from getName must differ, because the bridge keeps only the last plugin for each name.
     */
    List<JavaScriptPlugin> getPlugins(JavaScriptPluginContext context);
}
