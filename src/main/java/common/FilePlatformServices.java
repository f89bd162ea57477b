package common;

import com.app.dream11.core.service.PermissionEnum;

import app.PdfFile;
import o.TextViewCompat$Api17Impl;

/** The platform's file services: downloads, the storage permission, and PDFs to load and share. */
public interface FilePlatformServices {
    /** Starts downloading the url; the download's id. */
    long downloadFile(String url);

    TextViewCompat$Api17Impl<PermissionEnum> askForStorageWritePermission();

    Boolean sharePdf(PdfFile pdf);

    PdfFile loadPdf(String url);

    int getDownloadStatus(Long downloadId);
}
