package internal;

/** Hears a story video's download ({@link MediaDownloader.DownloadTask}), on the main thread. */
public interface VideoDownloadListener {
    /** The video is in the file at filePath; its frame is videoWidth x videoHeight px (0 when unknown). */
    void onDownloaded(String filePath, int videoHeight, int videoWidth);

    void onError(Exception e);
}
