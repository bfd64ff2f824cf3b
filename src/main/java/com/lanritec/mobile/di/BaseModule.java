/*
 * Declares MainActivity and Geolocation as injection targets and serves them, and the modules
 * added on top, the context and two services. The services are built once per graph, while the
 * context is a stored field.
 */
package com.lanritec.mobile.di;

import android.content.Context;

import com.lanritec.mobile.MainActivity;
import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.applicationmanager.webview.WebViewManager;
import com.lanritec.mobile.geolocation.Geolocation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The graph's base: the application context and the app-wide services that every later module
 * adds to.
 */
@Module(
        injects = {
                MainActivity.class,
                Geolocation.class
        },
        library = true
)
public class BaseModule {

    private final Context context;

    public BaseModule(Context context) {
        // Keeps the application context rather than the one passed in, so an activity handed in is
        // not held by the graph.
        this.context = context.getApplicationContext();
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    AccountManagerService provideAccountManagerService() {
        return new AccountManagerService();
    }

    @Provides
    @Singleton
    WebViewManager provideWebViewManager() {
        return new WebViewManager();
    }
}
