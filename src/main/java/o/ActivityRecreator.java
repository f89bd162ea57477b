package o;

import android.os.StrictMode;

import com.facebook.soloader.DirectorySoSource;

import java.io.File;
import java.io.IOException;

/**
 * SoLoader's {@link DirectorySoSource} (the libraries of one directory) under the names the app's
 * library-source copy ({@code o.NativeLibraryLoader}) calls; each hands the work to the served source.
 */
public class ActivityRecreator extends DirectorySoSource {
    /** The directory the libraries are read from (DirectorySoSource's soDirectory). */
    public final File Instrument_3;

    public ActivityRecreator(File soDirectory, int flags) {
        super(soDirectory, flags);
        this.Instrument_3 = soDirectory;
    }

    public int valueOf(String soName, int loadFlags, StrictMode.ThreadPolicy threadPolicy) throws IOException {
        return loadLibrary(soName, loadFlags, threadPolicy);
    }

    public File valueOf(String soName) throws IOException {
        return unpackLibrary(soName);
    }

    public File CampaignStorageManager$storage$2(String soName) throws IOException {
        return getSoFileByName(soName);
    }

    public void $values(int flags) throws IOException {
        prepare(flags);
    }
}
