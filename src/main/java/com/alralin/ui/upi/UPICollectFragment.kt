/*
 * A screen where the user enters a UPI ID and starts a collect payment through AlraLin.upi's VPA
 * intent. An input filter blocks disallowed characters, and a text watcher enables submit only
 * when the whole ID matches the expected pattern. Submitting launches the intent through an
 * activity-result launcher, and the upiIntentLaunched flag allows one launch in flight. When the
 * result comes back, the host activity either gets the result and is finished, or the screen shows
 * an invalid-ID error or is re-armed for another attempt.
 */
package com.alralin.ui.upi

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.alralin.commons.Result
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.isValidColor
import com.alralin.commons.showKeyboard
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.google.gson.Gson
import com.lib.dreampay.databinding.FragmentUpiCollectBinding
import java.util.regex.Pattern
import support.PaymentTracker
import support.R
import support.ScreenArgs
import support.SdkPreferences
import support.argument

class UPICollectFragment : BaseFragment<FragmentUpiCollectBinding>() {

    private var base64Request: String by argument("base64_request", "")
    private var checksum: String by argument("checksum", "")
    private var upiCollectAvailability: UpiCollectAvailability by argument(
        "upi_collect_availability",
        UpiCollectAvailability()
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpiCollectBinding =
        FragmentUpiCollectBinding::inflate
    private var upiIntentLaunched = false
    /**
     * Decoded once, on first read; bindArguments must run before then, or a later change to
     * base64Request is never seen.
     */
    private val authModel by lazy {
        base64Request.asAuthModel()
    }
    private var requestCode: Int by argument("req_code", 967)

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * reaches the created state; registering inside the click handler would throw.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On success the result code and intent data are passed unchanged to the host
            // activity, which is then finished.
            if (it.resultCode == Activity.RESULT_OK) {
                showUpiIdError(false)
                activity?.run {
                    setResult(it.resultCode, it.data)
                    finish()
                }
            } else if (it.data?.hasExtra("result") == true) {
                // Parsed with Gson into Result; a missing or malformed error gives a null code,
                // which falls through to forwarding the result.
                val result = Gson().fromJson(it.data?.getStringExtra("result"), Result::class.java)
                // GQL02 marks an invalid UPI ID: show the error and allow another launch
                if (result?.error?.code == "GQL02") {
                    showUpiIdError(true)
                    // This is a toggle rather than a reset: since launchUpiIntent set the flag to
                    // true, it becomes false here.
                    upiIntentLaunched = !upiIntentLaunched
                } else {
                    activity?.run {
                        setResult(it.resultCode, it.data)
                        finish()
                    }
                }
            } else {
                // No result extra (e.g. the user backed out): allow another launch
                upiIntentLaunched = false
            }
        }

