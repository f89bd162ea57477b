package o

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/*
 * Experiment variables are Gson JSON values; the registry reads them under these names.
 */

fun JsonElement.getBoolean(): Boolean? = if (isJsonPrimitive) asBoolean else null

fun JsonElement.getString(): String? = if (isJsonPrimitive) asString else null

fun JsonElement.getDouble(): Double? = if (isJsonPrimitive && asJsonPrimitive.isNumber) asDouble else null

fun JsonElement.getLong(): Long? = if (isJsonPrimitive && asJsonPrimitive.isNumber) asLong else null

fun JsonObject.getMap(key: String): JsonObject = getAsJsonObject(key)

/** A default's value read as its type (the experiment store's reads of its local defaults). */
fun JsonElement.asBoolean(): Boolean = getAsBoolean()

fun JsonElement.asString(): String = getAsString()

fun JsonElement.asDouble(): Double = getAsDouble()
