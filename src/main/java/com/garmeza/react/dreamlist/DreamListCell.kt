/*
 * Hosts one row of a React Native list as a FrameLayout. setBinding reads a map of named view
 * descriptions, creates a native view for each through CellViewFactory and keeps them in views
 * under the same names. setHeight fixes the row's height, and sendBindIndex tells JavaScript which
 * index the cell is bound to.
 */
package com.garmeza.react.dreamlist

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableMapKeySetIterator
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.events.RCTEventEmitter
import o.CellViewFactory
import java.util.HashMap

class DreamListCell(private val reactContext: ReactContext) : FrameLayout(reactContext) {
    /**
     * Keyed by binding name; a later setBinding overwrites matching keys but leaves other entries
     * in place.
     */
    val views: MutableMap<String, View> = HashMap()
    var cellBindings: ReadableMap? = null
    var uiManager: UIManagerModule? = reactContext.getNativeModule(UIManagerModule::class.java)

    fun setHeight(height: Int) {
        // Width fills the parent; the height is taken as pixels.
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        layoutParams = lp
    }

    fun setBinding(binding: ReadableMap) {
        cellBindings = binding

        val uiImplementation = CellViewFactory(uiManager as UIManagerModule)

        val iterator: ReadableMapKeySetIterator = binding.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            val viewInfo = binding.getMap(key)!!

            // A missing viewName becomes an empty string, which is passed to createView along with
            // the tag.
            val viewName = viewInfo.getString("viewName") ?: ""
            val tag = viewInfo.getInt("tag")

            val view = uiImplementation.createView(tag, viewName)
            views[key] = view
        }
    }

    fun sendBindIndex(index: Int) {
        val data = Arguments.createMap()
        data.putInt("index", index)
        // Sent to this cell's id as onBindIndex with the payload {index}.
        reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(id, "onBindIndex", data)
    }
}
