package com.sendbird.android.caching

/**
 * Data class that describes the given SQLCipher key.
 *
 * @property password A password to open and encrypt a database with SQLCipher.
 * @property licenseCode Optional SQLCipher license code.
 */
data class SqlcipherConfig(
    val password: String,
    val licenseCode: String? = null,
)
