/*
 * Holds an in-memory deque of string tokens mirrored to one SharedPreferences value, with the
 * separator written after every token. create loads the saved value before returning the queue, so
 * the deque starts with the stored tokens. A removal that changes the deque hands a write of the
 * whole serialized deque to the executor. Every read and write locks on the deque.
 */
package app

import android.content.SharedPreferences
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * A queue of strings kept in [SharedPreferences] under one key, joined by a separator.
 */
internal class PersistentStringQueue private constructor(
    private val preferences: SharedPreferences,
    private val key: String,
    private val separator: String,
    private val executor: Executor
) {
    /**
     * Public field that also serves as the lock object for all of the methods below.
     */
    @JvmField
    val tokens = ArrayDeque<String>()
    private var scheduled = false

    private fun load() {
        synchronized(tokens) {
            tokens.clear()
            val saved = preferences.getString(key, "") ?: ""
            // A saved value without the separator is ignored; "a,b," splits into "a", "b" and "",
            // and the empty piece is dropped.
            if (saved.isNotEmpty() && saved.contains(separator)) {
                // The separator is used as a regular expression when splitting.
                for (token in saved.split(Regex(separator))) {
                    if (token.isNotEmpty()) {
                        tokens.add(token)
                    }
                }
            }
        }
    }

    private fun saveIfChanged(changed: Boolean): Boolean {
        // Only an actual change leads to a write; the flag is returned unchanged to the caller.
        if (changed && !scheduled) {
            scheduleSave()
        }
        return changed
    }

    private fun scheduleSave() {
        executor.execute { save() }
    }

    private fun save() {
        synchronized(tokens) {
            // commit writes synchronously on the executor's thread while the deque stays locked.
            preferences.edit().putString(key, serialize()).commit()
        }
    }

    fun serialize(): String {
        val builder = StringBuilder()
        for (token in tokens) {
            builder.append(token)
            builder.append(separator)
        }
        return builder.toString()
    }

    fun remove(value: Any?): Boolean {
        synchronized(tokens) {
            // A value that is not a String returns false and triggers no save.
            return saveIfChanged(value is String && tokens.remove(value))
        }
    }

    fun peek(): String? {
        synchronized(tokens) {
            return tokens.peek()
        }
    }

    companion object {
        @JvmStatic
        fun create(
            preferences: SharedPreferences,
            key: String,
            separator: String,
            executor: Executor
        ): PersistentStringQueue {
            val queue = PersistentStringQueue(preferences, key, separator, executor)
            queue.load()
            return queue
        }
    }
}
