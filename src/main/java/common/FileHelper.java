/*
 * Wraps platform services for file download, storage-write permission, PDF loading and sharing,
 * and download-status polling. It also stores long values in the device shared preferences,
 * reached through the app data provider. Each reference argument and each platform result checked
 * here fails fast with a null-check exception instead of being passed on as null.
 */
package common;

import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.model.IAppDataProvider;

import app.PdfFile;
import kotlin.jvm.internal.Intrinsics;
import o.TextViewCompat$Api17Impl;

public final class FileHelper extends BasePlatformHelper {
  /**
   * Used only to reach shared preferences in putLong and getLong.
   */
  private final IAppDataProvider appDataProvider;

  public FileHelper(ServiceProvider serviceProvider, IAppDataProvider appDataProvider) {
    // checkArguments hands back the same appDataProvider, so the superclass receives it only after
    // both null checks pass.
    super(checkArguments(serviceProvider, appDataProvider), serviceProvider);
    this.appDataProvider = appDataProvider;
  }

  // Validates both arguments, in declaration order, before the superclass constructor runs.
  private static IAppDataProvider checkArguments(ServiceProvider serviceProvider, IAppDataProvider appDataProvider) {
    Intrinsics.checkNotNullParameter(serviceProvider, "serviceProvider");
    Intrinsics.checkNotNullParameter(appDataProvider, "appDataProvider");
    return appDataProvider;
  }

  public final long readLong(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // platformServices comes from BasePlatformHelper; the long the download call yields is
    // returned unchanged.
    return this.platformServices.downloadFile(url);
  }

  public final TextViewCompat$Api17Impl<PermissionEnum> getStoragePermission() {
    TextViewCompat$Api17Impl<PermissionEnum> permission = this.platformServices.askForStorageWritePermission();
    // Throws if the platform returns null, so callers never receive null.
    Intrinsics.checkNotNullExpressionValue(permission, "platformServices.askForStorageWritePermission()");
    return permission;
  }

  public final boolean sharePdf(PdfFile pdf) {
    Intrinsics.checkNotNullParameter(pdf, "pdf");
    Boolean shared = this.platformServices.sharePdf(pdf);
    Intrinsics.checkNotNullExpressionValue(shared, "platformServices.sharePdf(pdf)");
    // Unboxing happens only after the null check, so a null result fails with a message naming the
    // call rather than a bare NullPointerException.
    return shared.booleanValue();
  }

  public final PdfFile loadPdf(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    return this.platformServices.loadPdf(url);
  }

  public final int getCount(long downloadId) {
    // The primitive id is boxed to match the platform signature, and the int status is returned
    // unchanged.
    return this.platformServices.getDownloadStatus(Long.valueOf(downloadId));
  }

  public final void putLong(String key, long value) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.appDataProvider.getDevice().getStorage().getSharedPrefs().putLong(key, value);
  }

  public final Long getLong(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    PreferenceStore sharedPreferences = this.appDataProvider.getDevice().getStorage().getSharedPrefs();
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharePrefs");
    // Reads from the same preference store that putLong writes to, so a value put under a key is
    // read back here under that key.
    return PreferenceExtensions.getLong$default(sharedPreferences, key, 0L, 2, null);
  }
}
