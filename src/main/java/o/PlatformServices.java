package o;

import com.app.dream11.core.service.PermissionEnum;

import io.reactivex.Observable;

import java.io.File;

/** What a feature asks of the platform: string resources, sharing, the clipboard, toasts, files and permissions. */
public interface PlatformServices {
    String getString(int resourceId, Object... args);

    String getString(int resourceId);

    void share(String text, String subject);

    void shareText(String title, String text);

    void shareOnWhatsApp(String text);

    boolean isAppInstalled(String packageName);

    void copyToClipboard(String text);

    void showToastAtCenterOfScreen(String message);

    /** The screen the user is on, as the analytics events name it. */
    String getScreenName();

    Observable<PermissionEnum> askForStorageWritePermission();

    /** The image scaled to fit the bounds and compressed at the quality (0..100), as a new file. */
    Observable<File> compressImage(String filePath, int maxWidth, int maxHeight, int quality);

    boolean deleteFile(File file);
}
