/*
 * Shows one story group as a large cover card (image, a video view and a dark gradient) with a
 * bordered avatar ring, title, pin icon and badge laid over it. The init block builds the whole
 * view tree once from settings. bindStoryGroup then clears earlier Glide loads, resets both
 * animations, and loads the cover and avatar images; updateState runs immediately when the avatar
 * is hidden, otherwise once the avatar image is ready. startPreview fades the group holder out and
 * either plays video in hiddenView or scales the cover image, while onShow and resetView undo
 * that. animatorScale and animatorAlpha hold the running animators so hideImage and hideCover can
 * end them.
 */
package com.fentavio.storyly.storylylist

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.fentavio.storyly.R
import com.fentavio.storyly.StoryGroupAnimation
import com.fentavio.storyly.data.Position2 as IconPosition
import com.fentavio.storyly.data.PinIcon
import com.fentavio.storyly.data.VerticalPosition
import com.fentavio.storyly.util.ui.AvatarRingView
import com.fentavio.storyly.util.ui.StoryGroupCardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.MultiTransformation as CombinedTransformation
import common.CoverFadeInListener
import common.CoverFadeOutListener
import common.CropSettings
import common.CropTransformation
import common.ImageLoadListener
import common.ImageOptions
import common.ImageTarget
import common.PreviewFrame
import common.PreviewPlayer
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import common.StoryGroupItem
import common.StoryGroupViewBinding
import common.StoryGroupViewSettings
import common.StoryItem
import common.adjustLineSpacing
import common.createBackgroundDrawable
import kotlin.math.max

/**
 * Every size, color and position comes from settings; image URLs are read from the inherited
 * storyGroup property rather than from the item passed to bindStoryGroup.
 */
