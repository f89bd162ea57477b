/*
 * A LibraryLoaderBase that forwards its loading calls to an ActivityRecreator built over the app's
 * native library directory. refresh reads that directory from a fresh package context. If the
 * directory changed, it replaces the delegate with flag bit 1 set, calls the new delegate's
 * $values, and adopts the new context.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.StrictMode;

import java.io.File;
import java.io.IOException;

public class NativeLibraryLoader extends LibraryLoaderBase {
    private Context context;
    private int loadFlags;
    private ActivityRecreator loader;

    public NativeLibraryLoader(Context context, int loadFlags) {
        // The application context is preferred, and the given context is kept only when it has
        // none.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
            this.context = context;
        }
        this.loadFlags = loadFlags;
        this.loader = new ActivityRecreator(new File(this.context.getApplicationInfo().nativeLibraryDir), loadFlags);
    }

    public boolean refresh() throws IOException {
        // Compares the File in the delegate's Instrument_3 field with the directory reported by a
        // new package context. If they are equal, nothing changes and false is returned.
        File file = this.loader.Instrument_3;
        Context createContext = createContext();
        File libraryDir = libraryDir(createContext);
        if (file.equals(libraryDir)) {
            return false;
        }
        // The flag is OR'd into the field, so bit 1 stays set for this delegate and for every
        // later refresh.
        this.loadFlags |= 1;
        this.loader = new ActivityRecreator(libraryDir, this.loadFlags);
        this.loader.$values(this.loadFlags);
        // The context is switched only after the new delegate's $values call returns.
        this.context = createContext;
        return true;
    }

    public Context createContext() {
        try {
            return this.context.createPackageContext(this.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package name should succeed, so a NameNotFoundException is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static File libraryDir(Context context) {
        return new File(context.getApplicationInfo().nativeLibraryDir);
    }

    /**
     * This and the later overrides forward to the current delegate, so after a refresh they use
     * the new one.
     */
    @Override
    public int valueOf(String str, int i, StrictMode.ThreadPolicy threadPolicy) throws IOException {
        return this.loader.valueOf(str, i, threadPolicy);
    }

    @Override
    public File valueOf(String str) throws IOException {
        return this.loader.valueOf(str);
    }

    @Override
    public File CampaignStorageManager$storage$2(String str) throws IOException {
        return this.loader.CampaignStorageManager$storage$2(str);
    }

    @Override
    protected void $values(int i) throws IOException {
        this.loader.$values(i);
    }

    @Override
    public String toString() {
        return this.loader.toString();
    }
}
