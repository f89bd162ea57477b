package o

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.dream11.R
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import com.garmeza.infra.graphql.models.GraphQLError
import com.google.android.material.tabs.TabLayout
import common.InputUtils
import common.KeyValueStore
import org.json.JSONObject

/**
 * The tab is added unselected and its view attached by index, so i must be the position the new
 * tab takes.
 */
fun TabLayout.addTab(i: Int, tabTag: Any, countText: String, drawable: Int): View {
    val inflate =
        LayoutInflater.from(context).inflate(R.layout.layout_reaction_tab, null) as LinearLayout
    val ivTab = inflate.findViewById<ImageView>(R.id.ivTabReaction)
    val tvTabCount = inflate.findViewById<TextView>(R.id.tvTabCountValue)
    val tab = newTab()
    ImageLoader.loadResource(context, drawable, ivTab)
    tvTabCount.setText(countText)
    tab.tag = tabTag
    addTab(tab, false)
    getTabAt(i)?.customView = inflate
    return inflate
}

/**
 * 100 gives "99+", 99 gives "99"; zero and negatives pass through.
 */
fun Int.formatCount(): String {
    return when {
        this > 99 -> "99+"
        else -> "$this"
    }
}

 fun FlowState.getIntExtra(key: String, defaultValue: Int) : Int {
    return ValueCoercion.toInt(this.getExtra(key), defaultValue)
}

 fun FlowStateResult.getStringExtra(key: String) : String? {
    return this.getExtra(key)?.toString()
}

internal fun Activity.isKeyboardVisible(): Boolean {
    try {
        val r = Rect()

        //r will be populated with the coordinates of your view that area still visible.
        window.decorView.getWindowVisibleDisplayFrame(r)

        // With 2000 px height, visible bottom 1200 and 50 dp = 150 px, the diff is 650, so
        // visible.
        val heightDiff = window.decorView.context.resources.displayMetrics.heightPixels -
            (r.bottom + InputUtils.dpToPx(this, 50f))

        return heightDiff > 0f
    } catch (e: Exception) {
        // Any failure is reported as not visible.
        e.printStackTrace()
    }
    return false
}

/**
 * Function used to compute the height of the device screen excluding the top and bottom system bars.
 */
fun Context.getUsableHeight(): Int {
    // Missing bar dimensions count as 0, so this can equal the full real height.
    return screenHeight(this) - statusBarHeight(this) - navigationBarHeight(this)
}

/**
 * Function used to get the height of the device screen.
 */
private fun screenHeight(context: Context): Int {
    return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .run {
                val point = Point()
                // getRealSize includes system decoration areas.
                getRealSize(point)
                point.y
            }
}

/**
 * Get the estimated status bar height received by estimating the resource dimension:
 * `[status_bar_height]`. This may _not_ be accurate.
 * Returns the pixel value, or defaults to 0 if it's not found.
 */
private fun statusBarHeight(context: Context): Int {
    // getIdentifier returns 0 when the dimension is not found.
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * Get the estimated navigation bar height received by estimating the resource dimension:
 * `[navigation_bar_height]`. This may _not_ be accurate.
 * Returns the pixel value, or defaults to 0 if it's not found.
 */
private fun navigationBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}

 /**
  * Already-disposed resources are skipped; exceptions from dispose are logged and swallowed.
  */
 fun DisposableResource.disposeSafely() {
  try {
    if (!this.isDisposed) {
        this.dispose()
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

fun trackValue(key: String?, value: Long) {
    // A null key skips the write; the value is stored as a decimal string.
    key?.let { KeyValueStore.put(it, "$value") }
}

 fun GraphQLError.toErrorModel(): ErrorModel {
    return ErrorModel(
        serviceErrorCode,
        errorMessageTitle,
        errorMessage,
        serviceErrorCode,
        errorHttpCode,
        operationName,
        ""
    ).apply {
        // Keeps the source error reachable as the inner exception.
        error.innerException = this@toErrorModel
    }
}

/**
 * Missing and JSON null keys both give null; due to erasure the cast is unchecked, so a type
 * mismatch surfaces at the caller.
 */
fun <T> JSONObject.getJsonValue(key: String): T? {
    return if (!isNull(key)) {
        get(key) as? T
    } else {
        null
    }
}

 fun FlowStates.createFlowState() : FlowState {
    // flowStateClazz needs a public no-arg constructor; a null class falls back to
    // FlowState(this).
    return flowStateClazz?.getConstructor()?.newInstance() ?: FlowState(this)
}
