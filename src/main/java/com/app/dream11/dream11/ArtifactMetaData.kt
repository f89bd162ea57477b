package com.app.dream11.dream11

/** A downloadable artifact (native library, dex or zip) of one app version and ABI, and where it stands. */
interface ArtifactMetaData {
    val artifactName: String
    val appVersion: String
    val platformArchitecture: PlatformArchitecture
    val artifactType: ArtifactType
    var storagePath: String
    var isDownloaded: Boolean
    var isInstalled: Boolean
}
