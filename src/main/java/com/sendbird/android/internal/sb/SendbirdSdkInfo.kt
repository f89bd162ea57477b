/*
 * Describes an SDK's identity, formats it as a slash-joined string, and checks that its version is
 * a semantic version.
 */
package com.sendbird.android.internal.sb

internal data class SendbirdSdkInfo(
    val product: SendbirdProduct,
    val platform: SendbirdPlatform = SendbirdPlatform.ANDROID,
    val version: String
) {

    override fun toString(): String {
        return "${product.value}/${platform.value}/${version}"
    }

    fun isValidSdkVersion(): Boolean {
        // ${'$'} puts a literal end anchor into the raw string, so the whole version must be
        // MAJOR.MINOR.PATCH without leading zeros, with an optional "-prerelease" and "+build".
        val SEMVER_REGEX = """^(0|[1-9]\d*)\.(0|[1-9]\d*)\.(0|[1-9]\d*)(?:-((?:0|[1-9]\d*|\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\.(?:0|[1-9]\d*|\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\+([0-9a-zA-Z-]+(?:\.[0-9a-zA-Z-]+)*))?${'$'}"""
        val semVerRegex = Regex(SEMVER_REGEX)
        // matches needs the entire string to fit, so "1.02.0" and "v1.2.3" fail while
        // "1.2.3-beta.1" passes.
        return semVerRegex.matches(version)
    }
}
