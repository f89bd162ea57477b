package shared

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Watches a CVV field: 3 or 4 digits is a whole CVV, handed to onPinEntered. */
abstract class MyCvvWatcher(private val editText: EditText) : TextWatcher {

    abstract fun onPinEntered(pin: String)

    fun isValid(): Boolean = editText.text?.toString().orEmpty().let { it.length in 3..4 && it.all(Char::isDigit) }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isValid()) onPinEntered(s.toString())
    }
}
