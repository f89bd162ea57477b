package o

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.Serializable

/**
 * One SQLite database of the app's React side. executeQueries runs each statement in order, in one
 * transaction: a statement that returns rows gives a list of rows (column name to value); any other
 * gives the number of rows it changed. Results are keyed by the statement's index ("0", "1", ...).
 */
class SQLiteHelper private constructor(
    private val context: Context,
    name: String,
) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun executeQueries(queries: ArrayList<String>): HashMap<String, Serializable> {
        val results = HashMap<String, Serializable>()
        val db = writableDatabase
        db.beginTransaction()
        try {
            queries.forEachIndexed { index, sql ->
                results[index.toString()] = run(db, sql)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return results
    }

    private fun run(db: SQLiteDatabase, sql: String): Serializable {
        val verb = sql.trimStart().takeWhile { !it.isWhitespace() }.uppercase()
        if (verb == "SELECT" || verb == "PRAGMA" || verb == "WITH") {
            db.rawQuery(sql, null).use { return rows(it) }
        }
        db.execSQL(sql)
        db.rawQuery("SELECT changes()", null).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    private fun rows(cursor: Cursor): ArrayList<HashMap<String, Serializable?>> {
        val rows = ArrayList<HashMap<String, Serializable?>>()
        while (cursor.moveToNext()) {
            val row = HashMap<String, Serializable?>()
            for (i in 0 until cursor.columnCount) {
                row[cursor.getColumnName(i)] =
                    when (cursor.getType(i)) {
                        Cursor.FIELD_TYPE_NULL -> null
                        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                        Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                        else -> cursor.getString(i)
                    }
            }
            rows.add(row)
        }
        return rows
    }

    fun deleteDatabase(name: String): Boolean {
        close()
        return context.deleteDatabase(name)
    }

    companion object {
        /** The database opened last is also the one the ML-edge feature computation runs on. */
        @JvmStatic
        fun create(context: Context, name: String): SQLiteHelper =
            SQLiteHelper(context, name).also { common.SqliteEngine.attach(it) }
    }
}
