/*
 * Error callback that reports an empty user type to onUserType for any failure.
 */
package com.app.dream11.chat.presenters

class GetUserTypeError(private val onUserType: (String) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onUserType("")
    }
}
