/*
 * Backs the data-bound view of one admin template chat message. It copies the title, subtitle and
 * icon from the template, and builds a spanned CTA once in init. Its getters work out the
 * visibility flags, margins and backgrounds from those values each time they are read. The margins
 * depend on shouldShowIcon and shouldShowTitle, so changing title or iconUrl changes the spacing
 * on the next read. Tapping the CTA sends its path to the listener passed in.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable

import com.app.dream11.chat.models.AdminMessageTemplate
import com.app.dream11Pro.R

import common.ResourceProvider
import o.TextSpan
import o.setSelectedItemPosition

class AdminMessageTemplateVM (
    private val resourceProvider: ResourceProvider,
    val isAutomaticContestAdminMessage: Boolean = false,
    val adminMessageTemplate: AdminMessageTemplate,
    private val onClickListener: (String) -> Unit ) : BaseObservable() {

    var title = adminMessageTemplate.title
    var subtitle = adminMessageTemplate.subtitle
    var iconUrl = adminMessageTemplate.icon
    var cta: CharSequence? = null

    val titleTopMargin: Float
        get() = if (shouldShowIcon)
            resourceProvider.getDimension(R.dimen.chat_spacing_large)
        else
            resourceProvider.getDimension(R.dimen.chat_message_time_padding)

    val subtitleTopMargin: Float

        get() = if (shouldShowIcon && !shouldShowTitle)
            resourceProvider.getDimension(R.dimen.chat_spacing_large)
        else
            resourceProvider.getDimension(R.dimen.chat_message_time_padding)

    val shouldShowIcon: Boolean
        get() = iconUrl?.isBlank()?.not() ?: false


    init {
        // The CTA text gets a single span covering its whole length
        adminMessageTemplate.cta?.let { adminCta ->
            val text = adminCta.text
            // Runs once at construction; if the template has no CTA, cta stays null and
            // shouldShowCta is false.
            this.cta = resourceProvider.getSpannableText(text,
                setSelectedItemPosition.valueOf(TextSpan(text, 0, text.length, null, null, null, true)))
        }
    }

    val background: Drawable
        get() = if (isAutomaticContestAdminMessage)
            resourceProvider.getDrawable(R.drawable.rounded_corner_8dp_solid_border_colour_highlightlightest)
        else
            resourceProvider.getDrawable(R.drawable.solid_brand_color_10_border_brad_color_20_8dp_radius)

    val infoIconBackground: Drawable
        get() = if (isAutomaticContestAdminMessage)
            resourceProvider.getDrawable(R.drawable.solid_yellow_color_10_circle)
        else
            resourceProvider.getDrawable(R.drawable.solid_brand_color_10_circle)

    val shouldShowTitle
        get() = title?.isBlank()?.not() ?: false


    val shouldShowSubtitle
        get() = subtitle?.isBlank()?.not() ?: false


    val shouldShowCta
        get() = cta?.isBlank()?.not() ?: false


    val onCtaClicked: () -> Unit = {
        adminMessageTemplate.cta?.path?.let { path ->
            onClickListener.invoke(path)
        }

    }

}
