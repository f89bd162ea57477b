/*
 * Adapts Callback to two lambdas. Success passes the captured map to onStorage, while failure and
 * cancel both run onError, so the caller cannot tell those two apart.
 */
package com.app.dream11.react

import java.io.Serializable

import common.Callback

class StorageCallback(private val onStorage: (HashMap<String, Serializable>) -> Unit,
                      private val storage: HashMap<String, Serializable>,
                      private val onError: () -> Unit): Callback {
    override fun onSuccess() {
        onStorage(storage)
    }

    override fun onFailure() {
        onError.invoke()
    }

    override fun onCancel() {
        onError.invoke()
    }
}
