/*
 * Exposes the same NativeShimmerView class under the separate component name NewNativeShimmerView.
 * The animating, direction and tilt setters write into the view's shimmerParams and call refresh,
 * just as NativeShimmerViewManager does. The color and corner radius props are declared, so React
 * accepts them, but they have no effect on the view.
 */
package com.garmeza.react.bridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

class NewNativeShimmerViewManager(val context: ReactApplicationContext) : ViewGroupManager<NativeShimmerView>() {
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
   * An unset or removed animating prop falls back to true, so the shimmer auto-starts by default.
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

  // No-op: the prop is accepted but ignored.
  @ReactProp(
    name = "shimmerForegroundColor",
  )
  fun setForegroundColor(view: NativeShimmerView, color: String) {
  }

  // No-op: the prop is accepted but ignored.
  @ReactProp(
    name = "shimmerBackgroundColor",
  )
  fun setBackgroundColor(view: NativeShimmerView, color: String) {
  }

  // No-op: the prop is accepted but ignored.
  @ReactProp(
    name = "cornerRadius",
  )
  fun setCornerRadius(view: NativeShimmerView, radius: Int) {
  }

  companion object {
    /**
     * This name differs from the other manager's, since React registers each manager under the
     * name its getName returns.
     */
    private const val REACT_CLASS = "NewNativeShimmerView"
  }
}
