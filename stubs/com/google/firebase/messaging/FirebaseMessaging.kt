// Stand-in for Firebase Cloud Messaging's client (FirebaseMessaging; the push service can't be had
// here): getToken() gives this process's push token, the setting "fcm.token" or one made at start.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val token: String = System.getProperty("fcm.token") ?: UUID.randomUUID().toString()

    fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
