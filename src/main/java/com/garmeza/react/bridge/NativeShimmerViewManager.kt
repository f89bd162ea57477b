/*
 * Bridges React Native props onto a NativeShimmerView. React creates each view through
 * createViewInstance under the name getName returns, then calls the annotated setters as props
 * change. Each setter writes one value into the view's shimmerParams or shimmerConfig and then
 * calls refresh on the view.
 */
package com.garmeza.react.bridge

import android.graphics.Color

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

@Suppress("unused")
class NativeShimmerViewManager(val context: ReactApplicationContext) :
  ViewGroupManager<NativeShimmerView>() {

  override fun getName(): String {
    return REACT_CLASS
  }

  override fun createViewInstance(context: ThemedReactContext): NativeShimmerView {
    return NativeShimmerView(context)
  }

  @ReactProp(
    name = "animating",
    defaultBoolean = true
  )
  /**
   * Because defaultBoolean is true, an unset or removed animating prop turns auto-start back on
   * rather than off.
   */
  fun setAnimating(view: NativeShimmerView, isAnimating: Boolean) {
    view.shimmerParams.setAutoStart(isAnimating)
    view.refresh()
  }

  @ReactProp(
    name = "direction",
    defaultInt = 0
  )
  fun setDirection(view: NativeShimmerView, direction: Int) {
    view.shimmerParams.setDirection(direction)
    view.refresh()
  }

  @ReactProp(
    name = "tilt",
    defaultFloat = 0.0f
  )
  fun setTilt(view: NativeShimmerView, tilt: Float = 0f) {
    view.shimmerParams.setTilt(tilt)
    view.refresh()
  }

  @ReactProp(name = "shimmerForegroundColor")
  fun setForegroundColor(view: NativeShimmerView, color: String?) {
    // A null color, which React sends when the prop is unset or removed, returns before refresh,
    // so the current highlight color stays in place.
    if (color == null) return
    // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException for a string it cannot parse.
    view.shimmerParams.setHighlightColor(Color.parseColor(color))
    view.refresh()
  }

  @ReactProp(name = "shimmerBackgroundColor")
  fun setBackgroundColor(view: NativeShimmerView, color: String?) {
    // As with the foreground color, null keeps the existing base color untouched.
    if (color == null) return
    view.shimmerParams.setBaseColor(Color.parseColor(color))
    view.refresh()
  }

  @ReactProp(name = "cornerRadius")
  fun setCornerRadius(view: NativeShimmerView, radius: Int) {
    view.shimmerConfig.setRadius(0, radius)
    view.refresh()
  }

  companion object {
    /**
     * React looks up this manager by this string through getName.
     */
    private const val REACT_CLASS = "NativeShimmerView"
  }

}
