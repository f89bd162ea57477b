/*
 * Declares one setter per drawing property for a view of type T, taking values as strings, boxed
 * numbers, primitives, or React Native ReadableMap and ReadableArray objects. The implementer
 * decides how each value is applied to the view.
 */
package o;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public interface ViewPropertySetter<T extends View> {
    void setClipPath(T t, String str);

    /**
     * Clip rule, fill rule, linecap, linejoin and vector effect take ints whose meaning is left to
     * the implementation.
     */
    void setClipRule(T t, int i);

    void setDisplay(T t, String str);

    void setFill(T t, ReadableMap readableMap);

    void setFillOpacity(T t, float f);

    void setFillRule(T t, int i);

    void setFont(T t, ReadableMap readableMap);

    /**
     * Font size, font weight and stroke width each come as a Double or a String, and the overload
     * that runs depends on the argument's static type at the call site.
     */
    void setFontSize(T t, Double d);

    void setFontSize(T t, String str);

    void setFontWeight(T t, Double d);

    void setFontWeight(T t, String str);

    void setMarkerEnd(T t, String str);

    void setMarkerMid(T t, String str);

    void setMarkerStart(T t, String str);

    void setMask(T t, String str);

    void setMatrix(T t, ReadableArray readableArray);

    void setName(T t, String str);

    void setPointerEvents(T t, String str);

    void setPropList(T t, ReadableArray readableArray);

    void setResponsible(T t, boolean z);

    void setStroke(T t, ReadableMap readableMap);

    /**
     * The dash array has both an array form and a string form, so implementers must handle both
     * representations.
     */
    void setStrokeDasharray(T t, ReadableArray readableArray);

    void setStrokeDasharray(T t, String str);

    void setStrokeDashoffset(T t, float f);

    void setStrokeLinecap(T t, int i);

    void setStrokeLinejoin(T t, int i);

    void setStrokeMiterlimit(T t, float f);

    void setStrokeOpacity(T t, float f);

    void setStrokeWidth(T t, Double d);

    void setStrokeWidth(T t, String str);

    void setVectorEffect(T t, int i);
}
