/*
 * Converts Gson JSON trees into HTTP request bodies, JSON text and typed values. Each OrNull
 * converter wraps one Gson getAs accessor in a try/catch, so a failed conversion becomes a
 * developer log line and a null return instead of an exception. This lets callers read loosely
 * typed fields and simply test for null. Every public method rejects a null receiver through
 * checkNotNullParameter before doing anything else. The two serializers share the Gson instance
 * held by GsonHolder, and they log the element before converting it. No state is kept between
 * calls.
 */
package com.sendbird.android.internal.utils;

import com.sendbird.android.internal.GsonHolder;
import com.sendbird.android.internal.log.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.math.BigDecimal;
import java.math.BigInteger;

import runtime.ClassReference;
import runtime.Converter;
import runtime.TypeLookup;

public final class JsonElementExtensionsKt {
    /**
     * Logs the element, serializes it with the shared Gson instance and wraps the text as a body
     * with the JSON media type from ConstantsKt. A JsonNull serializes to the text null rather
     * than failing.
     */
    public static final RequestBody toRequestBody(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        Logger.dev("Request body: " + jsonElement, new Object[0]);
        MediaType mimeJson = ConstantsKt.getMIME_JSON();
        String json = GsonHolder.INSTANCE.getGson().toJson(jsonElement);
        Intrinsics.checkNotNullExpressionValue(json, "GsonHolder.gson.toJson(this)");
        return RequestBody.Companion.create(mimeJson, json);
    }

    /**
     * Same serialization as toRequestBody, but it returns the raw text so that callers can use it
     * outside an HTTP request.
     */
    public static final String toJson(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        Logger.dev("toJson: " + jsonElement, new Object[0]);
        String json = GsonHolder.INSTANCE.getGson().toJson(jsonElement);
        Intrinsics.checkNotNullExpressionValue(json, "GsonHolder.gson.toJson(this)");
        return json;
    }

    private static final <T> T safeCast(JsonElement jsonElement, ClassReference<?> classReference, Converter<? super JsonElement, ? extends T> converter) {
        Object objInvoke;
        try {
            objInvoke = converter.invoke(jsonElement);
        } catch (Exception unused) {
            Logger.dev("Expected [" + classReference + "] value in " + jsonElement + '.', new Object[0]);
            objInvoke = null;
        }
        return (T) objInvoke;
    }

    public static final Byte toByteOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        // The class reference is looked up before the attempt. Its only use is to name the
        // expected type in the failure log.
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(Byte.TYPE);
        try {
            // For a numeric primitive, Gson narrows with byteValue, so a JSON 300 gives 44 (300
            // minus 256) rather than null. A string primitive such as "300" is parsed instead and
            // fails, so the result is null.
            return Byte.valueOf(jsonElement.getAsByte());
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final Short toShortOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(Short.TYPE);
        try {
            return Short.valueOf(jsonElement.getAsShort());
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final Integer toIntOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(Integer.TYPE);
        try {
            // A numeric 3.7 is truncated to 3 by Gson's intValue, while text that is not an
            // integer fails to parse and returns null.
            return Integer.valueOf(jsonElement.getAsInt());
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final Long toLongOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(Long.TYPE);
        try {
            return Long.valueOf(jsonElement.getAsLong());
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final Float toFloatOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(Float.TYPE);
        try {
            // Numbers outside float range are not rejected. A JSON 1e39 becomes
            // Float.POSITIVE_INFINITY through floatValue.
            return Float.valueOf(jsonElement.getAsFloat());
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final Double toDoubleOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(Double.TYPE);
        try {
            return Double.valueOf(jsonElement.getAsDouble());
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final BigDecimal toBigDecimalOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(BigDecimal.class);
        try {
            // Text such as "abc" throws NumberFormatException here, which the catch turns into
            // null.
            return jsonElement.getAsBigDecimal();
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final BigInteger toBigIntegerOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(BigInteger.class);
        try {
            return jsonElement.getAsBigInteger();
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final Character toCharOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(Character.TYPE);
        try {
            // Gson takes the first character of the string form, so "abc" gives 'a'. An empty
            // string throws and yields null.
            return Character.valueOf(jsonElement.getAsCharacter());
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final String toStringOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(String.class);
        try {
            // Numbers and booleans come back as their text, for example 12 gives "12". Objects,
            // JsonNull and arrays without exactly one element throw, which yields null.
            return jsonElement.getAsString();
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final Boolean toBooleanOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(Boolean.TYPE);
        try {
            // Non-boolean primitives are not rejected. Gson parses their text with
            // Boolean.parseBoolean, so "yes" or the number 1 gives false, not null.
            return Boolean.valueOf(jsonElement.getAsBoolean());
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final JsonObject toJsonObjectOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(JsonObject.class);
        try {
            // Gson throws IllegalStateException when the element is not an object, such as an
            // array or primitive. The catch turns that into null.
            return jsonElement.getAsJsonObject();
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final JsonPrimitive toJsonPrimitiveOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(JsonPrimitive.class);
        try {
            return jsonElement.getAsJsonPrimitive();
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final JsonArray toJsonArrayOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(JsonArray.class);
        try {
            return jsonElement.getAsJsonArray();
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    public static final JsonNull toJsonNullOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        ClassReference<?> typeLookupInvoke = TypeLookup.invoke(JsonNull.class);
        try {
            // A JsonNull is returned as a non-null value, so null here means the element was
            // something other than JSON null.
            return jsonElement.getAsJsonNull();
        } catch (Exception unused) {
            Logger.dev("Expected [" + typeLookupInvoke + "] value in " + jsonElement + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Always returns the receiver itself, and it is never null because a null receiver is rejected
     * first.
     */
    public static final JsonElement toJsonElementOrNull(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        TypeLookup.invoke(JsonElement.class);
        return jsonElement;
    }
}
