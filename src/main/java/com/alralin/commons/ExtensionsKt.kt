/*
 * Android helpers for unit scaling, text and keyboard handling, Gson conversion and colours.
 * finishWithCompleteResult and finishWithErrorResult both go through getReturnIntent, which wraps
 * the value and error in a Result, serializes it with toJson and stores it under the "result"
 * extra. asAuthModel decodes URL-safe Base64 with CharsetConstants.charset and parses the text
 * with fromJson.
 */
@file:JvmName("ExtensionsKt")

package com.alralin.commons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import java.util.Locale
import o.CharsetConstants

fun getPx(value: Int): Int {
    // Divides by the system display density and truncates toward zero, so 15 at density 2.0 gives
    // 7.
    return (value / Resources.getSystem().displayMetrics.density).toInt()
}

fun getDp(value: Int): Int {
    // Multiplies by the system density and truncates, so 15 at density 2.0 gives 30.
    return (value * Resources.getSystem().displayMetrics.density).toInt()
}

fun String.titleCase(): String {
    if (this.isEmpty()) {
        return ""
    }
    // Only the first character of the whole string is raised and the rest is lowered, so "hELLO
    // wORLD" becomes "Hello world".
    val firstChar = this[0].uppercaseChar()
    val remainingChars = this.substring(1).lowercase(Locale.getDefault())
    val titleCaseWord = firstChar + remainingChars
    return titleCaseWord
}

fun EditText.limitLength(maxLength: Int) {
    val lengthFilter = InputFilter.LengthFilter(maxLength)
    // Replaces every filter already on the field instead of adding to them.
    filters = arrayOf<InputFilter>(lengthFilter)
}

fun TextView.setFromHtml(text: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(text)
    }
}

fun Context.hideKeyboard() {
    try {
        // A Context that is not an Activity throws here, and the catch below only logs it.
        val view = (this as Activity).currentFocus
        if (view != null) {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(view.windowToken, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.showKeyboard() {
    try {
        val imm =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The generic arguments of T are erased, so a List type gets Gson's default element types.
 */
inline fun <reified T> String.fromJson(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}

inline fun <reified T> T.toJson(): String {
    val gson = Gson()
    return gson.toJson(this, T::class.java)
}

fun <T> getReturnIntent(data: T, exception: ErrorResult?): Intent {
    val retIntent = Intent()
    val result = Result(data, exception)
    val json = result.toJson()
    retIntent.putExtra("result", json)
    return retIntent
}

fun String.asAuthModel(): AuthModel {
    val decoded = Base64.decode(this, Base64.URL_SAFE)
    val strDecoded = String(decoded, CharsetConstants.charset)
    return strDecoded.fromJson()
}

fun <T> Activity.finishWithCompleteResult(result: T) {
    setResult(Activity.RESULT_OK, getReturnIntent(result, null))
    if (!isFinishing) {
        finish()
    }
}

fun Activity.finishWithErrorResult(throwable: Throwable) {
    // Any other throwable is replaced by ErrorResult.unknown(), so callers only receive an
    // ErrorResult, and both paths report RESULT_CANCELED.
    if (throwable is ErrorResult) {
        setResult(Activity.RESULT_CANCELED, getReturnIntent(null, throwable))
    } else {
        setResult(Activity.RESULT_CANCELED, getReturnIntent(null, ErrorResult.unknown()))
    }
    if (!isFinishing) {
        finish()
    }
}

inline fun <reified T : Enum<T>> safeValueOf(type: String): T? {
    return try {
        // Matches the exact, case-sensitive constant name, and an unknown name returns null
        // instead of throwing.
        java.lang.Enum.valueOf(T::class.java, type)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun String?.isValidColor(): Boolean =
    if (!this.isNullOrEmpty()) {
        // True only when Color.parseColor accepts the string, for example "#RRGGBB".
        kotlin.runCatching {
            Color.parseColor(this)
        }.isSuccess
    } else {
        false
    }

fun Drawable.setColorFilterBackground(
    color: Int
) {
    // API 29 and up use BlendModeColorFilter, and older versions use the deprecated PorterDuff
    // call with the same SRC_ATOP mode.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        @Suppress("DEPRECATION")
        setColorFilter(
            color,
            PorterDuff.Mode.SRC_ATOP
        )
    }
}
