/*
 * Shows a card-saving consent message with an optional checkbox and an inline "know more" link,
 * and stays hidden until setConsentData runs. setConsentData picks the view's and the checkbox's
 * visibility from the consent type and card flow, presets the checkbox, builds the spanned message
 * and applies colours. buildConsentMessage can still hide the whole view when no text results.
 * User actions go to the single KnowMoreListener, and reset hides and unchecks everything so the
 * view can be reused.
 */
package com.alralin.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentData
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.isValidColor
import com.google.android.material.checkbox.MaterialCheckBox
import android.widget.TextView
import com.lib.dreampay.R

class CardConsentView : ConstraintLayout {

  interface KnowMoreListener {
    fun onKnowMoreClicked()
    fun onConsentChanged(isConsented: Boolean)
  }

  private var knowMoreListener: KnowMoreListener? = null

  private lateinit var parentView: View
  private lateinit var cbConsentBox: MaterialCheckBox
  private lateinit var tvConsentMessage: TextView

  constructor(context: Context) : super(context) {
    initView(context)
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    initView(context)
  }

  constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
    super(context, attributeSet, defStyleAttr) {
    initView(context)
  }

  /**
   * All three constructors call this. LinkMovementMethod is needed so the ClickableSpan in the
   * message receives taps.
   */
  fun initView(context: Context) {
    val rootView = LayoutInflater.from(context).inflate(R.layout.view_card_consent, this, true)
    parentView = rootView.findViewById(R.id.clConsentParent)
    cbConsentBox = rootView.findViewById(R.id.cbSaveCardConsent)
    tvConsentMessage = rootView.findViewById(R.id.tvConsentMessage)
    tvConsentMessage.movementMethod = LinkMovementMethod.getInstance()
    visibility = View.GONE
    cbConsentBox.setOnClickListener {
      // Only user clicks reach this, because setting isChecked in code does not fire an
      // OnClickListener; so setCheckBox never notifies the listener.
      knowMoreListener?.onConsentChanged(cbConsentBox.isChecked)
    }
  }

  fun isConsentChecked() = cbConsentBox.isChecked

  fun setCheckBox(isChecked: Boolean) = run { cbConsentBox.isChecked = isChecked }

  fun setConsentData(consentData: ConsentData, flow: CardConsentFlowEnum) = consentData.run {
    if (this.consentType != ConsentType.NONE) {
      visibility = View.VISIBLE
      // The checkbox appears only for EXPLICIT consent outside ADD_CARD; other non-NONE types show
      // the message alone.
      val isConsentCheckBoxShown =
        this.consentType == ConsentType.EXPLICIT && flow != CardConsentFlowEnum.ADD_CARD
      cbConsentBox.visibility = if (isConsentCheckBoxShown) View.VISIBLE else View.GONE
    } else {
      // With type NONE, SAVED_CARD hides the view and any other flow shows the message without a
      // checkbox, though buildConsentMessage may hide it again.
      if (flow == CardConsentFlowEnum.SAVED_CARD)
        visibility = View.GONE
      else {
        cbConsentBox.visibility = View.GONE
        visibility = View.VISIBLE
      }
    }

    setCheckBox(this.preSelectConsent)

    buildConsentMessage(this, flow)
    applyColors(
      cardColor = backgroundColor ?: "",
      textColor = textColor ?: "",
    )
    invalidate()
  }

  private fun applyColors(cardColor: String, textColor: String) {
    // Both colours must be valid or neither is applied; the background is tinted only when it is a
    // GradientDrawable.
    if (cardColor.isValidColor() && textColor.isValidColor()) {
      (parentView.background as? GradientDrawable)?.setColor(Color.parseColor(cardColor))
      tvConsentMessage.setTextColor(Color.parseColor(textColor))
    }
  }

  private fun buildConsentMessage(consentData: ConsentData, flow: CardConsentFlowEnum) {
    val builder = StringBuilder()
    // For NONE, ADD_CARD uses the disable message and ADD_CARD_AND_PAY uses the consent message;
    // any other flow leaves the text empty, and the view is then hidden below.
    if (consentData.consentType == ConsentType.NONE) {
      if (flow == CardConsentFlowEnum.ADD_CARD) {
        builder.append(consentData.disableMessage)
      } else if (flow == CardConsentFlowEnum.ADD_CARD_AND_PAY) {
        builder.append(consentData.consentMessage)
      }
    } else if (!consentData.consentMessage.isNullOrEmpty()) {
      builder.append(consentData.consentMessage)
    }

    var fullConsent = builder.toString()
    if (fullConsent.isNotEmpty()) {
      var linkText = ""
      if (consentData.tokenisationKnowMoreData != null) {
        linkText = resources.getString(R.string.dpay_know_more)
        // The link sits on its own line and ends with a space; the span offsets below count back
        // from that space.
        builder.append("\n").append("$linkText ")
      }
      fullConsent = builder.toString()
      val spannable: SpannableStringBuilder
      if (consentData.consentType == ConsentType.NONE) {
        // The note prefix is added at the front after the link, so offsets counted from the end
        // still land on the link text.
        fullConsent = StringBuilder().append(resources.getString(R.string.dpay_note_str)).append(' ')
          .append(fullConsent).toString()
        spannable = SpannableStringBuilder(fullConsent).apply {
          // Bolds the first five characters of the prefixed text.
          setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      } else {
        spannable = SpannableStringBuilder(fullConsent)
      }
      // Example: with message "Save" and a 9-character link text, fullConsent is "Save\n", then
      // the link, then a space, 15 characters in all; both spans run from 15-1-9=5 to 14 and cover
      // exactly the link.
      if (linkText.isNotEmpty()) {
        val clickableSpan = object : ClickableSpan() {
          override fun onClick(view: View) {
            knowMoreListener?.onKnowMoreClicked()
          }

          override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val linkColor = consentData.textColor ?: ""
            // The link colour reuses the message text colour when it is valid; the underline is
            // applied either way.
            if (linkColor.isValidColor()) ds.color = Color.parseColor(linkColor)
            ds.isUnderlineText = true
          }
        }
        // The link covers the trailing "know more" text, excluding the final space
        spannable.setSpan(
          clickableSpan,
          fullConsent.length - 1 - linkText.length,
          fullConsent.length - 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
          UnderlineSpan(),
          fullConsent.length - 1 - linkText.length,
          fullConsent.length - 1,
          0
        )
      }
      tvConsentMessage.text = spannable
    } else {
      // Empty text hides the view even if setConsentData has just made it visible.
      visibility = View.GONE
    }
  }

  fun reset() = run {
    visibility = View.GONE
    cbConsentBox.isChecked = false
    cbConsentBox.visibility = View.GONE
  }

  fun setOnKnowMoreTextClickListener(listener: KnowMoreListener) {
    knowMoreListener = listener
  }

  companion object {
    // o.VerticalWidgetRun's call: the consent box's click.
    @JvmStatic
    fun handleClick(view: CardConsentView) {
      // Reports the checkbox's current state to the listener, as the click listener in initView
      // does; without a listener nothing happens.
      view.knowMoreListener?.onConsentChanged(view.cbConsentBox.isChecked)
    }
  }
}
