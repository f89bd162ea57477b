/*
 * Small UI and formatting helpers: a top snackbar colored by outcome, extraction of the first run
 * of N digits from text, Indian-locale currency formatting, and scaling of values by screen
 * density. The functions share no state and can be called in any order.
 */
package o

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import com.alralin.ui.widgets.topsnackbar.TSnackbar
import com.lib.dreampay.R as UiR
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.floor

fun showSnackbar(view: View, title: String, message: String, isSuccess: Boolean) {
    try {
        // Starts with the error color and switches to green only when isSuccess is true.
        var backGroundColor = view.context.resources.getColor(UiR.color.dpay_snackBar_error)
        val textColor = Color.TRANSPARENT
        if (isSuccess) {
            backGroundColor = view.context.resources.getColor(UiR.color.dpay_green)
        }
        TSnackbar.make(
            view, title, message, 0
        )
            .setBackgroundColor(backGroundColor)
            .applyStyle()
            .setActionTextColor(textColor)
            .show()
    } catch (e: Exception) {
        // Any failure while building or showing the snackbar is logged and swallowed, so callers
        // never see an exception.
        e.printStackTrace()
    }
}

fun String.findDigits(digits: Int): String? {
    // The count is put into the regex, so 6 gives (\d{6}); with no boundaries this also matches
    // the first six digits of a longer run.
    val otpPattern = Pattern.compile("(\\d{$digits})")
    val matcher = otpPattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(1)
    } else null
}

fun formatCurrency(number: Double, keepSpace: Boolean = false,fractionDigits:Int=0): String {
    var maxFraction = fractionDigits
    // Decimals are dropped when none are requested or the number is whole: 12.5 with
    // fractionDigits 2 keeps up to two decimals, while 12.0 prints none.
    if (maxFraction <= 0 || ceil(number) == floor(number)){
        maxFraction = 0
    }
    val format = DecimalFormat.getCurrencyInstance(Locale("en", "IN")) as DecimalFormat
    val symbols = format.decimalFormatSymbols
    if (!keepSpace) {
        // An empty symbol leaves the bare grouped number; keepSpace keeps the symbol and adds a
        // space before the digits.
        symbols.currencySymbol = ""
    } else {
        symbols.currencySymbol = symbols.currencySymbol + " "
    }
    format.decimalFormatSymbols = symbols
    format.maximumFractionDigits = maxFraction
    return format.format(number)
}

fun Float.scaleByDensity(context: Context): Float {
    // DENSITY_DEFAULT is 160 dpi, so on a 480 dpi screen the scale is 3 and 10f becomes 30f.
    val scale = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return this * scale
}
