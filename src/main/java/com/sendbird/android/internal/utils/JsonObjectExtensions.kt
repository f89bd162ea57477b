/*
 * Typed reads from and writes to Gson JsonObjects. Each read type comes in three forms that stack:
 * OrNull looks the key up and hands the element to a JsonElement conversion, OrDefault substitutes
 * a caller value when that yields null, and OrThrow raises SendbirdMalformedDataException instead.
 * List reads go through getJsonArrayOrNull and then an array conversion. Writes go through
 * addIfNotEmpty and addIf into addIfNonNull, which chooses how to store a value by its runtime
 * type. Map.toJsonObject reuses that same logic for each entry.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Gson's get returns Kotlin null only for an absent key, so the safe call skips conversion in that
 * case. An explicit JSON null arrives as JsonNull and is passed to toByteOrNull, which decides the
 * result.
 */
internal fun JsonObject.getByteOrNull(key: String): Byte? {
    return get(key)?.toByteOrNull()
}

/**
 * The default is used whenever getByteOrNull returns null. That covers both a missing key and a
 * value the conversion rejects, and the two cases can't be told apart here.
 */
internal fun JsonObject.getByteOrDefault(key: String, default: Byte): Byte {
    return getByteOrNull(key) ?: default
}

/**
 * The default lambda captures this receiver. It is invoked only on failure, so the message, which
 * includes the whole object as text, is never built for successful reads.
 */
