package com.lanritec.mobile.documentpicker;

import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

/**
 * Page plugin "DocumentPicker"; its native side is not part of this code base, so it only carries its name.
 */
public class DocumentPicker extends JavaScriptPlugin {

    public DocumentPicker(JavaScriptPluginContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "DocumentPicker";
    }
}
