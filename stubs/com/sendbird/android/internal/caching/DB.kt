// Stand-in for the Sendbird Chat SDK's DB (the SDK is not served): the local cache database (plain SQLite in the
// tree's PlainDB, SQLCipher in its SqlcipherDB) with its channel and message DAOs, which exist once it is open.
package com.sendbird.android.internal.caching

import android.content.Context
import android.database.SQLException
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.handler.DBInitHandler

interface DB {
    fun isOpened(): Boolean
    fun getChannelDao(): BaseChannelDao?
    fun getMessageDao(): MessageDao?

    /** Opens the database (once), telling [handler] each stage; returns this. */
    @Throws(SQLException::class)
    fun open(context: Context, handler: DBInitHandler): DB

    fun close()

    /** Empties both tables of an open database. */
    fun clearAll()
}
