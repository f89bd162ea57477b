/*
 * Data binding adapters that let layout XML set view behaviour and appearance: tooltips shown on
 * the first visible layout or on click, attach-state callbacks, image, GIF and font loading,
 * background color animation, RecyclerView spacing and snapping, visibility flags and chat message
 * touch handling. The generated binding code calls an adapter whenever a bound expression changes,
 * so some adapters check existing state before adding more, such as a tagged listener or an
 * existing item decoration. Many of them catch exceptions and either log them or fall back to a
 * default color, font or empty drawable. Touch handling for chat messages goes through a
 * GestureDetector driven by MessageGestureListener.
 */
package o

import kotlin.Unit

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.ui.CustomSwipeToRefresh
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11.core.service.graphql.api.type.UserType
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo
import com.app.dream11.ui.Dream11ToolTipManager
import com.app.dream11Pro.R
import com.bumptech.glide.Glide
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.shimmer.ShimmerFrameLayout
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.views.GPHGridCallback
import com.giphy.sdk.ui.views.GifView
import com.giphy.sdk.ui.views.GiphyGridView
import common.BuildFlags
import shared.PerformanceLabelTarget as PerformanceDescribable

import java.util.LinkedHashMap

object BindingAdapters {

    /**
     * With showToolTipOnce, the tooltip waits for a layout pass in which the view is visible and
     * is then shown through showToolTip. Otherwise the arguments go to getIconTintList, whose
     * result becomes the click listener. Because requireAll is false, attributes that are not set
     * arrive as null, false or 0.
     */
    @JvmStatic @BindingAdapter(value = ["tooltipName", "toolTipOccurance", "lifecycleOwner", "toolTipTextMessage", "toolTipColor", "toolTipAnimation", "toolTipLayout", "showToolTipOnce", "toolTipfocusable", "shouldShowTooltip", "viewClickCallback", "toolTipDirection"], requireAll = false)
    fun View.setToolTip(tooltipName: String?, toolTipOccurance: Int?, lifecycleOwner: Context?, toolTipTextMessage: String?, toolTipColor: Int, toolTipAnimation: Boolean, toolTipLayout: Int, showToolTipOnce: Boolean, toolTipfocusable: Boolean, shouldShowTooltip: Boolean?, viewClickCallback: (() -> Unit)?,direction: Int) {
        if (showToolTipOnce) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener is removed after the first show, and this flag limits showToolTip
                // to one call per binding.
                private var isOnGlobalLayoutHandled = false
                // One manager for the passes before the tooltip shows, not a new one per pass.
                private val idleToolTipManager by lazy { Dream11ToolTipManager(context, context as? LifecycleOwner) }
                override fun onGlobalLayout() {
                    // Both conditions must hold, so a pass with the view INVISIBLE or GONE takes
                    // the else branch and the tooltip waits for a later pass.
                    if (visibility == View.VISIBLE && !isOnGlobalLayoutHandled) {
                        isOnGlobalLayoutHandled = true
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        showToolTip(this@setToolTip, lifecycleOwner, toolTipTextMessage, toolTipColor, toolTipAnimation, toolTipLayout, toolTipfocusable, tooltipName, toolTipOccurance,direction)
                    } else {
                        idleToolTipManager.show()
                    }
                }
            })

        } else {
            // The Kotlin lambda is wrapped in an explicit Function0 before it goes to
            // getIconTintList; a null callback stays null.
            setOnClickListener(getIconTintList(shouldShowTooltip, this, lifecycleOwner, toolTipTextMessage, toolTipColor, toolTipAnimation,
                toolTipLayout, toolTipfocusable, tooltipName, toolTipOccurance, direction,
                viewClickCallback?.let { callback -> object : Function0<Unit> { override fun invoke() = callback() } }))
        }
    }

    /**
     * Any value other than INC or DEC, including null, shows the no-change icon.
     */
    @JvmStatic @BindingAdapter("rank")
    fun ImageView.setRankIcon(rankChange: RankChange?) {
        when (rankChange) {
            RankChange.INC -> setImageResource(R.drawable.ic_rank_up)
            RankChange.DEC -> setImageResource(R.drawable.ic_rank_down)
            else -> setImageResource(R.drawable.ic_rank_no_change)
        }
    }

    /**
     * The listener gets true on attach and false on detach. With shouldComponentBeVisible true, an
     * event is reported only if the view is VISIBLE at that moment, so a hidden view that attaches
     * sends nothing; with false or null, every event is reported.
     */
    @JvmStatic @BindingAdapter(requireAll = false, value = ["onViewAttachedToWindowListener", "shouldComponentBeVisible"])
    fun View.setOnViewAttachedToWindowListener(listener: ((Boolean) -> Unit)?, shouldComponentBeVisible: Boolean?) {
        val attachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (shouldComponentBeVisible == true) {
                    if (v.visibility == View.VISIBLE) {
                        listener?.invoke(true)
                    }
                } else {
                    listener?.invoke(true)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (shouldComponentBeVisible == true) {
                    if (v.visibility == View.VISIBLE) {
                        listener?.invoke(false)
                    }
                } else {
                    listener?.invoke(false)
                }
            }
        }
        // The listener is kept as a tag so that a rebinding replaces the previous one
        (getTag(R.id.view_attach_state_listener) as? View.OnAttachStateChangeListener)?.let {
            // Without this removal, each rebind would add another listener, and every attach would
            // then fire once for each past binding.
            removeOnAttachStateChangeListener(it)
        }
        addOnAttachStateChangeListener(attachStateChangeListener)
        setTag(R.id.view_attach_state_listener, attachStateChangeListener)
    }

    @JvmStatic @BindingAdapter("calculated_height")
    fun View.setCalculatedHeight(height: Int) {
        // Any negative value leaves the params untouched, so -1 acts as "not set". This also means
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) cannot be applied through this attribute.
        if (height > -1) {
            val params = layoutParams
            params.height = height
            // Assigning layoutParams back, instead of only changing the object, makes the view
            // request a new layout.
            layoutParams = params
        }
    }

    @JvmStatic @BindingAdapter(value = ["showOfficialTickByUserType", "officialTickForCelebrity", "officialTickSize"], requireAll = true)
    fun TextView?.setOfficialTickForCelebrity(userType: UserType?, officialTick: String?, officialTickSize: Float?) {
        this?.run {
            try {
                // Clears any Glide request tied to this view before the new state is applied.
                Glide.with(context).clear(this)
                // A null user type, or tick text that isEmptyText reports as empty, removes all
                // four compound drawables.
                if (userType == null || officialTick.isEmptyText()) {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    // A null size is passed as 0. A loaded drawable goes into the end (right) slot
                    // at its intrinsic bounds, and a failed load clears all four slots.
                    ImageLoader.loadDrawable(context, officialTick, officialTickSize?.toInt() ?: 0, object : ImageLoader.LoadCallback<Drawable> {
                        override fun onDrawableLoadSuccess(drawable: Drawable) {
                            setCompoundDrawable(drawable)
                        }

                        fun setCompoundDrawable(drawable: Drawable?) {
                            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                        }

                        override fun onDrawableLoadFailed() {
                            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    @JvmStatic @BindingAdapter("refreshing")
    fun SwipeRefreshLayout?.setRefreshing(isRefreshing: Boolean) {
        this?.run {
            // This calls the layout's own setRefreshing member and not this extension, because
            // member functions win over extensions with the same signature.
            setRefreshing(isRefreshing)
        }
    }

    @JvmStatic @BindingAdapter("onRefresh")
    fun CustomSwipeToRefresh?.setOnRefresh(method: (() -> Unit)?) {
        this?.run {
            // The listener reads method at refresh time, so a null method still installs a
            // listener that does nothing.
            setOnRefreshListener {
                method?.invoke()
            }
        }
    }

    @JvmStatic @BindingAdapter("spacingItemDecoration")
    fun RecyclerView.setSpacingItemDecoration(offsetsProvider: ((Int, Int?) -> ItemOffsets)?) {
        // Only one decoration is ever added by this adapter: if any decoration already exists,
        // including one added elsewhere, a later binding with a different provider is ignored.
        if (itemDecorationCount > 0) {
            return
        }

        offsetsProvider?.let { provider ->

            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val lp = view.layoutParams as RecyclerView.LayoutParams
                    // viewAdapterPosition can be RecyclerView.NO_POSITION (-1) for a view being
                    // removed, so the provider must accept -1; the item count is null when no
                    // adapter is set.
                    val position = lp.viewAdapterPosition
                    val offsets = provider.invoke(position, parent.adapter?.itemCount)
                    outRect.set(offsets.left, offsets.top, offsets.right, offsets.bottom)
                }
            })
        }
    }

    @JvmStatic @BindingAdapter(value = ["tag", "tagId"], requireAll = true)
    fun View.setTag(tag: Any?, tagId: Int?) {
        // If either value is null, nothing is stored and any earlier tag under that id stays.
        if (tag != null && tagId != null) {
            setTag(tagId, tag)
        }
    }

    /**
     * With isAnimationNeeded, the background color is animated from colorFrom to colorTo.
     * ArgbEvaluator blends each color channel instead of interpolating the packed int, which would
     * pass through unrelated colors. Otherwise the end state is applied at once: the highlight
     * drawable when isHighLight is set and a resource is given, else colorTo.
     */
    @JvmStatic @BindingAdapter(requireAll = false, value = ["colorFrom", "colorTo", "animationDuration", "isAnimationNeeded", "animationListener", "isHighLight", "hightlightDrawableRes"])
    fun View.setBackgroundColorAnimation(colorFrom: Int, colorTo: Int, animationDuration: Long, isAnimationNeeded: Boolean, animationListener: Animator.AnimatorListener?, isHighLight: Boolean, hightlightDrawableRes: Int?) {
        try {
            if (isAnimationNeeded) {
                // ObjectAnimator resolves the "backgroundColor" property name by reflection to
                // View.setBackgroundColor(int).
                val animator = ObjectAnimator.ofInt(this, "backgroundColor", colorFrom, colorTo)
                animator.duration = animationDuration
                animator.setEvaluator(ArgbEvaluator())
                animationListener?.let {
                    animator.addListener(it)
                }
                animator.start()
            } else {
                if (isHighLight && hightlightDrawableRes != null) {
                    setBackgroundResource(hightlightDrawableRes)
                } else {
                    setBackgroundColor(colorTo)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic @BindingAdapter("bgTintColor")
    fun View.setBgTintColor(colorId: Int) {
        try {
            // colorId is a color resource id; if it cannot be resolved, the background is tinted
            // white. A view without a background is left unchanged.
            background?.setTint(resources.getColor(colorId))
        } catch (e: Exception) {
            background?.setTint(Color.WHITE)
        }
    }


    @JvmStatic @BindingAdapter("srcResource")
    fun ImageView?.setSrcResource(resId: Int) {
        try {
            this?.run {
                // Ids of 0 or below are skipped, and nothing loads while
                // ImageLoader.hasEnoughMemory returns false, so the previous image stays.
                if (ImageLoader.hasEnoughMemory(context) && resId > 0) {
                    Glide.with(context)
                        .load(resId)
                        .into(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic @BindingAdapter("textColorResource")
    fun TextView.setTextColorResource(textColor: Int) {
        try {
            // textColor is a resource id; an id that cannot be resolved falls back to black.
            setTextColor(resources.getColor(textColor))
        } catch (e: Exception) {
            setTextColor(Color.BLACK)
        }
    }

    @JvmStatic @BindingAdapter("textFontResource")
    fun TextView.setTextFontResource(fontRes: Int) {
        try {
            // A font resource that cannot be resolved falls back to a fixed default font resource.
            val font = ResourcesCompat.getFont(context, fontRes)
            typeface = font
        } catch (e: Exception) {
            typeface = ResourcesCompat.getFont(context, R.font.d11_font_normal__400)
        }
    }

    @JvmStatic @BindingAdapter("snapBehaviour")
    fun RecyclerView.setSnapBehaviour(snapBehaviour: Int) {
        try {
            // Only the value 1 attaches a PagerSnapHelper; any other value leaves snapping as it
            // is. A second binding with 1 creates a new helper, whose attach throws
            // IllegalStateException because a fling listener is already set; the catch absorbs it,
            // so the first helper stays.
            val snapHelper = if(snapBehaviour == 1) PagerSnapHelper() else null
            snapHelper?.attachToRecyclerView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic @BindingAdapter("calculated_width")
    fun View.setCalculatedWidth(width: Int) {
        // Unlike calculated_height, every value is applied here, including MATCH_PARENT and
        // WRAP_CONTENT.
        val params = layoutParams
        params.width = width
        layoutParams = params
    }

    @JvmStatic @BindingAdapter("giphyCallback")
    fun GiphyGridView?.setGiphyCallback(callback: GPHGridCallback?) {
        this?.run {
            // A null callback clears the grid's callback.
            this.callback = callback
        }
    }

    @JvmStatic @BindingAdapter(requireAll = false, value = ["gifMedia", "mediaScaleType", "gifMediaListener"])
    fun GifView?.setGifMedia(
        mediaId: String?,
        scaleType: ScalingUtils.ScaleType?,
        gifMediaListener: IGifMediaListener?
    ) {
        this?.run {
            try {
                val placeHolderDrawable =
                    ContextCompat.getDrawable(context, R.drawable.rounder_corner_edge_top)
                placeHolderDrawable?.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.colorEdge
                    )
                )
                // recycle() drops the previous media, so a reused view does not show the old GIF
                // while the new one loads.
                recycle()
                setBackgroundVisible(false)

                // The placeholder is tinted with colorEdge, and corners are rounded to 8dp
                // converted to pixels.
                hierarchy.setPlaceholderImage(placeHolderDrawable)
                hierarchy.roundingParams =
                    RoundingParams.fromCornersRadius(ViewUtils.dpToPx(context, 8F))
                // The downsizedSmall rendition is requested by id. A null id is sent as an empty
                // string, and the listener receives that same string together with the throwable
                // from the load callback.
                setMediaWithId(
                    mediaId ?: "",
                    RenditionType.downsizedSmall,
                    placeHolderDrawable
                ) { _, throwable ->
                    gifMediaListener?.onMediaResponse(mediaId ?: "", throwable)
                }

                // The placeholder is removed once the load succeeds, so it shows only while
                // loading.
                setOnPingbackGifLoadSuccess {
                    hierarchy.setPlaceholderImage(null)
                }

                // A null scaleType keeps the current scale type of the hierarchy.
                scaleType?.let { hierarchy.actualImageScaleType = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic @BindingAdapter("gifPlay")
    fun GifView?.setGifPlay(playGif: Boolean) {
        // true plays and false pauses; a null view is ignored.
        this?.run {
            if (playGif) {
                play()
            } else {
                pause()
            }
        }
    }
    @JvmStatic @BindingAdapter("drawableLeft")
    fun TextView?.setDrawableLeft(@DrawableRes drawableRes : Int?){
        this?.run {
            // A null resource clears all four compound drawables, not only the left one.
            if(drawableRes != null){
                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(
                    context, drawableRes),null,null,null)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    @JvmStatic @BindingAdapter(requireAll = true, value = ["imagePath", "placeholderRes"])
    fun ImageView?.setImagePath(path: String?, @DrawableRes placeholderRes: Int) {
        try {
            this?.run {
                // A null path or low memory skips the load, including the placeholder, so the
                // current image stays.
                if (ImageLoader.hasEnoughMemory(context) && path != null) {
                    ImageLoader.loadWithTransform(context, path, this,placeholderRes)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic @BindingAdapter(requireAll = false, value = ["animFile", "isToBeCleared", "animListener", "animStartOffset"])
    fun View?.setAnimFile(animRes: Int, isToBeCleared: Boolean, animListener: AnimationEndListener?, startOffset: Long?) {
        this?.run {
            // isToBeCleared takes priority and only stops the running animation. Otherwise the
            // animation resource is loaded and started, with an optional start delay, and only the
            // end event is forwarded. An animFile that is not set arrives as 0, which
            // loadAnimation cannot resolve, so the exception is caught and nothing starts.
            if (isToBeCleared) {
                clearAnimation()
            } else {
                try {
                    val hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, animRes)
                    startOffset?.let {
                        hyperspaceJumpAnimation.startOffset = it
                    }
                    hyperspaceJumpAnimation.setAnimationListener(object : Animation.AnimationListener{
                        override fun onAnimationStart(animation: Animation) {

                        }

                        override fun onAnimationEnd(animation: Animation) {
                            animListener?.onAnimationEnd()
                        }

                        override fun onAnimationRepeat(animation: Animation) {

                        }

                    })
                    startAnimation(hyperspaceJumpAnimation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic @BindingAdapter("LocaleText")
    fun TextView.setLocaleText(district: String?) {
        // A null value leaves the current text; otherwise the text comes from
        // context.getLocalizedText for the given value.
        district?.let {
            text = context.getLocalizedText(it)
        }
    }

    @JvmStatic @BindingAdapter(requireAll = true, value = ["showOfficialTickByUserType", "officialTick"])
    fun ImageView.setOfficialTick(userType: UserType?, officialTick: String?) {
        try {
            // The image is shown and loaded only when a user type is present and the tick text is
            // not empty; otherwise it is GONE.
            if (userType != null && !officialTick.isEmptyText()) {
                visibility = View.VISIBLE
                ImageLoader.load(officialTick, this)
            } else {
                visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic @BindingAdapter("specialPlayerListInChatCard")
    fun setSpecialPlayerListInChatCard(linearLayout: LinearLayout, playerMap: LinkedHashMap<Int, PreviewPlayerInfo?>?) {
        // All children are removed first, so each binding rebuilds the row from the map in its
        // iteration order, which is insertion order for a LinkedHashMap; null entries are skipped.
        linearLayout.removeAllViews()
        playerMap?.let {
            for(entry in it.values){
                entry?.let {
                    val layoutBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(linearLayout.context), R.layout.view_item_special_player_for_chat_card, linearLayout, false)
                    // This changes the PreviewPlayerInfo entry itself, so anything else holding
                    // the same object sees shouldShowSubtitle as false.
                    it.shouldShowSubtitle = false
                    layoutBinding.setVariable(53,it)
                    val viewItemLayout = layoutBinding.root
                    // Because inflate was given the parent with attachToParent false, the root
                    // carries LinearLayout.LayoutParams, so this cast holds; marginStart is in
                    // pixels.
                    val layoutParams = viewItemLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginStart = 8
                    linearLayout.addView(viewItemLayout)
                }
            }
        }
    }

    @JvmStatic @BindingAdapter("setVerificationStatus")
    fun TextView.setVerificationStatus(status: String) {
        // Only the exact string INREVIEW is rewritten; any other status is shown as given.
        val statusAnnotated = if (status == "INREVIEW") "IN REVIEW" else status
        setText(statusAnnotated)
    }

    @JvmStatic @BindingAdapter("onClick")
    fun View.setOnClick(method: (() -> Unit)?) {
        // A null method still installs a click listener, so the view becomes clickable but does
        // nothing.
        setOnClickListener {
            method?.invoke()
        }
    }

    @JvmStatic @BindingAdapter("performanceDescription")
    fun View.setPerformanceDescription(label: String?) {
        this?.run {
            // Only views that implement PerformanceDescribable are affected. On automator builds
            // the label becomes the content description, and on other builds it goes to
            // setPerformanceDescriptionLabel; a null label changes nothing.
            if (this is PerformanceDescribable) {
                if (BuildFlags.isAutomatorBuild) {
                    label?.let {
                        this.contentDescription = it
                    }
                } else {
                    label?.let {
                        setPerformanceDescriptionLabel(it)
                    }
                }
            }
        }
    }

    @JvmStatic @BindingAdapter("android:visibility")
    fun View.setVisibility(visibility: Boolean?) {
        // Handles Boolean values for android:visibility, where null and false both mean GONE.
        this.visibility = if (visibility == true) View.VISIBLE else View.GONE
    }

    @JvmStatic @BindingAdapter("invisibility")
    fun View.setInvisibility(visibility: Boolean?) {
        // Same mapping as android:visibility, except that false or null gives INVISIBLE, so the
        // view keeps its space.
        this.visibility = if (visibility == true) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic @BindingAdapter("onFocusChange")
    fun EditText.setOnFocusChange(listener: View.OnFocusChangeListener) {
        // Replaces any focus listener already set on the field.
        onFocusChangeListener = listener
    }

    @JvmStatic @BindingAdapter("chatMessageViewTouchListener")
    fun View?.setChatMessageViewTouchListener(messageViewTouchListener: IMessageViewTouchListener?){
        this?.run {
            // onTouch returns true for every event, so the view consumes the whole gesture and its
            // own click handling does not run. Taps and presses reach the listener only through
            // the GestureDetector.
            setOnTouchListener(object : View.OnTouchListener {

                // One detector is created per touch listener, so its state carries across the
                // events of a gesture between onTouch calls.
                private val gestureDetector: GestureDetector = GestureDetector(this@run.context, MessageGestureListener(this@run, messageViewTouchListener))

                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    // Pressed state is set on DOWN and cleared on any other action, such as MOVE
                    // or UP, so the pressed look lasts only until the finger moves or lifts.
                    view?.let { it.isPressed = event.action == MotionEvent.ACTION_DOWN }
                    gestureDetector.onTouchEvent(event)
                    return true
                }
            })
        }
    }

    @JvmStatic @BindingAdapter("drawable")
    fun ImageView.setDrawable(booleanRes: Int) {
        try {
            // The Int is passed straight to setImageResource as a drawable id; failures are only
            // logged.
            setImageResource(booleanRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic @BindingAdapter("backgroundResource")
    fun View.setBackgroundResource(backgroundResource: Int) {
        try {
            // This calls the View member and not this extension, because members win over
            // extensions. Starting an AnimationDrawable here makes frame animations run on bind,
            // and a failure falls back to 0, which removes the background.
            setBackgroundResource(backgroundResource)
            if (background is AnimationDrawable) {
                (background as AnimationDrawable).start()
            }
        } catch (e: Exception) {
            setBackgroundResource(0)
        }
    }

    @JvmStatic @BindingAdapter("shimmerEffectVisibility")
    fun ShimmerFrameLayout.setShimmerEffectVisibility(visibility: Boolean) {
        // Only the shimmer animation starts or stops; the layout's own visibility is not changed.
        if (visibility) {
            startShimmer()
        } else {
            stopShimmer()
        }
    }
}
