/*
 * Contract for installing and finding files by ResourceKey, with a FileChecker callback passed to
 * install and a Factory that creates installers.
 */
package o;

import java.io.File;

public interface ExternalPackageInstaller {

    interface FileChecker {

        boolean check(File file);
    }

    interface Factory {
        ExternalPackageInstaller create();
    }

    void install(ResourceKey files, FileChecker fileChecker);

    void clear();

    File getFile(ResourceKey files);

}
