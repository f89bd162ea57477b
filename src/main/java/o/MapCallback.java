/*
 * Single-method callback that receives a React Native ReadableMap.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

public interface MapCallback {
    void onMap(ReadableMap readableMap);
}
