package com.app.dream11.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The OTP entry field: once [OTP_LENGTH] digits stand in it, the listener gets the code.
 */
class OtpLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told of each complete code, typed or filled in. */
    interface OtpListener {
        fun onOtpEntered(otp: String)
    }

    private var otpListener: OtpListener? = null

    val otpInput: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
    }

    init {
        addView(otpInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val otp = s?.toString().orEmpty()
                if (otp.length == OTP_LENGTH) {
                    otpListener?.onOtpEntered(otp)
                }
            }
        })
    }

    fun setOtpListener(listener: OtpListener?) {
        this.otpListener = listener
    }

    fun setOtpText(otp: String?) {
        otpInput.setText(otp)
    }

    fun clearOtp() {
        otpInput.text.clear()
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean =
        otpInput.requestFocus(direction, previouslyFocusedRect)

    companion object {
        const val OTP_LENGTH = 6
    }
}
