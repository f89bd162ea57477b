package shared

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Calendar

/**
 * Watches an expiry field written MM/YY (the slash is put in after the month): reports the month,
 * the four-digit year and whether the date is a real month not yet past.
 */
abstract class MyExpiryWatcher(private val editText: EditText) : TextWatcher {

    abstract fun onExpiryChanged(isValid: Boolean, month: Int, year: Int)

    private var valid = false

    fun isValid(): Boolean = valid

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.toString().orEmpty().filter(Char::isDigit).take(4)
        val text = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        if (text != s.toString()) {
            editText.setText(text)
            editText.setSelection(text.length)
            return
        }
        val month = digits.take(2).toIntOrNull() ?: 0
        val year = if (digits.length == 4) 2000 + digits.substring(2).toInt() else 0
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        val thisMonth = now.get(Calendar.MONTH) + 1
        valid = digits.length == 4 && month in 1..12 &&
            (year > thisYear || (year == thisYear && month >= thisMonth))
        onExpiryChanged(valid, month, year)
    }
}
