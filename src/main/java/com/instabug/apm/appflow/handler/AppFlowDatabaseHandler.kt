/*
 * Stores APM app flows and their key/value attributes in the SQLite tables apm_flow and
 * apm_flow_attribute, and answers queries about them. Every public operation runs its SQL inside
 * runCatching; on failure it logs the error, reports a non-fatal diagnostic and falls back to -1
 * for inserts, 0 for counts and changed rows, an empty list, or nothing for clear. Most writes and
 * lookups touch only flows of one app launch that are not yet ended (is_ended = 0). Attribute
 * operations address the newest such flow with a given name. Flows belong to an APM session id,
 * which migrateFlows can reassign, while the trim and drop operations delete older or session-less
 * rows.
 */
package com.instabug.apm.appflow.handler

import android.content.ContentValues
import android.database.Cursor
import com.instabug.apm.appflow.model.AppFlowRecord
import com.instabug.apm.appflow.model.AppFlowSnapshot
import com.instabug.apm.appflow.model.FlowAttributeRecord
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import com.instabug.library.internal.storage.cache.db.contract.apm.ApmAppFlowEntry
import com.instabug.library.internal.storage.cache.dbv2.joinToArgs
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser

/**
 * Implements AppFlowCacheHandler. The two mappers turn flow snapshots and attribute records into
 * ContentValues for inserts, and the parser turns the joined flow/attribute cursor into
 * AppFlowRecord objects.
 */
