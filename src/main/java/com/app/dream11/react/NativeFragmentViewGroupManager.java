/*
 * Lets React Native layouts embed a NativeFrameLayout under the component name NativeView. Each
 * instance is created from the themed context. The route and params props are passed to it
 * whenever the JavaScript side sets them. The application context given at construction is kept
 * for callers and can be replaced through the setter.
 */
package com.app.dream11.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class NativeFragmentViewGroupManager extends ViewGroupManager<NativeFrameLayout> {

  private static final String REACT_CLASS = "NativeView";
  /**
   * Nothing in this class reads it except the getter.
   */
  private ReactApplicationContext reactApplicationContext;

  public NativeFragmentViewGroupManager(ReactApplicationContext reactApplicationContext) {
    this.reactApplicationContext = reactApplicationContext;
  }

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected NativeFrameLayout createViewInstance(ThemedReactContext themedReactContext) {
    return new NativeFrameLayout(themedReactContext);
  }

  @ReactProp(name = "route")
  public void setRoute(NativeFrameLayout root, String route) {
    root.setRoute(route);
  }

  @ReactProp(name = "params")
  public void setParams(NativeFrameLayout root,ReadableMap param) {
    root.setParams(param);
  }

  // Not named getReactApplicationContext: React Native 0.74's BaseJavaModule has that name final.
  public ReactApplicationContext getManagerReactApplicationContext() {
    return reactApplicationContext;
  }

  public void setReactApplicationContext(ReactApplicationContext reactApplicationContext) {
    this.reactApplicationContext = reactApplicationContext;
  }

  public static final class Companion {
    private Companion() {
    }
  }

  /**
   * Companion has no members; this field only provides an instance of it.
   */
  public static final Companion Companion = new Companion();
}
