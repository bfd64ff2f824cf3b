package com.lanritec.mobile.sqlstorage;

import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

/**
 * A page plugin whose native side is not part of this code base, so it only carries its name.
 */
public class SQLStorage extends JavaScriptPlugin {

    public SQLStorage(JavaScriptPluginContext context) {
        super(context);
    }

    @Override
    public String getName() {
        // The simple class name, "SQLStorage". Renaming the class renames the plugin.
        return getClass().getSimpleName();
    }
}
