// The stat readers of BaseStatKt are static Java methods in the tree, while the SDK's Kotlin files call them as
// extension functions (as JsonExtensionCalls does for the JSON helpers): these hand each call to its Java half.
@file:JvmName("StatExtensionCalls")

package com.sendbird.android.internal.stats

import com.sendbird.android.internal.utils.DateExtensionsKt

internal fun String.toDefaultStat(): DefaultStat? = BaseStatKt.toDefaultStat(this)
internal fun String.toDailyRecordStat(): DailyRecordStat? = BaseStatKt.toDailyRecordStat(this)
