// The JSON helpers of JsonElementExtensionsKt and JsonArrayExtensionsKt are static Java methods in the tree, while
// the SDK's Kotlin files call them as extension functions: these hand each extension call to its Java half.
@file:JvmName("JsonExtensionCalls")

package com.sendbird.android.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal fun JsonElement.toByteOrNull(): Byte? = JsonElementExtensionsKt.toByteOrNull(this)
internal fun JsonElement.toShortOrNull(): Short? = JsonElementExtensionsKt.toShortOrNull(this)
internal fun JsonElement.toIntOrNull(): Int? = JsonElementExtensionsKt.toIntOrNull(this)
internal fun JsonElement.toLongOrNull(): Long? = JsonElementExtensionsKt.toLongOrNull(this)
internal fun JsonElement.toFloatOrNull(): Float? = JsonElementExtensionsKt.toFloatOrNull(this)
internal fun JsonElement.toDoubleOrNull(): Double? = JsonElementExtensionsKt.toDoubleOrNull(this)
internal fun JsonElement.toBigDecimalOrNull() = JsonElementExtensionsKt.toBigDecimalOrNull(this)
internal fun JsonElement.toBigIntegerOrNull() = JsonElementExtensionsKt.toBigIntegerOrNull(this)
internal fun JsonElement.toCharOrNull(): Char? = JsonElementExtensionsKt.toCharOrNull(this)
internal fun JsonElement.toStringOrNull(): String? = JsonElementExtensionsKt.toStringOrNull(this)
internal fun JsonElement.toBooleanOrNull(): Boolean? = JsonElementExtensionsKt.toBooleanOrNull(this)
internal fun JsonElement.toJsonObjectOrNull(): JsonObject? = JsonElementExtensionsKt.toJsonObjectOrNull(this)
internal fun JsonElement.toJsonArrayOrNull(): JsonArray? = JsonElementExtensionsKt.toJsonArrayOrNull(this)
internal fun JsonElement.toJsonElementOrNull(): JsonElement? = JsonElementExtensionsKt.toJsonElementOrNull(this)
internal fun JsonArray.toIntList(destination: MutableList<Int>): List<Int> = JsonArrayExtensionsKt.toIntList(this, destination)
internal fun JsonArray.toLongList(destination: MutableList<Long>): List<Long> = JsonArrayExtensionsKt.toLongList(this, destination)
internal fun JsonArray.toStringList(destination: MutableList<String>): List<String> = JsonArrayExtensionsKt.toStringList(this, destination)
internal fun JsonArray.toBooleanList(destination: MutableList<Boolean>): List<Boolean> = JsonArrayExtensionsKt.toBooleanList(this, destination)
internal fun JsonArray.toCharList(destination: MutableList<Char>): List<Char> = JsonArrayExtensionsKt.toCharList(this, destination)
internal fun JsonArray.toJsonObjectList(destination: MutableList<JsonObject>): List<JsonObject> = JsonArrayExtensionsKt.toJsonObjectList(this, destination)
internal fun Collection<*>.toJsonArray(): JsonArray = JsonArrayExtensionsKt.toJsonArray(this)
