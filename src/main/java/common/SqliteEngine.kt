package common

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.Serializable

/**
 * The ML-edge database that the React side opened (SQLiteDBModule), in the shape the feature
 * computation reads: execute runs the statements in order in one transaction and answers
 * {"response": [{"0": rows}, {"1": rows}, ...]}, each row a column-ordered map (a statement that
 * returns no rows gives an empty list); query answers {"response": rows}.
 */
class SqliteEngine private constructor(private val helper: SQLiteOpenHelper) {

    fun execute(queries: ArrayList<String>): HashMap<String, Any> {
        val db = helper.writableDatabase
        val response = ArrayList<HashMap<String, ArrayList<LinkedHashMap<String, Serializable?>>>>()
        db.beginTransaction()
        try {
            queries.forEachIndexed { index, sql -> response.add(hashMapOf(index.toString() to run(db, sql))) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return hashMapOf("response" to response)
    }

    fun query(sql: String): HashMap<String, Any> = hashMapOf("response" to run(helper.writableDatabase, sql))

    private fun run(db: SQLiteDatabase, sql: String): ArrayList<LinkedHashMap<String, Serializable?>> {
        val verb = sql.trimStart().takeWhile { !it.isWhitespace() }.uppercase()
        if (verb != "SELECT" && verb != "PRAGMA" && verb != "WITH") {
            db.execSQL(sql)
            return ArrayList()
        }
        return db.rawQuery(sql, null).use { rows(it) }
    }

    private fun rows(cursor: Cursor): ArrayList<LinkedHashMap<String, Serializable?>> {
        val rows = ArrayList<LinkedHashMap<String, Serializable?>>()
        while (cursor.moveToNext()) {
            val row = LinkedHashMap<String, Serializable?>()
            for (i in 0 until cursor.columnCount) {
                row[cursor.getColumnName(i)] = when (cursor.getType(i)) {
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

    companion object {
        @Volatile
        private var current: SqliteEngine? = null

        /** The engine over the database opened last, or null when none is open. */
        @JvmStatic
        fun get(): SqliteEngine? = current

        @JvmStatic
        fun attach(helper: SQLiteOpenHelper) {
            current = SqliteEngine(helper)
        }
    }
}
