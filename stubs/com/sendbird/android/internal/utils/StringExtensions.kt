// Stand-in for the Sendbird Chat SDK's string extensions (the SDK is not served): a value put into a request
// path, URL-encoded as UTF-8 (null stays null).
@file:JvmName("StringExtensionsKt")
package com.sendbird.android.internal.utils

import java.net.URLEncoder

fun String?.urlEncodeUtf8(): String? = this?.let { URLEncoder.encode(it, "UTF-8") }
