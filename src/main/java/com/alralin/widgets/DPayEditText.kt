/*
 * A card-number input field that regroups digits into blocks of four as the user types, checks
 * whether the number is valid, and after a pause in typing looks up details for the first six
 * digits. afterTextChanged strips separators, rewrites the text through formatInput, reports
 * validity to the listener and pushes the bare digits into inputSubject. observeInput debounces
 * that stream and calls requestBinInfo when the six-digit prefix changes, or resetLimits when
 * fewer than six digits remain. Call configure before a lookup can run, because the request and
 * checksum fields are lateinit. release detaches the watcher and disposes the subscriptions.
 */
package com.alralin.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Pair
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.limitLength
import com.alralin.nonui.CardValidator
import com.lib.dreampay.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import shared.BinInfoService
import shared.lengthWithSeparators

class DPayEditText : AppCompatEditText, TextWatcher {

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    var minCardNumberLength = 0
    /**
     * Stays 23 until a lookup result or resetLimits replaces it, and resetLimits sets it to 19.
     */
    var maxCardNumberLength = 23
    /**
     * True only for non-Amex input whose length is within the current bounds and that passes
     * CardValidator.
     */
    var shouldMoveToNext = false
    var isAmexCard = false
    var mPaymentFlow = BinDetailsPaymentFlow.NORMAL

    private lateinit var mBase64Request: String
    private lateinit var mChecksum: String
    private var separator: String = " "
    /**
     * Holds the last text written by formatInput, so afterTextChanged can recognise and ignore its
     * own setText.
     */
    private var formatted: String = ""
    /**
     * Holds the prefix seen at the last debounced emission. It is cleared when input drops below
     * six digits, so typing the same prefix again triggers a new lookup.
     */
    private var lastDigits = ""

    private var listener: CardInputListener? = null

    private val inputSubject = PublishSubject.create<String>()
    private val debounceMillis = 700L
    private val prefixLength = 6
    private val disposables = CompositeDisposable()

    interface CardInputListener {
        fun onValidationChanged(isValid: Boolean, isAmex: Boolean)
        fun onBinInfo(binInfo: BinInfo)
        fun onReset()
    }

    fun configure(
        listener: CardInputListener,
        base64Request: String,
        checksum: String,
        isManagePayments: Boolean
    ) {
        this.listener = listener
        this.mBase64Request = base64Request
        this.mChecksum = checksum
        this.mPaymentFlow =
            if (isManagePayments) BinDetailsPaymentFlow.MANAGE_PAYMENTS else BinDetailsPaymentFlow.NORMAL
    }

    override fun afterTextChanged(s: Editable?) {
        val raw = s.toString()
        // Skip the change caused by setting the formatted text ourselves
        if (raw == formatted) {
            return
        }

        // For example, "4111 1111 1" becomes "411111111" before regrouping and validation.
        val input = raw.replace(separator, "")
        formatInput(input)
        isAmexCard = CardValidator.isAmexCard(input)
        shouldMoveToNext = !isAmexCard
                && isLengthValid(input)
                && CardValidator(input).isValidCardNumber

        listener?.onValidationChanged(shouldMoveToNext, isAmexCard)
        // Feeds the debounced prefix lookup in observeInput.
        inputSubject.onNext(input)
    }

    private fun isLengthValid(input: String): Boolean {
        val length = input.length
        return length <= maxCardNumberLength && minCardNumberLength <= length
    }

    // Inserts the separator after every group of four digits
    private fun formatInput(input: String) {
        val inputLength = input.length
        val formattedBuilder = StringBuilder()
        for (i in 0 until inputLength) {
            // No separator is added before the first digit. "123456789" becomes "1234 5678 9".
            if (i % 4 == 0 && i != 0) {
                formattedBuilder.append(separator)
            }
            formattedBuilder.append(input[i])
        }
        // The caret index is read before setText. If it sat at or past the digit count, it moves
        // to the end of the formatted text. Otherwise it keeps its old index, so a caret at 6 in
        // "1234 5" (5 digits) goes to the end.
        val pos = selectionStart
        formatted = formattedBuilder.toString()
        // setText fires afterTextChanged again. That call returns early only because formatted was
        // assigned on the line above.
        setText(formatted)
        setSelection(if (pos >= input.length) formatted.length else pos)
    }