internal fun JsonObject.getByteOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Byte", key, this) }
): Byte {
    return getByteOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getShortOrNull(key: String): Short? {
    return get(key)?.toShortOrNull()
}

internal fun JsonObject.getShortOrDefault(key: String, default: Short): Short {
    return getShortOrNull(key) ?: default
}

/**
 * Callers can pass their own lazyMessage. It is still evaluated only when getShortOrNull returns
 * null.
 */
internal fun JsonObject.getShortOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Short", key, this) }
): Short {
    return getShortOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

/**
 * The same lookup-then-convert pattern is used for every type below. Only the JsonElement
 * conversion changes, and that conversion alone decides which JSON shapes count as convertible.
 */
internal fun JsonObject.getIntOrNull(key: String): Int? {
    return get(key)?.toIntOrNull()
}

internal fun JsonObject.getIntOrDefault(key: String, default: Int): Int {
    return getIntOrNull(key) ?: default
}

internal fun JsonObject.getIntOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Int", key, this) }
): Int {
    return getIntOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getLongOrNull(key: String): Long? {
    return get(key)?.toLongOrNull()
}

internal fun JsonObject.getLongOrDefault(key: String, default: Long): Long {
    return getLongOrNull(key) ?: default
}

internal fun JsonObject.getLongOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Long", key, this) }
): Long {
    return getLongOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getFloatOrNull(key: String): Float? {
    return get(key)?.toFloatOrNull()
}

internal fun JsonObject.getFloatOrDefault(key: String, default: Float): Float {
    return getFloatOrNull(key) ?: default
}

internal fun JsonObject.getFloatOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Float", key, this) }
): Float {
    return getFloatOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getDoubleOrNull(key: String): Double? {
    return get(key)?.toDoubleOrNull()
}

internal fun JsonObject.getDoubleOrDefault(key: String, default: Double): Double {
    return getDoubleOrNull(key) ?: default
}

internal fun JsonObject.getDoubleOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Double", key, this) }
): Double {
    return getDoubleOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

/**
 * Whether a number or boolean element converts to a String, or yields null, depends on
 * toStringOrNull, not on this lookup.
 */
internal fun JsonObject.getStringOrNull(key: String): String? {
    return get(key)?.toStringOrNull()
}

internal fun JsonObject.getStringOrDefault(key: String, default: String): String {
    return getStringOrNull(key) ?: default
}

internal fun JsonObject.getStringOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("String", key, this) }
): String {
    return getStringOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getBooleanOrNull(key: String): Boolean? {
    return get(key)?.toBooleanOrNull()
}

internal fun JsonObject.getBooleanOrDefault(key: String, default: Boolean): Boolean {
    return getBooleanOrNull(key) ?: default
}

internal fun JsonObject.getBooleanOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Boolean", key, this) }
): Boolean {
    return getBooleanOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getBigDecimalOrNull(key: String): BigDecimal? {
    return get(key)?.toBigDecimalOrNull()
}

internal fun JsonObject.getBigDecimalOrDefault(
    key: String,
    default: BigDecimal
): BigDecimal {
    return getBigDecimalOrNull(key) ?: default
}

internal fun JsonObject.getBigDecimalOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("BigDecimal", key, this) }
): BigDecimal {
    return getBigDecimalOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getBigIntegerOrNull(key: String): BigInteger? {
    return get(key)?.toBigIntegerOrNull()
}

internal fun JsonObject.getBigIntegerOrDefault(
    key: String,
    default: BigInteger
): BigInteger {
    return getBigIntegerOrNull(key) ?: default
}

internal fun JsonObject.getBigIntegerOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("BigInteger", key, this) }
): BigInteger {
    return getBigIntegerOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getCharOrNull(key: String): Char? {
    return get(key)?.toCharOrNull()
}

internal fun JsonObject.getCharOrDefault(key: String, default: Char): Char {
    return getCharOrNull(key) ?: default
}

/**
 * The type name passed to messageBuilder is only text for the exception message. It plays no part
 * in the conversion.
 */
internal fun JsonObject.getCharOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Char", key, this) }
): Char {
    return getCharOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? {
    return get(key)?.toJsonArrayOrNull()
}

internal fun JsonObject.getJsonArrayOrDefault(
    key: String,
    default: JsonArray
): JsonArray {
    return getJsonArrayOrNull(key) ?: default
}

internal fun JsonObject.getJsonArrayOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("JsonArray", key, this) }
): JsonArray {
    return getJsonArrayOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

internal fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? {
    return get(key)?.toJsonObjectOrNull()
}

internal fun JsonObject.getJsonObjectOrDefault(
    key: String,
    default: JsonObject
): JsonObject {
    return getJsonObjectOrNull(key) ?: default
}

internal fun JsonObject.getJsonObjectOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("JsonObject", key, this) }
): JsonObject {
    return getJsonObjectOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

/**
 * This still goes through toJsonElementOrNull rather than returning get(key) directly, so that
 * conversion may filter what is returned.
 */
internal fun JsonObject.getJsonElementOrNull(key: String): JsonElement? {
    return get(key)?.toJsonElementOrNull()
}

internal fun JsonObject.getJsonElementOrDefault(
    key: String,
    default: JsonElement
): JsonElement {
    return getJsonElementOrNull(key) ?: default
}

internal fun JsonObject.getJsonElementOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("JsonElement", key, this) }
): JsonElement {
    return getJsonElementOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage.invoke())
}

/**
 * A null from getJsonArrayOrNull short-circuits the call, so toIntList is never reached. A fresh
 * mutableListOf is passed as the destination on every call, so results are not shared between
 * calls.
 */
internal fun JsonObject.getAsIntListOrNull(key: String): List<Int>? {
    return getJsonArrayOrNull(key)?.toIntList(mutableListOf())
}

/**
 * The default replaces only a null from getAsIntListOrNull. Whatever toIntList returns for a
 * present array, including an empty list, is returned as is.
 */
internal fun JsonObject.getAsIntList(key: String, default: List<Int>): List<Int> {
    return getAsIntListOrNull(key) ?: default
}

internal fun JsonObject.getAsLongListOrNull(key: String): List<Long>? {
    return getJsonArrayOrNull(key)?.toLongList(mutableListOf())
}

internal fun JsonObject.getAsLongList(key: String, default: List<Long>): List<Long> {
    return getAsLongListOrNull(key) ?: default
}

