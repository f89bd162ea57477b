/*
 * Immutable value object carrying the inputs of one download: context, url, folder and file names,
 * file type, a cancellable flag and an optional message. The constructor rejects null for every
 * field except message by throwing from Intrinsics.checkNotNullParameter with the parameter's
 * name. equals, hashCode and toString cover all seven fields, so two requests are equal only when
 * each field matches.
 */
package o;

import android.content.Context;

import com.garmeza.feature.downloader.FileType;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequest {
    private final Context context;
    private final String fileName;
    private final FileType fileType;
    private final String folderName;
    private final boolean isCancellable;
    private final String message;
    private final String url;

    /**
     * message is the only parameter left unchecked, so it may be null; the other reference
     * arguments fail here rather than later, when hashCode dereferences them without null checks.
     */
    public DownloadRequest(Context context, String url, String folderName, String fileName, FileType fileType, boolean isCancellable, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.context = context;
        this.url = url;
        this.folderName = folderName;
        this.fileName = fileName;
        this.fileType = fileType;
        this.isCancellable = isCancellable;
        this.message = message;
    }

    /**
     * context(), url(), folderName() and fileName() return the same fields as the matching get
     * accessors below; both forms read one stored value.
     */
    public final Context context() {
        return this.context;
    }

    public final String url() {
        return this.url;
    }

    public final String folderName() {
        return this.folderName;
    }

    public final String fileName() {
        return this.fileName;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final FileType getFileType() {
        return this.fileType;
    }

    public final boolean isCancellable() {
        return this.isCancellable;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest downloadRequest = (DownloadRequest) obj;
        // Intrinsics.areEqual is null-safe and otherwise defers to equals, so context equality
        // follows the Context's own equals.
        if (!Intrinsics.areEqual(this.context, downloadRequest.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, downloadRequest.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, downloadRequest.folderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, downloadRequest.fileName)) {
            return false;
        }
        // FileType is compared by reference with != rather than through equals.
        if (this.fileType != downloadRequest.fileType) {
            return false;
        }
        if (this.isCancellable != downloadRequest.isCancellable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, downloadRequest.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with the usual multiply-by-31 step; the four
        // strings and fileType are non-null by construction, so no null guards are needed here.
        int hashCode = ((((((((this.context.hashCode() * 31) + this.url.hashCode()) * 31) + this.folderName.hashCode()) * 31) + this.fileName.hashCode()) * 31) + this.fileType.hashCode()) * 31;
        boolean cancellable = this.isCancellable;
        // The flag adds 1 or 0 and a null message adds 0. Example: two requests that match up to
        // the flag, with fold value H before it, hash to (H+1)*31+m and H*31+m, which differ by
        // 31.
        int i = cancellable ? 1 : 0;
        return ((hashCode + i) * 31) + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public String toString() {
        Context context = this.context;
        String url = this.url;
        String folderName = this.folderName;
        String fileName = this.fileName;
        FileType fileType = this.fileType;
        boolean isCancellable = this.isCancellable;
        String message = this.message;
        return "DownloadRequest(context=" + context + ", url=" + url + ", folderName=" + folderName + ", fileName=" + fileName + ", fileType=" + fileType + ", isCancellable=" + isCancellable + ", message=" + message + ")";
    }
}
