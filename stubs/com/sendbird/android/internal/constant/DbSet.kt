// Stand-in for the Sendbird Chat SDK's DbSet (the SDK is not served): the columns the cache DAOs read a stored
// channel or message back from (the tables are the ones PlainDatabaseHelper/SqlcipherDatabaseHelper create).
package com.sendbird.android.internal.constant

object DbSet {
    /** A channel row: its serialized channel and the synced range kept beside it. */
    @JvmField
    val CHANNEL_COLUMNS_SERIALIZE: Array<String> =
        arrayOf("serialized_data", "synced_range_oldest", "synced_range_latest", "synced_range_prev_done")

    /** A message row: its serialized message. */
    @JvmField
    val MESSAGE_COLUMNS_SERIALIZE: Array<String> = arrayOf("serialized_data")
}
