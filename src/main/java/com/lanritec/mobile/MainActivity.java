/*
 * Hosts one HybridWebView page and wires its page plugins and activity plugins to it. onCreate
 * injects the services and opens the account named by the launching intent. It then builds both
 * kinds of plugin, registers the bridge and each page plugin as a JavaScript interface under its
 * name, and gathers each plugin's script into one appender before it loads the URL. Lifecycle
 * calls are passed on to the activity plugins, and destroy also reaches the page plugins. The
 * inner page client shares the pageLoaded flag with the activity, so it can tell a reload from the
 * first load, and it runs the gathered script after every finished load.
 */
package com.lanritec.mobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.activity.plugin.ActivityPlugin;
import com.lanritec.mobile.activity.plugin.ActivityPluginContext;
import com.lanritec.mobile.applicationmanager.webview.WebViewManager;
import com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardActivityPlugin;
import com.lanritec.mobile.di.BaseModule;
import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.plugin.EventLauncher;
import com.lanritec.mobile.plugin.JavaScriptAppender;
import com.lanritec.mobile.plugin.JavaScriptBridge;
import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;
import com.lanritec.mobile.plugin.JavaScriptPluginProvider;
import com.lanritec.mobile.webview.HybridWebView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The container's start: one page in a HybridWebView, with the plugins that its script reaches.
 * Sign-in is not part of this code base: the account to hold open comes as the EXTRA_ACCOUNT extra.
 */
public class MainActivity extends Activity {

    public static final String EXTRA_ACCOUNT = "com.lanritec.mobile.ACCOUNT";
    public static final String EXTRA_URL = "com.lanritec.mobile.URL";

    @Inject
    AccountManagerService accountManagerService;
    @Inject
    WebViewManager webViewManager;

    private HybridWebView webView;
    /**
     * Both lists start empty rather than null, so the lifecycle loops never meet null.
     */
    private List<JavaScriptPlugin> plugins = Collections.emptyList();
    private List<ActivityPlugin> activityPlugins = Collections.emptyList();
    private JavaScriptAppender appender;
    /**
     * Set by the first finished load and never cleared, so onPageStarted treats every later start
     * as a reload.
     */
    private boolean pageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module is added to the shared injector before inject, and the injected service is
        // used on the very next line, so these three calls must keep this order.
        ContainerInjector.getInstance().addModule(new BaseModule(this));
        ContainerInjector.getInstance().inject(this);
        // A missing extra opens null, which leaves the account service reporting that no account
        // is open.
        accountManagerService.open(getIntent().getStringExtra(EXTRA_ACCOUNT));

        webView = new HybridWebView(this, "main");
        // The manager now holds this view as the one shown, for code that reaches the page through
        // the manager rather than through the activity.
        webViewManager.setCurrentlyShownWebView(webView);
        setContentView(webView);

        activityPlugins = Collections.<ActivityPlugin>singletonList(
                new ClientClipboardActivityPlugin(new ActivityPluginContext(this)));
        plugins = new JavaScriptPluginProvider().getPlugins(
                new JavaScriptPluginContext(webView, new EventLauncher(webView)));

        // The bridge script is appended first, so in the combined script it comes before every
        // plugin's own script.
        appender = new JavaScriptAppender(getAssets());
        appender.appendFile("js/bridge.js");
        // Interfaces are added before loadUrl below, because the WebView exposes added interfaces
        // only to pages loaded after the call.
        webView.addJavascriptInterface(new JavaScriptBridge(webView, plugins), JavaScriptBridge.NAME);
        for (JavaScriptPlugin plugin : plugins) {
            webView.addJavascriptInterface(plugin, plugin.getName());
            plugin.appendJavascript(appender);
        }
        // The client is set before loading, so the first page's start and finish reach it.
        webView.setWebViewClient(new PageClient());

        for (ActivityPlugin activityPlugin : activityPlugins) {
            activityPlugin.onCreate(savedInstanceState);
        }
        // Without a URL extra the view loads about:blank, so the client and the plugins still see
        // a finished load.
        String url = getIntent().getStringExtra(EXTRA_URL);
        webView.loadUrl(url == null ? "about:blank" : url);
    }

    public HybridWebView getWebView() {
        return webView;
    }

    public List<JavaScriptPlugin> getPlugins() {
        return plugins;
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityPlugin activityPlugin : activityPlugins) {
            activityPlugin.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Activity plugins pause and stop before the superclass call, the reverse of onResume,
        // which calls super first.
        for (ActivityPlugin activityPlugin : activityPlugins) {
            activityPlugin.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (ActivityPlugin activityPlugin : activityPlugins) {
            activityPlugin.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Page plugins are destroyed before activity plugins, the reverse of the order in which
        // onCreate built them.
        for (JavaScriptPlugin plugin : plugins) {
            plugin.onDestroy();
        }
        for (ActivityPlugin activityPlugin : activityPlugins) {
            activityPlugin.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * A page that starts again after it has loaded is a reload; each finished load runs the
     * plugins' scripts in the page.
     */
    private class PageClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // On the first start pageLoaded is still false, so only starts that follow a finished
            // load count as reloads.
            if (pageLoaded) {
                for (JavaScriptPlugin plugin : plugins) {
                    plugin.onReload();
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The combined script is run again after each load, as a new page starts without it;
            // pageLoaded is set only after that call, so onReload never fires before the first
            // load has finished.
            webView.evaluateJavascript(appender.getScript());
            pageLoaded = true;
            for (JavaScriptPlugin plugin : plugins) {
                plugin.onPageLoaded();
            }
        }
    }
}
