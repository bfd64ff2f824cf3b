package com.lanritec.mobile.clientclipboard.activities.main;

import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientCacheDataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;
import com.lanritec.mobile.webview.HybridWebView;

import javax.inject.Inject;

/**
 * Page plugin "ClientClipboard": gives its page a client cache data loader, which the page's
 * script reaches as window.clientCacheDataLoader and the clipboard finds under the page's name.
 */
public class ClientClipboardPlugin extends JavaScriptPlugin {

    @Inject
    DataLoaderProvider dataLoaderProvider;

    public ClientClipboardPlugin(JavaScriptPluginContext context) {
        super(context);
        // Injection comes first, since the lines below use dataLoaderProvider.
        ContainerInjector.getInstance().inject(this);
        HybridWebView webView = context.getWebView();
        ClientCacheDataLoader dataLoader = new ClientCacheDataLoader(webView);
        // This is done in the constructor, which MainActivity runs before its first loadUrl.
        dataLoader.setThisAsJavascriptInterface();
        // The loader is keyed by the web view's name, for example "main" for MainActivity's view.
        dataLoaderProvider.addDataLoader(webView.getName(), dataLoader);
    }

    @Override
    public String getName() {
        return "ClientClipboard";
    }

    @Override
    public void onDestroy() {
        // MainActivity.onDestroy calls this before its activity plugins are destroyed.
        dataLoaderProvider.removeDataLoader("CLIENT_CACHE", getContext().getWebView().getName());
    }
}