internal fun JsonObject.getAsStringListOrNull(key: String): List<String>? {
    return getJsonArrayOrNull(key)?.toStringList(mutableListOf())
}

internal fun JsonObject.getAsStringList(key: String, default: List<String>): List<String> {
    return getAsStringListOrNull(key) ?: default
}

internal fun JsonObject.getAsBooleanListOrNull(key: String): List<Boolean>? {
    return getJsonArrayOrNull(key)?.toBooleanList(mutableListOf())
}

internal fun JsonObject.getAsBooleanList(key: String, default: List<Boolean>): List<Boolean> {
    return getAsBooleanListOrNull(key) ?: default
}

internal fun JsonObject.getAsCharListOrNull(key: String): List<Char>? {
    return getJsonArrayOrNull(key)?.toCharList(mutableListOf())
}

internal fun JsonObject.getAsCharList(key: String, default: List<Char>): List<Char> {
    return getAsCharListOrNull(key) ?: default
}

internal fun JsonObject.getAsJsonObjectListOrNull(key: String): List<JsonObject>? {
    return getJsonArrayOrNull(key)?.toJsonObjectList(mutableListOf())
}

internal fun JsonObject.getAsJsonObjectList(key: String, default: List<JsonObject>): List<JsonObject> {
    return getAsJsonObjectListOrNull(key) ?: default
}

/**
 * Unlike the other list reads, this one maps inline. mapNotNull drops each element whose
 * conversion returns null, so the result can be shorter than the JSON array.
 */
internal fun JsonObject.getAsJsonElementListOrNull(key: String): List<JsonElement>? {
    return getJsonArrayOrNull(key)?.mapNotNull { it.toJsonElementOrNull() }
}

internal fun JsonObject.getAsJsonElementList(key: String, default: List<JsonElement>): List<JsonElement> {
    return getAsJsonElementListOrNull(key) ?: default
}

/**
 * Add a value to the JsonObject if the value is not null.
 * Supported types: Number, String, Boolean, Char, Collection(List, Set, etc.), Map and JsonElement.
 */
@Suppress("UNCHECKED_CAST")
internal fun JsonObject.addIfNonNull(key: String, value: Any?) {
    // The branches are tested top to bottom. Number covers every numeric subtype, for example Int
    // 3 or BigDecimal 1.5, and all of them are stored with addProperty. Collections and maps are
    // converted to JsonArray and JsonObject before being added. A null or unsupported value falls
    // into else and adds nothing, so any existing entry under the key is left unchanged. Since
    // JsonNull is a JsonElement, passing it writes an explicit JSON null.
    when (value) {
        is Number -> addProperty(key, value)
        is String -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        is Collection<*> -> add(key, (value as Collection<*>).toJsonArray())
        is Map<*, *> -> add(key, (value as Map<*, *>).toJsonObject())
        is JsonElement -> add(key, value)
        else -> Unit
    }
}

/**
 * Add a collection to the JsonObject if it is neither null nor empty.
 */
internal fun JsonObject.addIfNotEmpty(key: String, value: Collection<*>?) {
    // An empty collection is skipped entirely, so the key is absent from the object rather than
    // present as [].
    addIf(key, value) { !value.isNullOrEmpty() }
}

/**
 * Add a map to the JsonObject if it is neither null nor empty.
 */
internal fun JsonObject.addIfNotEmpty(key: String, value: Map<*, *>?) {
    addIf(key, value) { !value.isNullOrEmpty() }
}

/**
 * Add a string to the JsonObject if it is neither null nor empty.
 */
internal fun JsonObject.addIfNotEmpty(key: String, value: String?) {
    // isNullOrEmpty only checks length, so "" is skipped but a whitespace-only string such as " "
    // is still added.
    addIf(key, value) { !value.isNullOrEmpty() }
}

/**
 * Add a value to the JsonObject if the predicate returns true.
 * Supported types: Number, String, Boolean, Char, Collection(List, Set, etc.), Map and JsonElement.
 */