class StoryGroupItemView2(
    context: Context,
    val settings: StoryGroupViewSettings
) : StorylyGroupItemView(context) {

    /**
     * Inflated without a parent; init attaches its root to this view with viewSize dimensions once
     * all children are placed.
     */
    private val storyGroupViewBinding = StoryGroupViewBinding.inflate(LayoutInflater.from(context))
    /**
     * A transparent background means only its children (image, video, gradient) are visible inside
     * the rounded corners.
     */
    private val coverCard by lazy {
        StoryGroupCardView(context).apply {
            cardElevation = 0f
            radius = settings.energized.cornerRadius.toFloat()
            setCardBackgroundColor(Color.TRANSPARENT)
        }
    }
    private val imageView by lazy {
        AppCompatImageView(context).apply {
            // MATRIX keeps the view from rescaling the bitmap, so framing comes from the Glide
            // crop transformation and zoom comes only from scaleX/scaleY in animateScale.
            scaleType = ImageView.ScaleType.MATRIX
        }
    }
    /**
     * Starts GONE and is stacked above imageView inside coverCard; preview video and frames reach
     * it through play and showFrame.
     */
    private val hiddenView by lazy {
        StorylyVideoView(context).apply {
            visibility = View.GONE
        }
    }
    private val gradientLayout by lazy {
        FrameLayout(context).apply {
            // The gradient runs from the first color to the second in the given orientation, so
            // for Top the opaque black end sits at the top, matching Gravity.TOP in setupIcon;
            // otherwise it sits at the bottom.
            val orientation = when (settings.energized.position) {
                VerticalPosition.Top -> GradientDrawable.Orientation.BOTTOM_TOP
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            val gradientDrawable = GradientDrawable(orientation, intArrayOf(0x00000000, 0xFF000000.toInt()))
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            background = gradientDrawable
            // The whole overlay is at 40% opacity, so its darkest edge is 40% black rather than
            // solid.
            alpha = 0.4f
        }
    }

    val borderDistance = settings.groupStyle.borderDistance
    val borderThickness = settings.groupStyle.borderThickness
    /**
     * Subtracts the ring's inset from the outer corner radius so the inner image's corners follow
     * the ring, e.g. cornerRadius 20, borderDistance 4, borderThickness 2 gives 20 - (4 + 1) = 15;
     * the value is clamped at 0, so small radii give square corners.
     */
    val avatarCornerRadius: Int =
        max(settings.groupStyle.cornerRadius - (borderDistance + borderThickness * 0.5f), 0f).toInt()

    private val borderCard by lazy {
        StoryGroupCardView(context).apply {
            cardElevation = 0f
            radius = avatarCornerRadius.toFloat()
            setCardBackgroundColor(settings.avatarStyle.backgroundColor)
        }
    }
    /**
     * Internal so StoryGroupItemView2Property can load the avatar icon into it when the thematic
     * label changes.
     */
    internal val previewImage by lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.MATRIX
        }
    }
    private val ringFrame by lazy {
        FrameLayout(context)
    }
    private val ringView by lazy {
        AvatarRingView(context, settings.avatarStyle.animation == StoryGroupAnimation.Disabled).apply {
            _borderDistance = this@StoryGroupItemView2.borderDistance
            _borderThickness = this@StoryGroupItemView2.borderThickness
            _borderRadius = settings.avatarStyle.borderRadius
        }
    }
    private val iconView by lazy {
        AppCompatImageView(context)
    }
    private val labelView by lazy {
        StoryGroupLabelView(context, settings)
    }

    // Reloads the avatar image whenever the thematic icon label changes
    private var thematicIconLabel: String? by StoryGroupItemView2Property(
        settings.groupStyle.thematicIconLabel,
        this,
        context
    )

    /**
     * Holds the repeating zoom started by animateScale; hideImage ends it and clears the field.
     */
    var animatorScale: Animator? = null

    /**
     * Holds the most recent fade from onShow or startPreview; hideCover ends it and clears the
     * field.
     */
    var animatorAlpha: Animator? = null

    /**
     * Returns the group's cover story, or null when there is no group, no coverStoryIndex, or the
     * index is outside the stories list (getOrNull).
     */
    private fun layoutRingBounds(): StoryItem? {
        val index = storyGroup?.coverStoryIndex ?: return null
        return storyGroup?.stories?.getOrNull(index)
    }

    /**
     * Cover image priority: the cover story's coverUrl, then its thumbnailUrl, then the group icon
     * URL.
     */
    private fun labelText(): String? {
        return layoutRingBounds()?.coverUrl ?: layoutRingBounds()?.thumbnailUrl ?: groupIconUrl()
    }

    /**
     * customIconUrl overrides iconUrl; a thematic URL replaces that only when the map, the current
     * label and an entry for that label all exist, e.g. label "dark" with an entry for "dark"
     * returns that entry.
     */
    internal fun groupIconUrl(): String? {
        val name = storyGroup ?: return null
        val string = name.customIconUrl ?: name.iconUrl
        val iconUrls = name.thematicIconUrls ?: return string
        val label = thematicIconLabel ?: return string
        return iconUrls[label] ?: string
    }

    /**
     * Takes the cover story's videoUrl when that story has a thumbnailUrl; otherwise takes the
     * group's videoUrl, but only if the cover story has no coverUrl, which includes there being no
     * cover story at all.
     */
    private fun previewVideoUrl(): String? {
        return layoutRingBounds()?.takeIf { it.thumbnailUrl != null }?.videoUrl
            ?: storyGroup?.videoUrl?.takeIf { layoutRingBounds()?.coverUrl == null }
    }

    /**
     * Stops any preview, resets the zoom and fades the group holder back to full opacity over 300
     * ms; storing the fade lets hideCover end it early.
     */
    override fun onShow() {
        hiddenView.stop()
        hideImage()
        val animator = ObjectAnimator.ofFloat(storyGroupViewBinding.stGroupHolder, "alpha", 1f).apply {
            addListener(CoverFadeInListener(this@StoryGroupItemView2))
            duration = 300
        }
        animator.start()
        animatorAlpha = animator
    }

    /**
     * Children stack in add order: image at the bottom, video over it, and the gradient on top.
     * The gradient covers a third of the card height (e.g. 300 px gives 99) and sits on the same
     * edge as its dark end.
     */
    fun setupIcon() {
        coverCard.addView(imageView, FrameLayout.LayoutParams(
            settings.energized.width, settings.energized.height
        ))
        coverCard.addView(hiddenView, FrameLayout.LayoutParams(
            settings.energized.width, settings.energized.height
        ))
        coverCard.addView(gradientLayout, FrameLayout.LayoutParams(settings.energized.width,
                (settings.energized.height * 0.33f).toInt()).apply {
            gravity = if (settings.energized.position == VerticalPosition.Top) Gravity.TOP else Gravity.BOTTOM
        }
        )
        storyGroupViewBinding.stCoverImageHolder.addView(coverCard, FrameLayout.LayoutParams(
            settings.energized.width, settings.energized.height
        ))
    }

    /**
     * Clearing both Glide targets first keeps a load started by an earlier bind from completing
     * into these views afterwards.
     */
    override fun bindStoryGroup(item: StoryGroupItem?) {
        ringView.setTheme(settings.avatarStyle.animation)
        Glide.with(context.applicationContext).clear(previewImage)
        Glide.with(context.applicationContext).clear(imageView)
        hideCover()
        hideImage()
        ringFrame.visibility = View.VISIBLE
        // A null item blanks the title, sets two zero (transparent) ring colors, hides the pin and
        // badge, and loads no images.
        if (item == null) {
            storyGroupViewBinding.stTitle.text = ""
            ringView.borderColor = listOf(0, 0)
            storyGroupViewBinding.stPinIconHolder.visibility = View.INVISIBLE
            labelView.hideLabel()
            return
        } else {
            storyGroupViewBinding.stTitle.text = item.title
        }
        // Rounded corners are added after the crop only when the cover radius is positive.
        Glide.with(context.applicationContext)
            .load(labelText())
            .apply(if (settings.energized.cornerRadius > 0) {
                ImageOptions.forTransformation(
                    CombinedTransformation(
                        CropTransformation(CropSettings()),
                        RoundedCornersTransformation(settings.energized.cornerRadius)
                    )
                )
            } else {
                ImageOptions.forTransformation(
                    CombinedTransformation(CropTransformation(CropSettings()))
                )
            })
            .listener(object : ImageLoadListener<Drawable?> {
                override fun onFailed(
                    e: GlideException?,
                    target: ImageTarget?
                ): Boolean {
                    return false
                }

                override fun onReady(
                    resource: Drawable?,
                    target: ImageTarget?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)

        // INVISIBLE keeps the avatar's space in the layout. The state is applied right away
        // because no avatar load will follow to trigger it.
        if (!settings.energized.isAvatarVisible) {
            ringFrame.visibility = View.INVISIBLE
            updateState(item)
            return
        }


        // Uses the group's own icon crop settings. updateState runs from onReady, so ring colors,
        // pin, title color and badge are applied once the avatar image is ready.
        Glide.with(context.applicationContext)
            .load(groupIconUrl())
            .apply(
                if (avatarCornerRadius > 0) {
                    ImageOptions.forTransformation(
                        CombinedTransformation(
                            CropTransformation(storyGroup?.iconStyle?.crop),
                            RoundedCornersTransformation(avatarCornerRadius)
                        )
                    )
                } else {
                    ImageOptions.forTransformation(
                        CombinedTransformation(CropTransformation(storyGroup?.iconStyle?.crop))
                    )
                }
            )
            .listener(object : ImageLoadListener<Drawable?> {
                override fun onFailed(
                    e: GlideException?,
                    target: ImageTarget?
                ): Boolean {
                    return false
                }

                override fun onReady(
                    resource: Drawable?,
                    target: ImageTarget?,
                    isFirstResource: Boolean
                ): Boolean {
                    updateState(item)
                    return false
                }
            })
            .into(previewImage)
    }

    /**
     * The badge label is added with wrap_content for both dimensions (-2).
     */
    fun setupContent() {
        storyGroupViewBinding.stBadgeHolder.addView(labelView, FrameLayout.LayoutParams(-2, -2))
    }

    /**
     * After ending the animator, the scale is set explicitly back to 1, whatever value the
     * animation stopped on.
     */
    fun hideImage() {
        animatorScale?.end()
        animatorScale = null
        imageView.scaleX = 1f
        imageView.scaleY = 1f
    }

    /**
     * Forces the group holder visible and opaque, undoing the alpha-0 state left by the fade in
     * startPreview.
     */
    fun hideCover() {
        animatorAlpha?.end()
        animatorAlpha = null
        storyGroupViewBinding.stGroupHolder.visibility = View.VISIBLE
        storyGroupViewBinding.stGroupHolder.alpha = 1f
    }

    /**
     * Text size is set in raw pixels. The color is computed from the current storyGroup, and a
     * null group falls back to the not-seen default. The top margin is applied only when the
     * title's params are LinearLayout params.
     */
    fun setupLabel() {
        storyGroupViewBinding.stTitle.apply {
            visibility = if (settings.avatarStyle.titleStyle.isVisible) View.VISIBLE else View.GONE
            typeface = settings.avatarStyle.titleStyle.typeface
            gravity = settings.avatarStyle.titleStyle.gravity
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.avatarStyle.titleStyle.textSize.toFloat())
            lineHeight = settings.avatarStyle.titleStyle.lineHeight.toInt()
            setTextColor(getTitleColor(storyGroup?.toStoryGroupItem()))
            setLines(settings.avatarStyle.titleStyle.lines)
            includeFontPadding = false
            minLines = settings.avatarStyle.titleStyle.minLines
            maxLines = settings.avatarStyle.titleStyle.maxLines
            adjustLineSpacing(this)
            this.layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = settings.avatarStyle.titleTopMargin
            }
        }
    }

    /**
     * The image card is the avatar size minus twice the ring inset and is centered, e.g. width 64,
     * distance 4, thickness 2 gives 64 - 2 * 5 = 54. The ring itself is added over it at full
     * size.
     */
    fun layoutRing() {
        borderCard.addView(previewImage)
        ringFrame.addView(
            borderCard,
            FrameLayout.LayoutParams(
                (settings.avatarStyle.width - 2 * (borderDistance + borderThickness * 0.5f)).toInt(),
                (settings.avatarStyle.height - 2 * (borderDistance + borderThickness * 0.5f)).toInt()
            ).apply { gravity = Gravity.CENTER }
        )
        ringFrame.addView(
            ringView,
            FrameLayout.LayoutParams(
                settings.avatarStyle.width, settings.avatarStyle.height
            ).apply { gravity = Gravity.CENTER }
        )
        ringView.avatarBackgroundColor = Color.TRANSPARENT
        // Clearing the holder first and inserting at index 0 makes the ring frame its only child
        // and keeps it at the bottom of the holder.
        storyGroupViewBinding.stAvatarHolder.removeAllViews()
        storyGroupViewBinding.stAvatarHolder.addView(
            ringFrame,
            0,
            ViewGroup.LayoutParams(
                settings.avatarStyle.width, settings.avatarStyle.height
            )
        )
    }

    /**
     * Holder starts GONE; updateState shows it for pinned groups without a badge.
     */
    fun ringView() {
        storyGroupViewBinding.stPinIconHolder.visibility = View.GONE
        val pinDrawable = AppCompatResources.getDrawable(
            context, when (settings.avatarStyle.pinIcon) {
                PinIcon.Pin -> R.drawable.st_pin_pin_icon
                PinIcon.Star -> R.drawable.st_pin_star_icon
            }
        )
        pinDrawable?.let { DrawableCompat.setTint(it, settings.avatarStyle.pinIconColor) }
        iconView.setImageDrawable(pinDrawable)
        iconView.background = createBackgroundDrawable(
            settings.avatarStyle.pinBackgroundColor, settings.avatarStyle.pinBorderColor
        )
        // Inner padding is 15% of the pin size on every side, e.g. a 40 px pin gets 6 px.
        iconView.setPadding(
            (settings.avatarStyle.pinIconSize * 0.15f).toInt(),
            (settings.avatarStyle.pinIconSize * 0.15f).toInt(),
            (settings.avatarStyle.pinIconSize * 0.15f).toInt(),
            (settings.avatarStyle.pinIconSize * 0.15f).toInt()
        )
        storyGroupViewBinding.stPinIconHolder.removeAllViews()
        storyGroupViewBinding.stPinIconHolder.addView(
            iconView,
            FrameLayout.LayoutParams(
                settings.avatarStyle.pinIconSize, settings.avatarStyle.pinIconSize
            ).apply {
                // Margins are zeroed first so the offset applies only on the edges chosen below.
                // The middle row and column use no offset.
                setMargins(0, 0, 0, 0)
                when (settings.avatarStyle.pinIconPosition) {
                    IconPosition.TopLeft,
                    IconPosition.TopCenter,
                    IconPosition.TopRight -> {
                        gravity = Gravity.TOP
                        topMargin = settings.avatarStyle.pinIconOffset.y.toInt()
                    }

                    IconPosition.Left,
                    IconPosition.Center,
                    IconPosition.Right -> {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    IconPosition.BottomLeft,
                    IconPosition.BottomCenter,
                    IconPosition.BottomRight -> {
                        gravity = Gravity.BOTTOM
                        bottomMargin = settings.avatarStyle.pinIconOffset.y.toInt()
                    }
                }
                // Horizontal gravity is OR'd onto the vertical gravity from the first when, e.g.
                // BottomRight becomes BOTTOM|RIGHT with bottomMargin = offset.y and rightMargin =
                // offset.x.
                when (settings.avatarStyle.pinIconPosition) {
                    IconPosition.TopLeft,
                    IconPosition.Left,
                    IconPosition.BottomLeft -> {
                        gravity = gravity or Gravity.LEFT
                        leftMargin = settings.avatarStyle.pinIconOffset.x.toInt()
                    }

                    IconPosition.TopCenter,
                    IconPosition.Center,
                    IconPosition.BottomCenter -> {
                        gravity = gravity or Gravity.CENTER_HORIZONTAL
                    }

                    IconPosition.TopRight,
                    IconPosition.Right,
                    IconPosition.BottomRight -> {
                        gravity = gravity or Gravity.RIGHT
                        rightMargin =
                            settings.avatarStyle.pinIconOffset.x.toInt()
                    }
                }
            }
        )
    }

    /**
     * Places the group holder at the top, center or bottom according to energized.position, using
     * the avatar width and the same vertical margin on both sides.
     */
    fun setupIconLayout() {
        val param = storyGroupViewBinding.stGroupHolder.layoutParams
        (param as? FrameLayout.LayoutParams)?.apply {
            gravity = when (settings.energized.position) {
                VerticalPosition.Top -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
                VerticalPosition.Center -> Gravity.CENTER
                VerticalPosition.Bottom -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            width = settings.avatarStyle.width
            topMargin = settings.energized.verticalMargin
            bottomMargin = settings.energized.verticalMargin
            // Assigning the params back is what applies the edited gravity, width and margins to
            // the view.
            storyGroupViewBinding.stGroupHolder.layoutParams = this
        } ?: run { storyGroupViewBinding.stGroupHolder.layoutParams = null }
    }

    /**
     * Stops preview video, the zoom and the fade, returning the item to its static, fully visible
     * state.
     */
    override fun resetView() {
        hiddenView.stop()
        hideImage()
        hideCover()
    }

    /**
     * Zooms the cover from 1x to 1.1x and back, 2.5 s each way, and repeats until ended through
     * hideImage.
     */
    fun animateScale() {
        animatorScale = ValueAnimator.ofFloat(1f, 1.1f).apply {
            duration = 2500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator: ValueAnimator ->
                val scale = animator.animatedValue as Float
                imageView.scaleX = scale
                imageView.scaleY = scale
            }
            start()
        }
    }

    override fun startLoadingAnimation() {
        ringView.startAnimation()
    }

    override fun startCoverAnimation() {
        animateScale()
    }

    /**
     * Clears the ring's animating flag and cancels its border animator, leaving the ring as it is
     * at that moment.
     */
    override fun stopLoadingAnimation() {
        ringView.apply {
            isAnimating = false
            borderAnimator?.cancel()
        }
    }

    /**
     * Returns true when a preview video URL exists and was handed to hiddenView. Otherwise it
     * zooms the static cover and returns false. The group holder fades out over 300 ms in both
     * cases.
     */
    override fun startPreview(player: PreviewPlayer): Boolean {
        val isStorylyVideoAvailable: Boolean = previewVideoUrl()?.let {
            hiddenView.play(player, it)
            true
        } ?: let {
            animateScale()
            false
        }
        val animator = ObjectAnimator.ofFloat(storyGroupViewBinding.stGroupHolder, "alpha", 0f).apply {
            addListener(CoverFadeOutListener(this@StoryGroupItemView2))
            duration = 300
        }
        animator.start()
        animatorAlpha = animator
        return isStorylyVideoAvailable
    }

    /**
     * Seen groups use the seen colors. Unseen groups use their own style colors, falling back to
     * the not-seen defaults.
     */
    fun updateState(item: StoryGroupItem) {
        val borderColors = if (item.seen) {
            settings.avatarStyle.seenBorderColors
        } else {
            item.style?.borderColors?.toList() ?: settings.avatarStyle.notSeenBorderColors
        }
        // Appends the first color so the ring gradient wraps back to its start, e.g. [red, blue]
        // becomes [red, blue, red]. The list must be non-empty, since first() throws on an empty
        // list.
        ringView.borderColor = (borderColors + listOf(borderColors.first())).toList()
        // The pin shows only for pinned groups that have no badge, so the two never overlap.
        storyGroupViewBinding.stPinIconHolder.isVisible = item.pinned && item.style?.badge == null
        storyGroupViewBinding.stTitle.isVisible = settings.avatarStyle.titleStyle.isVisible
        storyGroupViewBinding.stTitle.setTextColor(getTitleColor(item))
        labelView.showLabel(item.style?.badge)
    }

    override fun stopCoverAnimation() {
        hideImage()
    }

    override fun showPreviewFrame(frame: PreviewFrame) {
        hiddenView.showFrame(frame, CropSettings())
    }

    /**
     * A null item counts as not seen. A seen item always gets the seen color, ignoring its style.
     * An unseen item uses its style's text color before the default.
     */
    fun getTitleColor(item: StoryGroupItem?): Int {
        val seen = item?.seen ?: false
        return if (seen) {
            settings.avatarStyle.seenTitleColor
        } else {
            (item?.style?.textColor ?: settings.avatarStyle.notSeenTitleColor)
        }
    }

    /**
     * Builds the cover, positions the group holder, then sets up the title, avatar ring, pin icon
     * and badge. The binding root is attached last with the viewSize dimensions.
     */
    init {
        setupIcon()
        setupIconLayout()
        setupLabel()
        layoutRing()
        ringView()
        setupContent()
        addView(
            storyGroupViewBinding.root,
            FrameLayout.LayoutParams(
                settings.viewSize.width,
                settings.viewSize.height
            )
        )
    }
}
