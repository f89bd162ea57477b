package com.app.dream11.model

/**
 * The result a screen hands back to the one that opened it: whether it succeeded, and its extras
 * by key.
 */
class FlowStateResult(val isSuccess: Boolean) {
    /** The extras by key (BaseActivity hands them to the screen that opened this one). */
    val extras = HashMap<String, Any?>()

    fun putExtra(key: String, value: Any?) {
        extras[key] = value
    }

    fun getExtra(key: String): Any? = extras[key]
}
