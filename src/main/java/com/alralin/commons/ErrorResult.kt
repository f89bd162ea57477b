package com.alralin.commons

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * An SDK error with its code (FE00x) and description; returned to the caller inside Result when an
 * activity ends with RESULT_CANCELED. As JSON it is {"code", "description"} only.
 */
@JsonAdapter(ErrorResult.JsonForm::class)
class ErrorResult(val code: String, val description: String) : Throwable(description) {
    companion object {
        @JvmStatic
        fun unknown(): ErrorResult = ErrorResult("FE006", "Something went wrong")

        @JvmStatic
        fun userCancelled(): ErrorResult = ErrorResult("FE002", "User cancelled")
    }

    class JsonForm : TypeAdapter<ErrorResult>() {
        override fun write(out: JsonWriter, value: ErrorResult?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("code").value(value.code)
            out.name("description").value(value.description)
            out.endObject()
        }

        override fun read(reader: JsonReader): ErrorResult {
            var code = ""
            var description = ""
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "code" -> code = reader.nextString()
                    "description" -> description = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ErrorResult(code, description)
        }
    }
}
