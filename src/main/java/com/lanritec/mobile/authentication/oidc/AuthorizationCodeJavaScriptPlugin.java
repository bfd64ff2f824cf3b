package com.lanritec.mobile.authentication.oidc;

import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

/**
 * Page plugin "AuthorizationCodeJavaScriptPlugin"; its native side is not part of this code base, so it only carries its name.
 */
public class AuthorizationCodeJavaScriptPlugin extends JavaScriptPlugin {

    public AuthorizationCodeJavaScriptPlugin(JavaScriptPluginContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "AuthorizationCodeJavaScriptPlugin";
    }
}
