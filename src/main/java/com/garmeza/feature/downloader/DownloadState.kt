package com.garmeza.feature.downloader

/** The states a download reports to its DownloadStateListener. */
enum class DownloadState {
    START,
    PROGRESS,
    CANCEL,
    ERROR,
    COMPLETE
}
