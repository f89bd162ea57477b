// cipherTransaction is a static Java method in the tree (SqlcipherDBUtilKt), while the SDK's Kotlin DAOs call it as an
// extension function (as FeedChannelExtensionCalls does for eitherGroupOrFeed): this hands each call to its Java half.
@file:JvmName("CipherTransactionCalls")

package com.sendbird.android.internal.caching

import net.zetetic.database.sqlcipher.SQLiteDatabase

internal inline fun <T> SQLiteDatabase.cipherTransaction(crossinline runnable: () -> T): T =
    SqlcipherDBUtilKt.cipherTransaction(this) { runnable() }
