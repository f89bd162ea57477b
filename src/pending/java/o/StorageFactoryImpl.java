/*
 * Lazily creates and caches storage objects: key-value database tables over a DatabaseHelper, a
 * session storage and a snapshot of it. It also reads JSON assets into objects with Gson. All lazy
 * creation happens under this instance's lock. The session storage and the snapshot use
 * double-checked locking on volatile fields, while the tables are read under the lock on every
 * call. The enabled flag goes to the session storage both when it is created and whenever
 * invoke(boolean) is called.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.ViewConfiguration;

import com.app.dream11.core.device.store.database.KeyValueDBTable;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

public class StorageFactoryImpl implements StorageFactory {
    // Counters that only steer a guarded branch in invoke(String, Class).
    private static int writeCounter = 1;
    private static int readCounter = 0;
    private final Context context;
    private final IResultReceiver environment;
    private final DatabaseHelper databaseHelper;
    private volatile KeyValueSnapshot sessionSnapshot;
    private volatile SessionStorageImpl sessionStore;
    private DbTables dbTables;
    /**
     * Read only when the session storage is first created; later changes reach it through
     * invoke(boolean).
     */
    private boolean enabled = false;
    private String daggerKey;

    public StorageFactoryImpl(Context context, IResultReceiver environment, String daggerKey) {
        this.context = context;
        this.environment = environment;
        this.databaseHelper = new DatabaseHelper(context, environment);
        this.daggerKey = daggerKey;
    }

    @Override
    public DbTables getDbTables() {
        DbTables tables;
        // The field is not volatile, so every read takes the lock to see the instance that another
        // thread created.
        synchronized (this) {
            if (this.dbTables == null) {
                this.dbTables = new KeyValueDBTable(this.databaseHelper.getWritableDatabase(), this.environment);
            }
            tables = this.dbTables;
        }
        return tables;
    }

    @Override
    public SessionStorage getSessionStorage() {
        // The volatile field lets calls after the first skip the lock; the second check stops two
        // threads from each creating a store.
        if (sessionStore == null) {
            synchronized (this) {
                if (sessionStore == null) {
                    sessionStore = new SessionStorageImpl(this.context, this.environment, this.enabled, this.daggerKey);
                }
            }
        }
        return sessionStore;
    }

    @Override
    public Cancellable valueOf() {
        return Cancellable.getInstance(this.context);
    }

    @Override
    public SessionSnapshot getSessionSnapshot() {
        if (sessionSnapshot == null) {
            // The session storage is fetched before taking the lock, so the snapshot always wraps
            // the single cached store.
            SessionStorage sessionStorage = getSessionStorage();
            synchronized (this) {
                if (sessionSnapshot == null) {
                    sessionSnapshot = new KeyValueSnapshot(sessionStorage);
                }
            }
        }
        return sessionSnapshot;
    }

    @Override
    public <T> T invoke(String str, Class<T> type) {
        try {
            int i;
            Object result;
            try {
                AssetManager assets = this.context.getAssets();
                InputStream inputStream;
                try {
                    Object[] args = new Object[2];
                    args[1] = str;
                    i = 0;
                    args[0] = assets;
                    // The asset is opened through a class that is resolved at runtime.
                    inputStream = (InputStream) ((Class) ClassTable.lookup(16
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (33078 - Color.blue(0)),
                            ViewConfiguration.getDoubleTapTimeout() >> 16))
                            .getMethod("$values", AssetManager.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // The reflective call wraps what the method throws, so the cause is rethrown
                    // and an IOException still reaches the catch that returns null.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] bArr = new byte[inputStream.available()];
                inputStream.read(bArr);
                inputStream.close();
                result = new Gson().fromJson(new String(bArr, "UTF-8"), type);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            int round = readCounter + 13;
            writeCounter = round % 128;
            if ((round % 2 == 0 ? 1 : i) != 1) {
                return (T) result;
            }
            try {
                ((StorageFactoryImpl) null).superHashCode();
                return (T) result;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked throwables escape as they are, without wrapping, even though the method
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void invoke(boolean z) {
        // The flag is stored before the storage is fetched, so a store created by this very call
        // already gets the new value.
        this.enabled = z;
        getSessionStorage().setEnabled(z);
    }

    /**
     * The cast is erased, so the original throwable is thrown unchanged and the return type only
     * satisfies the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
