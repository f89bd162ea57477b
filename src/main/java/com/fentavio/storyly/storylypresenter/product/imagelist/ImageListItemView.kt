/*
 * Shows one image inside a rounded card whose height is 0.435 of the screen width and whose width
 * is set only once the image's size is known. setupView sizes the card and a rounded background
 * drawable, then submits a first Glide request whose listener adds the image and background views
 * at the computed width and starts a second request that draws into the image view. clear cancels
 * both requests and detaches all children, so the same lazily created views can be attached again
 * by the next setupView.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.fentavio.storyly.util.ui.CustomCardView
import com.bumptech.glide.Glide
import o.RoundedBackgroundUtils as DrawableUtils
import o.ImageLoadOptions
import o.ImageSizeListener
import o.ImageTarget
import internal.ScreenUtils

internal class ImageListItemView(context: Context) : FrameLayout(context) {

    /**
     * Kept so clear can cancel the sizing request if it has not finished yet.
     */
    private var imageRequest: ImageTarget<*>? = null

    private val cardView: CustomCardView by lazy {
        CustomCardView(context).apply {
            cardElevation = 0f
        }
    }

    private val imageView: ImageView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    private val backgroundView: View by lazy {
        View(context)
    }

    fun setupView(resource: String) {
        val screenWidth = ScreenUtils.screenBounds().width()

        // On a 1000 px wide screen the card is 435 px tall.
        val cardHeight = (screenWidth * 0.435).toInt()

        // Add card view
        val cornerRadius = (0.065f * cardHeight.toFloat()).toInt().toFloat()
        // The radius is truncated to whole pixels first, so a 435 px card gives the drawable 28
        // and the card 30.8.
        cardView.radius = 1.1f * cornerRadius
        backgroundView.background = DrawableUtils.createRoundedBackground(
            this,
            0,
            cornerRadius,
            Color.parseColor("#EEEEEE"),
            (cardHeight.toFloat() * 0.01f).toInt(),
            1
        )
        addView(cardView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, cardHeight).apply {
            gravity = Gravity.CENTER
        })

        // Once the ratio is known, size the image and its background to it before loading the image
        imageRequest = Glide.with(context.applicationContext)
            .asDrawable()
            .load(resource)
            .listener(
                ImageSizeListener { width: Float? ->
                    val scaledHeight = width?.let {
                        (cardHeight / it).toInt()
                    } ?: cardHeight
                    // The listener's value divides the card height to give the child width, which
                    // is the first LayoutParams argument: 0.5 on a 435 px card gives 870 px, and
                    // null gives a 435 px square.
                    cardView.addView(
                        imageView,
                        FrameLayout.LayoutParams(scaledHeight, cardHeight)
                    )
                    cardView.addView(
                        backgroundView,
                        FrameLayout.LayoutParams(scaledHeight, cardHeight)
                    )
                    loadImage(resource)
                }
            )
            .submit()
    }

    private fun loadImage(imageUrl: String) {
        Glide.with(context.applicationContext)
            .load(imageUrl)
            .apply(ImageLoadOptions.DEFAULT_OPTIONS)
            .into(imageView)
    }

    /**
     * Must run before setupView is called again, because its addView calls would otherwise add
     * views that still have a parent, which Android rejects.
     */
    fun clear() {
        Glide.with(context.applicationContext).clear(imageView)
        Glide.with(context.applicationContext).clear(imageRequest)
        cardView.removeAllViews()
        removeAllViews()
    }
}
