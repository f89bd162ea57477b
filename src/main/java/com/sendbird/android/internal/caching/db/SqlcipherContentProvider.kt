/*
 * Base class for table access on an SQLCipher database that holds two handles: inserts, upserts,
 * updates and deletes go to the writer, and every query goes to the reader. Subclasses supply the
 * table name and the mapping from an entity to ContentValues and from a cursor row back to an
 * entity. The helper methods take the table name on each call instead of reading tableName. The
 * companion object holds SQL fragments for building selections and a helper that renders a list as
 * a quoted, parenthesised IN list.
 */
package com.sendbird.android.internal.caching.db

import android.content.ContentValues
import android.database.Cursor
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * ContentProvider which features SqlCipher-based database
 */
internal abstract class SqlcipherContentProvider<T>(
    val writer: SQLiteDatabase,
    val reader: SQLiteDatabase
) {

    abstract val tableName: String

    abstract fun toContentValues(entity: T): ContentValues

    abstract fun cursorToEntity(cursor: Cursor): T?

    /**
     * Insertion control
     * operation with INSERT
     */
    fun insert(tableName: String, values: ContentValues?) = writer.insert(tableName, null, values)

    /**
     * Unlike insert, which returns -1 when the row cannot be written, this throws an SQLException.
     */
    fun insertOrThrow(tableName: String, values: ContentValues?) = writer.insertOrThrow(tableName, null, values)

    /**
     * Query control
     * operation with SELECT
     */
    fun query(
        tableName: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        orderBy: String? = null
    ) = reader.query(tableName, columns, selection, selectionArgs, null, null, orderBy)

    /**
     * limit is passed as text, for example "10" for a count or "5,10" for an offset and a count.
     */
    fun query(
        tableName: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        orderBy: String?,
        limit: String?
    ) = reader.query(tableName, columns, selection, selectionArgs, null, null, orderBy, limit)

    fun query(
        tableName: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?
    ) = reader.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit)

    /**
     * Update control
     * upsert: operation with INSERT OR REPLACE
     * update: operation with UPDATE OR IGNORE
     */
    fun upsert(tableName: String, values: ContentValues) = writer.insertWithOnConflict(
        tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE
    )

    /**
     * With CONFLICT_IGNORE, an update that would violate a constraint leaves the row unchanged.
     * The affected-row count is widened to Long so it matches the results of insert and upsert.
     */
    fun update(
        tableName: String,
        values: ContentValues,
        whereClause: String?,
        whereArgs: Array<String>?
    ) = writer.updateWithOnConflict(
        tableName, values, whereClause, whereArgs, SQLiteDatabase.CONFLICT_IGNORE
    ).toLong()

    /**
     * Delete control
     * operation with DELETE
     */
    fun delete(tableName: String, whereClause: String?, whereArgs: Array<String>?) =
        writer.delete(tableName, whereClause, whereArgs)

    /**
     * Companions
     */
    companion object {

        // operations
        const val _IN_ = " IN "
        // Each operator is padded with spaces so it can be joined directly between clauses, for
        // example "a = ?" + _AND_ + "b = ?".
        const val _AND_ = " AND "
        const val _OR_ = " OR "

        // ordering
        const val DESC = "DESC"
        const val ASC = "ASC"

        // Embedded double quotes are doubled so a value cannot close the quoted literal.
        @JvmStatic
        fun List<*>.toQueryString() = joinToString(",", "(", ")") {
            "\"${it.toString().replace("\"", "\"\"")}\""
        }
    }
}
