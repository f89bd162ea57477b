package common;

import com.app.dream11.core.service.PermissionEnum;

import io.reactivex.Observable;

import java.io.File;

/**
 * Platform calls (permissions, other apps) that need the UI.
 */
public interface PlatformService {
    PermissionRepo getPermissionRepo();

    Observable<PermissionEnum> requestStorageWritePermission();

    /** The image scaled to fit maxWidth x maxHeight and compressed at the quality (0..100), as a new file. */
    Observable<File> compressImage(File file, int maxHeight, int maxWidth, int quality);

    /** Opens the partner app's screen; the partner app is not in the tree: nothing opens. */
    default void openAlneren() {
    }
}
