package com.app.dream11.chat.presenters

/**
 * Swallows every throwable; nothing is logged or rethrown.
 */
internal object ConnectionErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Connection errors are ignored
    }
}
