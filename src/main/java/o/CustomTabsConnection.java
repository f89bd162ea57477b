package o;

import android.content.ComponentName;
import android.net.Uri;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Creates a [CustomTabsSession] as soon as we're connected to the service of the browser application
 */
public final class CustomTabsConnection extends androidx.browser.customtabs.CustomTabsServiceConnection {
    public static final Companion2 companion = new Companion2((byte) 0);
    private static androidx.browser.customtabs.CustomTabsClient client;
    /**
     * Guards creating, reading and clearing the shared session. client is read and written without
     * it.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private static androidx.browser.customtabs.CustomTabsSession session;

    public static final androidx.browser.customtabs.CustomTabsSession getSession() {
        return session;
    }

    public static final ReentrantLock getLock() {
        return lock;
    }

    public static final androidx.browser.customtabs.CustomTabsClient getClient() {
        return client;
    }

    public static final void setSession(androidx.browser.customtabs.CustomTabsSession _customtabssession) {
        session = _customtabssession;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, androidx.browser.customtabs.CustomTabsClient newClient) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(newClient, "newClient");
        // The browser is warmed up before the client is stored and a session is made from it.
        newClient.warmup(0);
        client = newClient;
        // Creates the session as soon as the service connects, so that mayLaunchUrl has a session
        // to prefetch with.
        Companion2.ensureSession();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Disconnect leaves the stored client and session as they were.
        NullChecks.checkParameter(componentName, "componentName");
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(byte b) {
            this();
        }

        /**
         * Ensure custom tab session has been created and is ready to use.
         */
        public static void ensureSession() {
            Companion2.createSession();
        }

        /**
         * If the session hasn't been created yet, create it.
         */
        private static void createSession() {
            getLock().lock();
            // If no client has connected yet, the session stays null. Later calls retry.
            if (getSession() == null) {
                androidx.browser.customtabs.CustomTabsClient client = getClient();
                if (client != null) {
                    setSession(client.newSession((androidx.browser.customtabs.CustomTabsCallback) null));
                }
            }
            getLock().unlock();
        }

        /**
         * Sets given URL as mayLaunchUrl on the session
         *
         * @param url Url that might be prefetched
         */
        public static void mayLaunchUrl(Uri url) {
            NullChecks.checkParameter(url, "url");
            // The lock is released between creating and using the session. A takeSession in that
            // gap leaves it null and skips the prefetch.
            createSession();

            getLock().lock();
            androidx.browser.customtabs.CustomTabsSession session = getSession();
            if (session != null) {
                session.mayLaunchUrl(url, null, null);
            }
            getLock().unlock();
        }

        /**
         * Get the customTabs session and clear it
         *
         * @return session may be null
         */
        public static androidx.browser.customtabs.CustomTabsSession takeSession() {
            androidx.browser.customtabs.CustomTabsSession result = null;
            getLock().lock();
            result = getSession();
            // Clearing hands the session to one caller. The next ensureSession makes a fresh one.
            setSession(null);
            getLock().unlock();
            return result;
        }
    }
}
