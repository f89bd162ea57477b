/*
 * Handles the outcome of the storage permission request for an app update. On success, it starts
 * the update on impl with the stored data map. Failure and cancel are treated the same way: both
 * report appUpdateError through errorImpl.
 */
package com.app.dream11.react

import java.io.Serializable

import common.Callback

class PerformActionCallback(private val storage: HashMap<String, Serializable>,
                            private val impl: D11ReactJSIModuleImpl,
                            private val errorImpl: D11ReactJSIModuleImpl): Callback {
    override fun onSuccess() {
        impl.startAppUpdate(storage)
    }

    override fun onFailure() {
        errorImpl.appUpdateError()
    }

    override fun onCancel() {
        errorImpl.appUpdateError()
    }
}
