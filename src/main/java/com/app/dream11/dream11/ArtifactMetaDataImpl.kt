/*
 * Holds an artifact's name, app version, architecture and type as fixed values; the storage path
 * and the downloaded and installed flags can change, and both flags start false.
 */
package com.app.dream11.dream11

import java.io.Serializable

data class ArtifactMetaDataImpl(override val artifactName: String,
                                override val appVersion: String,
                                override val platformArchitecture: PlatformArchitecture,
                                override val artifactType: ArtifactType,
                                override var storagePath: String,
                                override var isDownloaded: Boolean = false,
                                override var isInstalled: Boolean = false) : ArtifactMetaData, Serializable
