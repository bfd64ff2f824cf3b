package com.lanritec.mobile.fakemenu;

import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

/**
 * A page plugin whose native side is not part of this code base, so it only carries its name.
 */
public class FakeMenuPlugin extends JavaScriptPlugin {

    /**
     * The simple class name is the page's key here; a class rename renames the plugin.
     */
    public FakeMenuPlugin(JavaScriptPluginContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