internal fun JsonObject.addIf(
    key: String,
    value: Any?,
    predicate: () -> Boolean
) {
    // The predicate is a closure and does not receive the value. Even when it returns true, a null
    // or unsupported value is still ignored by addIfNonNull.
    if (predicate()) addIfNonNull(key, value)
}

// Conversions.
internal fun JsonObject.toIntMap(): Map<String, Int> {
    // Each entry is converted with toIntOrNull and handed to putIfNonNull. The result is a new
    // mutable map that is returned as a read-only Map, and the JsonObject itself is not modified.
    val map = mutableMapOf<String, Int>()
    for ((key, element) in entrySet()) {
        map.putIfNonNull(key, element.toIntOrNull())
    }
    return map
}

internal fun JsonObject.toLongMap(): Map<String, Long> {
    val map = mutableMapOf<String, Long>()
    for ((key, element) in entrySet()) {
        map.putIfNonNull(key, element.toLongOrNull())
    }
    return map
}

/**
 * The keys are copied unchanged from entrySet. Which values survive depends on toStringOrNull and
 * putIfNonNull.
 */
internal fun JsonObject.toStringMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    for ((key, element) in entrySet()) {
        map.putIfNonNull(key, element.toStringOrNull())
    }
    return map
}

internal fun JsonObject.toBooleanMap(): Map<String, Boolean> {
    val map = mutableMapOf<String, Boolean>()
    for ((key, element) in entrySet()) {
        map.putIfNonNull(key, element.toBooleanOrNull())
    }
    return map
}

internal fun JsonObject.toJsonArrayMap(): Map<String, JsonArray> {
    val map = mutableMapOf<String, JsonArray>()
    for ((key, element) in entrySet()) {
        map.putIfNonNull(key, element.toJsonArrayOrNull())
    }
    return map
}

/**
 * The conversion maps below reuse this method, so any element that toJsonElementOrNull filters out
 * never appears in them.
 */
internal fun JsonObject.toJsonElementMap(): Map<String, JsonElement> {
    val map = mutableMapOf<String, JsonElement>()
    for ((key, element) in entrySet()) {
        map.putIfNonNull(key, element.toJsonElementOrNull())
    }
    return map
}

/**
 * Despite its name, this returns string values. Primitives use asString, so the JSON string "abc"
 * becomes abc without quotes and the number 5 becomes "5". Any other element uses toString, giving
 * its JSON text, for example [1,2] becomes "[1,2]".
 */
internal fun JsonObject.toJsonObjectMap(): Map<String, String> {
    return toJsonElementMap().mapValues {
        if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()
    }
}

// Parsers.
internal fun String.parseAsJsonObject(): JsonObject? {
    // parseString throws on malformed text, and asJsonObject throws when the top-level value is
    // not an object. Both are caught, so "[1]" and "{" each give null.
    return try {
        JsonParser.parseString(this).asJsonObject
    } catch (e: Exception) {
        null
    }
}

/**
 * The object is appended through its toString, so the message carries its full JSON. For example,
 * a failed Int read of count gives: Expected Int value with key=count in {"count":"x"}.
 */
private fun messageBuilder(
    type: String,
    key: String,
    jsonObject: JsonObject
): String {
    return buildString {
        append("Expected ")
        append(type)
        append(" value with key=")
        append(key)
        append(" in ")
        append(jsonObject)
        append('.')
    }
}

/**
 * Keys are stringified with a template, so a null key becomes "null" and the key 1 becomes "1".
 * Values go through addIfNonNull, so null or unsupported values are skipped. If two keys stringify
 * the same, such as 1 and "1", the later entry replaces the earlier one, because Gson's add
 * overwrites.
 */
internal fun Map<*, *>.toJsonObject(): JsonObject {
    val jsonObject = JsonObject()
    for ((key, value) in entries) {
        jsonObject.addIfNonNull("$key", value)
    }
    return jsonObject
}