    /**
     * Copies every field of the screen arguments into the delegated properties.
     */
    fun bindArguments(arguments: ScreenArgs.UpiCollect) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        requestCode = arguments.requestCode
        upiCollectAvailability = arguments.upiCollectAvailability
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SdkPreferences(context).setSessionActive(true)
        binding.upiInput.upiIdEdit.requestFocus()
        activity?.showKeyboard()
        // The watcher only runs on text changes, so before the first keystroke the submit button
        // keeps whatever enabled state the layout gives it.
        binding.upiInput.upiIdEdit.addTextChangedListener(upiIdWatcher())
        binding.upiInput.upiIdEdit.filters = arrayOf(upiIdFilter())
        binding.submitButton.setOnClickListener { onSubmitClick() }
        setToolbarTitle(getString(R.string.dpay_upi))
        updateHealthBanner()
        PaymentTracker.trackUpiCollectOpened(authModel)
    }

    override fun onStop() {
        super.onStop()
        context?.hideKeyboard()
    }

    private fun showUpiIdError(showError: Boolean) {
        if (showError) {
            binding.upiInput.upiIdLayout.isErrorEnabled = true
            binding.upiInput.upiIdLayout.error = "Invalid UPI ID"
        } else {
            binding.upiInput.upiIdLayout.isErrorEnabled = false
            binding.upiInput.upiIdLayout.error = null
        }
    }

    private fun updateHealthBanner() {
        // The banner is hidden when health is null or its message is null or empty. The text
        // colour is applied only if it passes isValidColor, so Color.parseColor is not reached
        // with an invalid value. The icon is loaded with Glide only when its URL string is
        // non-empty.
        when (val banner = upiCollectAvailability.health) {
            null -> {
                binding.upiInput.healthBanner.root.visibility = View.GONE
            }
            else -> {
                if (!banner.healthMessage.isNullOrEmpty()) {
                    with(binding.upiInput.healthBanner) {
                        root.visibility = View.VISIBLE
                        healthMessage.text = banner.healthMessage
                        if (banner.textColor.isValidColor()) {
                            healthMessage.setTextColor(Color.parseColor(banner.textColor))
                        }
                        if (banner.healthIcon.isNotEmpty()) {
                            healthIcon.visibility = View.VISIBLE
                            Glide.with(binding.root.context).load(banner.healthIcon).into(healthIcon)
                        }
                    }
                } else {
                    binding.upiInput.healthBanner.root.visibility = View.GONE
                }
            }
        }
    }

    private fun upiIdFilter(): InputFilter {
        // The whole inserted chunk is checked. For example, pasting "ab c" inserts nothing because
        // of the space, and returning null keeps the input unchanged. isLetterOrDigit also lets
        // non-ASCII letters such as "é" through, but the watcher's pattern rejects them, so submit
        // stays disabled.
        return InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!Character.isLetterOrDigit(source[i]) && source[i] != '.' && source[i] != '@' && source[i] != '-') {
                    // Source char is not alphanumeric and is not '.' or '@' or '-'
                    // So we don't accept it. Return empty string
                    return@InputFilter ""
                }
            }
            return@InputFilter null
        }
    }

    private fun upiIdWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The part before '@' is one or more ASCII letters, digits, '-' or '.', and the
                // part after is at least three ASCII letters or digits. For example,
                // "john.doe@okbank" matches, but "a@ok" (two characters after '@') and "a@ok-b"
                // (hyphen after '@') do not.
                val pattern = "^[a-zA-Z0-9\\-.]+(@[a-zA-Z0-9]{3,})$"
                val compile = Pattern.compile(pattern)
                val matcher = compile.matcher(s)
                binding.submitButton.isEnabled = matcher.matches()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        }
    }

    /**
     * The old error is cleared and the keyboard is hidden before launching, so the screen is clean
     * while the external intent is in front.
     */
    private fun onSubmitClick() {
        showUpiIdError(false)
        context?.hideKeyboard()
        binding.upiInput.upiIdEdit.clearFocus()
        launchUpiIntent()
    }

    private fun launchUpiIntent() {
        val vpa = binding.upiInput.upiIdEdit.text.toString()
        activity?.run {
            // launched records whether this tap actually starts an intent, so repeated taps are
            // tracked with false. If the fragment has no activity, nothing is tracked or launched.
            PaymentTracker.trackPaymentAttempt(
                base64Request,
                "UPI_COLLECT",
                vpa = vpa,
                launched = !upiIntentLaunched
            )
            // Only one collect request may be in flight; repeated taps are tracked but launch
            // nothing until a GQL02 result or a result without a result extra clears the flag.
            if (!upiIntentLaunched) {
                upiIntentLaunched = true
                activityResultLauncher.launch(
                    AlraLin.upi.getVpaIntent(
                        this, base64Request, checksum, vpa, requestCode
                    )
                )
            }
        }
    }

    companion object {
        /** The submit button's click, as the tree's listener o.UpiCollectClickListener calls it: the handler the button's lambda runs. */
        @JvmStatic
        fun handleViewClick(fragment: UPICollectFragment) = fragment.onSubmitClick()
    }
}
