// Stand-in for the Sendbird Chat SDK's DBInitHandler (the SDK is not served): what opening the SDK's local cache
// database asks and tells: the database's name and version, and each stage of opening it.
package com.sendbird.android.internal.handler

interface DBInitHandler {
    val dbName: String
    val dbVersion: Int
    fun onStarted()
    fun onCreate()
    fun onUpgrade(oldVersion: Int, newVersion: Int)
    fun onOpened()
    fun onCompleted()
}
