/*
 * Serializable holder pairing an event name with a parameter map; both default to empty, so
 * no-argument construction works.
 */
package com.garmeza.analytics.network

import o.`LocationManagerCompat$Api28Impl`
import java.io.Serializable
import java.util.HashMap
import com.google.gson.annotations.SerializedName

data class EventBody(
        @field:SerializedName(value = "eventName") val eventName: String = "",
        @field:`LocationManagerCompat$Api28Impl`(Instrument = "props") var params: Map<String,Any> = HashMap()
): Serializable
