// DateExtensionsKt.toDateString is a static Java method in the tree, while the SDK's Kotlin files call it as an
// extension function (as JsonExtensionCalls does for the JSON helpers): this hands the call to its Java half.
@file:JvmName("DateExtensionCalls")

package com.sendbird.android.internal.utils

internal fun Long.toDateString(pattern: String): String? = DateExtensionsKt.toDateString(this, pattern)
