package com.garmeza.feature.downloader

/** What a downloaded file is for: an app update to install, or an artifact (native library, dex, zip). */
enum class FileType {
    INSTALL,
    SO,
    DEX,
    ZIP
}
