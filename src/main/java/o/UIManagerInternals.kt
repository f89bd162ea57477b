// ShadowNodeRegistry is package-private in React Native; the reads below go through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package o

import app.FieldReader
import com.facebook.react.uimanager.NativeViewHierarchyManager
import com.facebook.react.uimanager.ShadowNodeRegistry
import com.facebook.react.uimanager.UIManagerModule

object UIManagerInternals {
    @JvmStatic
    fun nativeViewHierarchyManager(uiManager: UIManagerModule): NativeViewHierarchyManager? {
        return try {
            val reflector = FieldReader.INSTANCE
            val uiImplementation = uiManager.uiImplementation
            // First read takes the operations queue off the UI implementation; the second takes
            // the hierarchy manager off that queue.
            val operationsQueue = reflector.getFieldValue(uiImplementation, "mOperationsQueue")
            // A null queue fails the cast to Any and lands in the catch, as does a value of the
            // wrong type.
            reflector.getFieldValue(operationsQueue as Any, "mNativeViewHierarchyManager") as NativeViewHierarchyManager?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    @JvmStatic
    fun shadowNodeRegistry(uiManager: UIManagerModule): ShadowNodeRegistry? {
        return try {
            val reflector =  FieldReader.INSTANCE
            val uiImplementation = uiManager.uiImplementation
            // A single read of mShadowNodeRegistry, with the same null-on-failure rule as the
            // method above.
            reflector.getFieldValue(uiImplementation, "mShadowNodeRegistry") as ShadowNodeRegistry?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
