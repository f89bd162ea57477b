/*
 * Turns a permission request's outcome into a resolved promise holding "granted", "denied" or
 * "blocked", so JavaScript never sees a rejection for a refusal.
 */
package com.app.dream11.react

import com.facebook.react.bridge.Promise
import common.PermissionCallback

class PromiseCallback internal constructor(
    private val promise: Promise,
) : PermissionCallback {
    override fun onGranted() {
        promise.resolve("granted")
    }

    override fun onDenied() {
        promise.resolve("denied")
    }

    override fun onBlocked() {
        promise.resolve("blocked")
    }
}
