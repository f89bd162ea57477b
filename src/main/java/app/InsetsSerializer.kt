package app

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.PixelUtil

/** Turns insets and frames into the maps sent to JS, in density-independent pixels. */
object InsetsSerializer {
    @JvmStatic
    fun insetsToMap(insets: SafeAreaInsets): WritableMap = Arguments.createMap().apply {
        putDouble("top", PixelUtil.toDIPFromPixel(insets.top).toDouble())
        putDouble("right", PixelUtil.toDIPFromPixel(insets.right).toDouble())
        putDouble("bottom", PixelUtil.toDIPFromPixel(insets.bottom).toDouble())
        putDouble("left", PixelUtil.toDIPFromPixel(insets.left).toDouble())
    }

    @JvmStatic
    fun frameToMap(frame: ViewFrame): WritableMap = Arguments.createMap().apply {
        putDouble("x", PixelUtil.toDIPFromPixel(frame.x).toDouble())
        putDouble("y", PixelUtil.toDIPFromPixel(frame.y).toDouble())
        putDouble("width", PixelUtil.toDIPFromPixel(frame.width).toDouble())
        putDouble("height", PixelUtil.toDIPFromPixel(frame.height).toDouble())
    }
}
