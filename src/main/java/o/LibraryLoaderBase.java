package o;

import android.os.StrictMode;

import com.facebook.soloader.SoSource;

import java.io.File;
import java.io.IOException;

/**
 * SoLoader's {@link SoSource} under the names the app's library-source copy
 * ({@code o.NativeLibraryLoader}, SoLoader's ApplicationSoSource) overrides: each SoSource member
 * hands the work to its renamed form, in SoSource's order (load, unpack, find by name, prepare).
 */
public abstract class LibraryLoaderBase extends SoSource {

    /** {@link SoSource#loadLibrary}: one of SoSource's LOAD_RESULT_* codes. */
    public abstract int valueOf(String soName, int loadFlags, StrictMode.ThreadPolicy threadPolicy) throws IOException;

    /** {@link SoSource#unpackLibrary}: the library's file. */
    public abstract File valueOf(String soName) throws IOException;

    /** SoSource's getSoFileByName: the library's file, null by default. */
    public File CampaignStorageManager$storage$2(String soName) throws IOException {
        return super.getSoFileByName(soName);
    }

    /** SoSource's prepare: nothing by default. */
    protected void $values(int flags) throws IOException {
        super.prepare(flags);
    }

    @Override
    public final int loadLibrary(String soName, int loadFlags, StrictMode.ThreadPolicy threadPolicy) throws IOException {
        return valueOf(soName, loadFlags, threadPolicy);
    }

    @Override
    public final File unpackLibrary(String soName) throws IOException {
        return valueOf(soName);
    }

    @Override
    protected final File getSoFileByName(String soName) throws IOException {
        return CampaignStorageManager$storage$2(soName);
    }

    @Override
    protected final void prepare(int flags) throws IOException {
        $values(flags);
    }
}
