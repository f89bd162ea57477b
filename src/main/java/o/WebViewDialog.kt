/*
 * Hosts a popup view inside a transparent dialog and sends touches over its embedded web view
 * straight to that web view. show builds the dialog, stores the config and listener, asks
 * PopupViewFactory for the content view and passes it to attachView. attachView styles the
 * container from the config, adds the view, finds its first WebView and records that view's screen
 * rectangle once posted. The config has to be set before attachView and before any cancel, because
 * both read it.
 */
package o

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

open class WebViewDialog(
    context: Context,
) : Dialog(context, R.style.plotline_dialog_transparent) {

    /**
     * Holds the first WebView found under the attached view; it stays null when attachView finds
     * none, which turns touch routing off.
     */
    @JvmField var webView: WebView? = null
    @JvmField var callback: DialogEvents.Listener? = null
    @JvmField var config: PopupConfig? = null
    /**
     * Screen rectangle of webView, assigned only when updateBounds runs; reading it earlier
     * throws, and dispatchTouchEvent catches that.
     */
    lateinit var bounds: RectF

    companion object {
        @JvmStatic
        fun show(
            activity: Activity,
            interpolator: PopupConfig,
            callback: DialogEvents.Listener,
        ): WebViewDialog? {
            val dialog = WebViewDialog(activity).apply {
                setConfig(interpolator)
                setCallback(callback)
            }

            // When the factory yields no view, the configured dialog is dropped and null is
            // returned.
            val view = PopupViewFactory.createView(activity, interpolator, callback) ?: return null
            dialog.attachView(view)
            return dialog
        }

        @JvmStatic
        fun findWebView(view: View): WebView? {
            if (view is WebView) {
                return view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findWebView(view.getChildAt(i))?.let {
                        return it
                    }
                }
            }
            return null
        }
    }

    init {
        setContentView(
            LayoutInflater.from(context).inflate(
                R.layout.plotline_dialog_layout,
                null
            )
        )
        // Cancelling reports a close to the listener with the config's tag.
        setOnCancelListener { notifyCallback() }
    }

    fun setConfig(interpolator: PopupConfig) {
        this.config = interpolator
    }

    fun setCallback(callback: DialogEvents.Listener) {
        this.callback = callback
    }

    private fun notifyCallback() {
        // Throws if config was never set; a null listener skips the call.
        callback?.onClose(config!!.tag, null, null, null, null, false, true)
    }

    fun dismissSafely() {
        try {
            // Any Exception from dismiss is printed and swallowed.
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateBounds() {
        try {
            // Example: a web view at screen position (40, 200) measuring 300 by 500 gives bounds
            // (40, 200, 340, 700).
            val location = IntArray(2)
            webView?.getLocationOnScreen(location)
            bounds = RectF(
                location[0].toFloat(),
                location[1].toFloat(),
                location[0] + webView!!.width.toFloat(),
                location[1] + webView!!.height.toFloat()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun attachView(view: View) {
        val containerView = findViewById<LinearLayout>(R.id.ll_dialog_layout)
        // A null config dismisses the dialog and adds nothing to the container.
        config?.also {
            when {
                ColorChecks.isValidColor(it.settings.dialog.backgroundColor) -> {
                    containerView.setBackgroundColor(
                        Color.parseColor(
                            it.settings.dialog.backgroundColor
                        )
                    )
                }
            }

            // The radius must not be null. A nonzero radius with a valid color swaps the flat
            // background for a rounded shape of the same color.
            if (it.settings.dialog.radius!! != 0 &&
                ColorChecks.isValidColor(it.settings.dialog.backgroundColor)
            ) {
                val px = it.settings.dialog.radius!!.toFloat().toPx
                // Four corners, each with an x and a y radius, all set to the same pixel value.
                val oRadii =
                    floatArrayOf(px, px, px, px, px, px, px, px)

                // No inset is passed, so the shape is a solid rounded rectangle.
                val shape = ShapeDrawable(RoundRectShape(oRadii, null, null))
                shape.paint.color = Color.parseColor(it.settings.dialog.backgroundColor)

                containerView.background = shape
            }

            containerView.addView(view)
            webView = findWebView(view)

            // Posting defers the measurement to a later turn of the UI thread's queue, after the
            // view has been added, so width and height are read then rather than at once.
            webView?.post {
                updateBounds()
            }
        } ?: kotlin.run {
            dismissSafely()
        }
    }


    // Touches inside the web view's screen bounds are handed straight to the web view.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            // rawX and rawY are screen coordinates, matching getLocationOnScreen; the null check
            // runs first, and an unset bounds throws and falls through to the normal dispatch.
            if (webView != null && bounds.contains(event.rawX, event.rawY)) {
                // The web view's own result is returned, and the dialog's normal handling is
                // skipped.
                return webView!!.dispatchTouchEvent(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.dispatchTouchEvent(event)
    }
}