internal class AppFlowDatabaseHandler(
    private val databaseManager: DatabaseManager,
    private val logger: InternalLogger,
    private val appFlowContentValuesMapper: Mapper<AppFlowSnapshot, ContentValues>,
    private val attributeContentValuesMapper: Mapper<FlowAttributeRecord, ContentValues>,
    private val parser: Parser<Cursor, List<AppFlowRecord>>
) : AppFlowCacheHandler {

    /**
     * A custom getter, so every statement calls openDatabase again rather than holding one handle
     * in a field.
     */
    private val database: SQLiteDatabaseWrapper get() = databaseManager.openDatabase()

    private fun reportDatabaseError(throwable: Throwable, opName: String?) {
        // With opName "insert new app flow", the message reads "APM app flow database error :
        // insert new app flow". The same text goes to the logger and to the non-fatal report.
        val message = "APM app flow database error ${opName?.let { ": $it" }}"
        logger.error(message, throwable)
        IBGDiagnostics.reportNonFatal(throwable, message)
    }

    override fun insertFlow(insertionModel: AppFlowSnapshot): Long {
        return runCatching {
            // The result is the new row id. If the mapping or the insert throws, the error is
            // reported and the method returns -1.
            database.insert("apm_flow", null, appFlowContentValuesMapper.map(insertionModel))
        }.onFailure { reportDatabaseError(it, "insert new app flow") }
            .getOrNull() ?: -1L
    }

    override fun getAppFlows(sessionId: String): List<AppFlowRecord> {
        return runCatching {
            // The LEFT JOIN yields one row per attribute, plus a single row with null key and
            // value for a flow that has no attributes. Ordering by flow id keeps each flow's rows
            // next to each other, in ascending id order.
            database.rawQuery(
                "SELECT apm_flow.*, apm_flow_attribute.key, apm_flow_attribute.value FROM apm_flow " +
                        "LEFT JOIN apm_flow_attribute ON apm_flow_attribute.flow_id = apm_flow.id " +
                        "WHERE apm_flow.apm_session_id = ? ORDER BY apm_flow.id",
                arrayOf(sessionId)
            ).use {
                // use closes the cursor after parsing, even when the parser throws.
                parser.parse(it)
            }
        }.onFailure { reportDatabaseError(it, "retrieve app flows") }
            .getOrNull() ?: emptyList()
    }

    /**
     * Returns those ids from sessionIds whose APM session has core_session_version "V3" and still
     * has at least one un-ended flow in this launch. Results are added to the list as rows are
     * read, so a failure partway through returns whatever was collected before it.
     */
    override fun getUnreadyCoreSessionIds(sessionIds: List<String>, launchId: String): List<String> {
        val unreadyCoreSessionIds: MutableList<String> = mutableListOf()
        runCatching {
            val query = getUnreadySessionQuery(sessionIds)
            queryFirstColumn(
                unreadyCoreSessionIds,
                query,
                arrayOf(*sessionIds.toTypedArray(), launchId, "V3")
            )
        }.onFailure { reportDatabaseError(it, "get unready core session ids") }

        return unreadyCoreSessionIds
    }

    override fun getFlowCount(sessionId: String): Int {
        return runCatching {
            database.rawQuery(
                "SELECT COUNT(*) FROM apm_flow WHERE apm_session_id = ?",
                arrayOf(sessionId)
            )?.use {
                // COUNT(*) returns one row. A null cursor, an empty cursor or a failure all end up
                // as 0.
                if (it.moveToFirst()) it.getInt(0) else 0
            }
        }.onFailure { reportDatabaseError(it, "get app flows count") }
            .getOrNull() ?: 0
    }

    override fun addFlowAttribute(name: String, key: String, value: String, appLaunchId: String): Long {
        // The attribute is attached to the newest un-ended flow with this name in the launch. If
        // there is no such flow, or the lookup fails, nothing is inserted and -1 is returned.
        val flowId: Long = getFlowIdByName(name, appLaunchId) ?: return -1L
        return runCatching {
            database.insert(
                "apm_flow_attribute",
                null,
                attributeContentValuesMapper.map(FlowAttributeRecord(flowId, key, value))
            )
        }.onFailure { reportDatabaseError(it, "add app flow attribute") }
            .getOrNull() ?: -1L
    }

    /**
     * Records an end reason on every un-ended flow of the launch without marking any of them
     * ended. endAbandonedActiveFlows can later end exactly the flows that carry a given reason.
     */
    override fun setActiveFlowsEndReason(endReason: Int, isBackground: Boolean?, appLaunchId: String): Int {
        return runCatching {
            val values = ContentValues()
            values.put("end_reason", endReason)
            // When isBackground is null, the is_background column is left unchanged.
            isBackground?.let {
                values.put("is_background", isBackground)
            }
            database.update(
                "apm_flow",
                values,
                "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(appLaunchId)
            )
        }.onFailure { reportDatabaseError(it, "set active app flows end reason") }
            .getOrNull() ?: 0
    }

    /**
     * Unlike the attribute operations, this ends every un-ended flow with the name in the launch,
     * not just the newest one. The return value is the number of rows changed.
     */
    override fun endFlowWithReason(name: String, endReason: Int, appLaunchId: String): Int {
        return runCatching {
            val values = ContentValues()
            values.put("end_reason", endReason)
            // A Boolean put into ContentValues is stored by SQLite as 1 or 0, which is what the
            // is_ended = 0 filters elsewhere compare against.
            values.put("is_ended", true)
            database.update(
                "apm_flow",
                values,
                "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(name, appLaunchId)
            )
        }.onFailure { reportDatabaseError(it, "end app flow with reason") }
            .getOrNull() ?: 0
    }

    override fun setActiveFlowsCoreSessionId(
        coreSessionId: String,
        appLaunchId: String
    ): Int {
        return runCatching {
            val values = ContentValues()
            values.put(
                "first_core_session_id",
                coreSessionId
            )
            // The IS NULL condition keeps the first core session id a flow was given. Later calls
            // only fill flows that still have none.
            database.update(
                "apm_flow",
                values,
                "first_core_session_id IS NULL AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(appLaunchId)
            )
        }.onFailure { reportDatabaseError(it, "set active flows coreSessionId") }
            .getOrDefault(0)
    }

    override fun endFlowWithDuration(name: String, durationUs: Long, appLaunchId: String): Int {
        return runCatching {
            val values = ContentValues()
            // The value is written to end_time_mu, and the flow is ended in the same update, using
            // the same name matching as endFlowWithReason.
            values.put("end_time_mu", durationUs)
            values.put("is_ended", true)
            database.update(
                "apm_flow",
                values,
                "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(name, appLaunchId)
            )
        }.onFailure { reportDatabaseError(it, "end app flow with duration") }
            .getOrNull() ?: 0
    }

    override fun setActiveFlowsBackgroundState(isBackground: Boolean, appLaunchId: String): Int {
        return runCatching {
            val values = ContentValues()
            values.put("is_background", isBackground)
            // is_background != ? skips flows already in the requested state, so the count covers
            // only flows that actually changed. toDbFlag supplies "1" or "0" because selection
            // arguments are strings.
            database.update(
                "apm_flow", values,
                "is_background != ? AND apm_flow.app_launch_id = ? AND " +
                        "apm_flow.is_ended = 0", arrayOf(isBackground.toDbFlag(), appLaunchId)
            )
        }.onFailure { reportDatabaseError(it, "set active flows background state") }
            .getOrDefault(0)
    }

    // Keeps only the newest flowCountLimit flows of the given session
    override fun trimSessionFlows(sessionId: String, flowCountLimit: Int): Int {
        return runCatching {
            // "Newest" means highest id. With ids 1 to 5 in the session and a limit of 3, ids 1
            // and 2 are deleted and 2 is returned. The limit is bound as a string argument.
            database.delete(
                "apm_flow",
                "apm_session_id = ? AND id NOT IN " +
                        "(SELECT id FROM apm_flow WHERE apm_session_id = ? " +
                        "ORDER BY id DESC LIMIT ?)",
                arrayOf(sessionId, sessionId, flowCountLimit.toString())
            )
        }.onFailure { reportDatabaseError(it, "trim app flows") }
            .getOrNull() ?: 0
    }

    // Keeps only the newest flowCountLimit flows outside the given session
    override fun trimOtherSessionFlows(sessionId: String, flowCountLimit: Int): Int {
        return runCatching {
            // The IS NULL branch is needed because apm_session_id != ? is not true for NULL rows
            // in SQL. The limit applies to all other sessions together, not to each session
            // separately.
            database.delete(
                "apm_flow",
                "(apm_session_id != ? OR apm_session_id IS NULL) " +
                        " AND id NOT IN " +
                        "(SELECT id FROM apm_flow " +
                        "WHERE (apm_session_id != ? OR " +
                        "apm_session_id IS NULL) " +
                        "ORDER BY id DESC LIMIT ?)",
                arrayOf(sessionId, sessionId, flowCountLimit.toString())
            )
        }.onFailure { reportDatabaseError(it, "trim app flows") }
            .getOrNull() ?: 0
    }

    /**
     * Ends un-ended flows of the launch whose stored end_reason equals endReason, typically one
     * set earlier by setActiveFlowsEndReason. It changes only is_ended and leaves end_reason as it
     * is.
     */
    override fun endAbandonedActiveFlows(appLaunchId: String, endReason: Int): Int {
        return runCatching {
            val values = ContentValues()
            values.put("is_ended", true)
            database.update(
                "apm_flow",
                values,
                "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND " +
                        "end_reason = ?",
                arrayOf(appLaunchId, endReason.toString())
            )
        }.onFailure { reportDatabaseError(it, "end abandoned active app flows") }
            .getOrNull() ?: 0
    }

    override fun removeFlowAttribute(name: String, key: String, appLaunchId: String): Int {
        return runCatching {
            // The subquery's LIMIT 1 restricts deletion to the newest un-ended flow with that
            // name. If no such flow exists, the subquery is empty and 0 rows are deleted.
            database.delete(
                "apm_flow_attribute",
                "flow_id IN " +
                        "(SELECT id FROM apm_flow WHERE apm_flow.name = ? AND " +
                        "apm_flow.app_launch_id = ? AND " +
                        "apm_flow.is_ended = 0 ORDER BY " +
                        "id DESC LIMIT 1) " +
                        "AND key = ?",
                arrayOf(name, appLaunchId, key)
            )
        }.onFailure { reportDatabaseError(it, "remove app flow attribute") }
            .getOrNull() ?: 0
    }

    override fun updateFlowAttribute(
        name: String,
        key: String,
        newValue: String,
        appLaunchId: String
    ): Int {
        return runCatching {
            val values = ContentValues()
            values.put("value", newValue)
            // Only an existing key on the newest un-ended flow is changed. A missing key is not
            // inserted, and the method returns 0.
            database.update(
                "apm_flow_attribute",
                values,
                "flow_id IN " +
                        "(SELECT id FROM apm_flow WHERE apm_flow.name = ? AND " +
                        "apm_flow.app_launch_id = ? AND " +
                        "apm_flow.is_ended = 0 " +
                        "ORDER BY id DESC LIMIT 1) " +
                        "AND key = ?",
                arrayOf(name, appLaunchId, key)
            )
        }.onFailure { reportDatabaseError(it, "update app flow attribute") }
            .getOrNull() ?: 0
    }

    override fun getAttributeCount(name: String, appLaunchId: String): Int {
        return runCatching {
            // Counts the attributes of the same newest un-ended flow that the update and remove
            // operations target, or gives 0 when there is none.
            database.rawQuery(
                "SELECT COUNT(*) FROM apm_flow_attribute " +
                        "WHERE flow_id IN " +
                        "(SELECT id FROM apm_flow WHERE apm_flow.name = ? AND " +
                        "apm_flow.app_launch_id = ? AND " +
                        "apm_flow.is_ended = 0 " +
                        "ORDER BY id DESC LIMIT 1)",
                arrayOf(name, appLaunchId)
            )?.use {
                if (it.moveToFirst()) {
                    it.getInt(0)
                } else 0
            }
        }.onFailure { reportDatabaseError(it, "getting attribute count") }
            .getOrNull() ?: 0
    }

    override fun migrateFlows(newSession: String, appLaunchId: String): Int {
        return runCatching {
            val values = ContentValues()
            values.put("apm_session_id", newSession)
            // Moves the launch's un-ended flows, including session-less ones, to newSession. Ended
            // flows keep their session.
            database.update(
                "apm_flow", values,
                "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(appLaunchId)
            )
        }.onFailure { reportDatabaseError(it, "migrate app flows") }
            .getOrNull() ?: 0
    }

    override fun dropDanglingFlows(launchId: String): Int {
        return runCatching {
            // Deletes session-less flows that belong to another launch or are already ended.
            // Session-less active flows of launchId are kept, so migrateFlows can still assign
            // them a session.
            database.delete(
                "apm_flow",
                "apm_session_id IS NULL AND " +
                        "(app_launch_id != ? OR is_ended == 1)",
                arrayOf(launchId)
            )
        }.onFailure { reportDatabaseError(it, "drop dangling flows") }
            .getOrNull() ?: 0
    }

    override fun clear() {
        runCatching {
            // Runs ApmAppFlowEntry.DELETE_ALL. A failure is only reported, since the method
            // returns nothing.
            database.execSQL(ApmAppFlowEntry.DELETE_ALL)
        }.onFailure { reportDatabaseError(it, "clear app flows") }
    }

    /**
     * Selection arguments are strings, so a Boolean is passed as "1" or "0".
     */
    private fun Boolean.toDbFlag() = if (this) "1" else "0"

    /**
     * Returns the id of the newest un-ended flow with this name in the launch. It returns null
     * when there is no match, when the cursor is null, or after a reported failure. ORDER BY and
     * LIMIT can sit inside the selection because the whole string is sent through rawQuery.
     */
    private fun getFlowIdByName(
        name: String,
        appLaunchId: String
    ): Long? {
        return runCatching {
            val selection = "apm_flow.name = ? AND " +
                    "apm_flow.app_launch_id = ? AND " +
                    "apm_flow.is_ended = 0 " +
                    "ORDER BY id DESC LIMIT 1"
            val selectionArgs = arrayOf(name, appLaunchId)

            database.rawQuery(
                "SELECT id FROM apm_flow WHERE $selection",
                selectionArgs
            )?.use {
                if (it.moveToFirst()) it.getLong(it.getColumnIndexOrThrow("id")) else null
            }
        }.onFailure { reportDatabaseError(it, "get app flow by name") }
            .getOrNull()
    }

    // Adds the first column of every returned row to firstColumnItems
    private fun queryFirstColumn(
        firstColumnItems: MutableList<String>,
        query: String,
        selectionArgs: Array<String>
    ): Cursor? = database.rawQuery(query, selectionArgs).also {
        // use closes the cursor once all rows are read, so the returned cursor is already closed.
        // getUnreadyCoreSessionIds ignores it.
        it?.use { cursor ->
            if (cursor.moveToFirst()) {
                // The do/while reads the first row before advancing, and the moveToFirst check
                // skips the loop entirely on an empty result.
                do {
                    firstColumnItems.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        }
    }

    /**
     * The INNER JOIN keeps only sessions that have flows. DISTINCT returns each core session id
     * once, even when it has several active flows.
     */
    private fun getUnreadySessionQuery(sessionIds: List<String>): String {
        return "SELECT DISTINCT apm_session_table.core_session_id FROM apm_session_table " +
                "INNER JOIN apm_flow ON apm_flow.apm_session_id =" +
                " apm_session_table.session_id " +
                "WHERE apm_session_table.core_session_id IN ${sessionIds.joinToArgs()} " +
                "AND apm_flow.app_launch_id = ? " +
                "AND apm_flow.is_ended = 0 " +
                "AND apm_session_table.core_session_version = ? "
    }

    companion object
}
