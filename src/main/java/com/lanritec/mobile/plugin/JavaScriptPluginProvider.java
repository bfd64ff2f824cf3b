/*
 * Builds the full set of JavaScript plugins for one plugin context by constructing each plugin
 * class directly and collecting them into a list. The class holds no state, so every call to
 * getPlugins is independent and produces brand-new plugin instances, all sharing the single
 * context passed in. The order of the add calls is the only order the returned list has.
 */
package com.lanritec.mobile.plugin;

import com.lanritec.mobile.accountmanager.AccountManager;
import com.lanritec.mobile.applicationmanager.ApplicationManager;
import com.lanritec.mobile.applicationmanager.InterAppCommunicator;
import com.lanritec.mobile.authentication.AuthenticationPlugin;
import com.lanritec.mobile.authentication.credentials.CredentialsAuthenticatorPlugin;
import com.lanritec.mobile.authentication.fingerprint.FingerprintAuthenticatorPlugin;
import com.lanritec.mobile.authentication.local.LocalAuthenticatorJavaScriptPlugin;
import com.lanritec.mobile.authentication.oidc.AuthorizationCodeJavaScriptPlugin;
import com.lanritec.mobile.authentication.pega.PegaAuthenticatorPlugin;
import com.lanritec.mobile.authentication.pega.oauth2.OAuth2JavascriptPlugin;
import com.lanritec.mobile.authentication.policy.SecurityPolicyPlugin;
import com.lanritec.mobile.backaction.BackAction;
import com.lanritec.mobile.barcode.BarcodeScanner;
import com.lanritec.mobile.battery.BatteryPlugin;
import com.lanritec.mobile.bridge.LaunchboxEvents;
import com.lanritec.mobile.browser.BrowserPlugin;
import com.lanritec.mobile.browserrequestor.BrowserRequestorJavaScriptPlugin;
import com.lanritec.mobile.calendarmanager.CalendarManagerPlugin;
import com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardPlugin;
import com.lanritec.mobile.closewindow.CloseWindowListener;
import com.lanritec.mobile.contacts.Contacts;
import com.lanritec.mobile.container.ContainerPlugin;
import com.lanritec.mobile.container.networkstatus.NetworkStatus;
import com.lanritec.mobile.container.openurl.OpenUrl;
import com.lanritec.mobile.documentpicker.DocumentPicker;
import com.lanritec.mobile.documentviewer.DocumentViewer;
import com.lanritec.mobile.fakemenu.FakeMenuPlugin;
import com.lanritec.mobile.filesystem.FileManager;
import com.lanritec.mobile.filetransfer.FileTransfer;
import com.lanritec.mobile.geolocation.Geolocation;
import com.lanritec.mobile.logger.Logger;
import com.lanritec.mobile.motion.Motion;
import com.lanritec.mobile.nativepageswitcher.NativePageSwitcher;
import com.lanritec.mobile.nativesearch.SearchPlugin;
import com.lanritec.mobile.notifications.Notifications;
import com.lanritec.mobile.prpcanalytics.PRPCAnalytics;
import com.lanritec.mobile.prpcclientstore.PRPCClientStore;
import com.lanritec.mobile.splashscreen.SplashScreenPlugin;
import com.lanritec.mobile.sqlstorage.SQLStorage;
import com.lanritec.mobile.statusbar.StatusBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A plugin is offered to callers only if an add call for it appears in getPlugins; importing its
 * class alone does not register it.
 */
public class JavaScriptPluginProvider implements IJavaScriptPluginProvider {

    /**
     * Creates forty plugins on each call, so calling this twice gives two separate sets of
     * instances rather than the same objects.
     */
    @Override
    public List<JavaScriptPlugin> getPlugins(JavaScriptPluginContext context) {

        // ArrayList keeps insertion order, so the list order matches the add calls below; moving a
        // line changes where that plugin sits in the result.
        List<JavaScriptPlugin> outList = new ArrayList<>();

        // Every constructor receives the same context object unchanged; this method neither checks
        // it nor wraps it, so a plugin sees exactly what the caller passed.
        outList.add(new PegaAuthenticatorPlugin(context));

        outList.add(new InterAppCommunicator(context));

        outList.add(new SearchPlugin(context));

        outList.add(new AuthorizationCodeJavaScriptPlugin(context));

        outList.add(new PRPCAnalytics(context));

        outList.add(new Geolocation(context));

        outList.add(new StatusBar(context));

        outList.add(new SplashScreenPlugin(context));

        outList.add(new OAuth2JavascriptPlugin(context));

        outList.add(new Notifications(context));

        outList.add(new BrowserPlugin(context));

        outList.add(new LaunchboxEvents(context));

        outList.add(new Motion(context));

        outList.add(new Logger(context));

        outList.add(new AuthenticationPlugin(context));

        outList.add(new LocalAuthenticatorJavaScriptPlugin(context));

        outList.add(new FakeMenuPlugin(context));

        outList.add(new ApplicationManager(context));

        outList.add(new AccountManager(context));

        outList.add(new CredentialsAuthenticatorPlugin(context));

        // Entries are independent of one another here: no plugin is handed another plugin, so
        // removing one line leaves the rest constructed as before.
        outList.add(new SecurityPolicyPlugin(context));

        outList.add(new NativePageSwitcher(context));

        outList.add(new PRPCClientStore(context));

        outList.add(new Contacts(context));

        outList.add(new BatteryPlugin(context));

        outList.add(new CloseWindowListener(context));

        outList.add(new SQLStorage(context));

        outList.add(new BackAction(context));

        outList.add(new ClientClipboardPlugin(context));

        outList.add(new NetworkStatus(context));

        // If any constructor throws, the exception propagates out of getPlugins and no list is
        // returned, even though earlier plugins were already created.
        outList.add(new OpenUrl(context));

        outList.add(new FingerprintAuthenticatorPlugin(context));

        outList.add(new DocumentViewer(context));

        outList.add(new BarcodeScanner(context));

        outList.add(new BrowserRequestorJavaScriptPlugin(context));

        outList.add(new DocumentPicker(context));

        outList.add(new FileManager(context));

        outList.add(new ContainerPlugin(context));

        outList.add(new FileTransfer(context));

        // The last plugin added, so it ends up at the final index of the returned list.
        outList.add(new CalendarManagerPlugin(context));

        // Returns the freshly built list, which is never null and is not shared, so the caller is
        // free to modify it.
        return outList;
    }
}
