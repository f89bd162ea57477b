package com.alralin.ui

/** How many buttons the action sheet shows: SINGLE_ACTION is the one "got it" button. */
enum class ActionMode {
    SINGLE_ACTION
}