    private fun initialize(attrs: AttributeSet? = null) {
        readAttributes(attrs)
        // onCreateActionMode returns false, so the copy/paste action mode is never started.
        // Together with the next two lines, this blocks selecting text in the field.
        setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(actionMode: ActionMode, item: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {}
        })
        isLongClickable = false
        setTextIsSelectable(false)
        observeInput()
        // The watcher is attached last, so separator has been read from attributes before any text
        // is processed.
        addTextChangedListener(this)
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.DPayEditText, 0, 0
        ).apply {
            try {
                // Falls back to a space when the attribute is absent. The finally block recycles
                // the TypedArray even if reading throws.
                separator = getString(R.styleable.DPayEditText_separator) ?: " "
            } finally {
                recycle()
            }
        }
    }

    private fun observeInput() {
        val subscriptions = disposables

        // Emits whether the leading digits changed since the last emission, together with those digits
        val debouncedInput = inputSubject
            .debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .flatMap { input ->
                Observable.just(
                    if (input.length >= prefixLength) {
                        // With "411111" the stream emits (true, "411111"). If a later pause finds
                        // "4111112", it emits (false, "411111"), because the prefix is unchanged.
                        val prefix = input.substring(0, prefixLength)
                        if (prefix != lastDigits) {
                            Pair(true, prefix)
                        } else {
                            Pair(false, prefix)
                        }.also { lastDigits = prefix }
                    } else {
                        // Short input emits (false, ""), which the subscriber treats as a request
                        // to reset limits.
                        lastDigits = ""
                        Pair(false, "")
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // A true flag starts a lookup. A false flag with an empty prefix resets limits. A false
        // flag with an unchanged prefix does nothing.
        val subscription = debouncedInput.subscribe { result ->
            if (result.first) {
                requestBinInfo(result.second)
            } else if (result.second.isEmpty()) {
                resetLimits()
            }
        }

        subscriptions.add(subscription)
    }

    private fun requestBinInfo(prefix: String) {
        // No request is made when configure supplied empty strings.
        if (mBase64Request.isEmpty() || mChecksum.isEmpty()) {
            return
        }
        disposables.add(
            BinInfoService
                .fetchBinInfo(mBase64Request, mChecksum, prefix, mPaymentFlow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binInfo: BinInfo? ->
                        if (binInfo != null) {
                            listener?.onBinInfo(binInfo)
                            // The typed-length bounds come from the lookup result. The field's
                            // character limit goes through lengthWithSeparators whenever a
                            // separator is in use, since the text then contains separators as well
                            // as digits.
                            maxCardNumberLength = binInfo.binMetaData.maxLength
                            minCardNumberLength = binInfo.binMetaData.minLength
                            if (separator.isNotEmpty()) {
                                limitLength(
                                    maxCardNumberLength.lengthWithSeparators
                                )
                            } else {
                                limitLength(maxCardNumberLength)
                            }
                        } else {
                            // A null result or an error both fall back to the default limits.
                            resetLimits()
                        }
                    },
                    { e: Throwable? -> resetLimits() }
                )
        )
    }

    private fun resetLimits() {
        maxCardNumberLength = 19
        minCardNumberLength = 0
        // This mirrors the branch in requestBinInfo, so the text limit stays in step with whether
        // separators are inserted.
        if (separator.isNotEmpty()) {
            limitLength(maxCardNumberLength.lengthWithSeparators)
        } else {
            limitLength(maxCardNumberLength)
        }
        listener?.onReset()
    }

    /**
     * Call this when the view is no longer used. It stops further formatting and drops pending
     * lookups.
     */
    fun release() {
        removeTextChangedListener(this)
        disposables.dispose()
    }

    /**
     * Required by TextWatcher. All handling happens in afterTextChanged.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
