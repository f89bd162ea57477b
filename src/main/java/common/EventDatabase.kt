package common

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Holds the events that the batcher stores while they cannot be sent: (id, event json). */
class EventDatabase(context: Context) : SQLiteOpenHelper(context, "event_batcher.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, body TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun insertAll(events: List<String>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            events.forEach { db.insert("events", null, ContentValues().apply { put("body", it) }) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getAll(): List<Pair<Long, String>> {
        val result = ArrayList<Pair<Long, String>>()
        readableDatabase.query("events", arrayOf("id", "body"), null, null, null, null, "id").use {
            while (it.moveToNext()) {
                result.add(it.getLong(0) to it.getString(1))
            }
        }
        return result
    }

    fun deleteAll() {
        writableDatabase.delete("events", null, null)
    }
}
