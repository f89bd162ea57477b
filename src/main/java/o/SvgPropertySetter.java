/*
 * Declares the setters that apply SVG presentation and text properties to a view of type T. Each
 * setter takes the target view and one value from the bridge, given as a map, an array, a number,
 * a string, a boolean or an int code.
 */
package o;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public interface SvgPropertySetter<T extends View> {
    void setAlignmentBaseline(T view, String value);

    /**
     * Baseline shift, font size, font weight, inline size, stroke width and text length each have
     * a Double and a String overload, so an implementation can accept either form.
     */
    void setBaselineShift(T view, Double value);

    void setBaselineShift(T view, String value);

    void setClipPath(T view, String value);

    /**
     * The int parameters of clip rule, fill rule, stroke linecap, linejoin and vector effect are
     * codes whose meaning is left to the implementation.
     */
    void setClipRule(T view, int value);

    void setDisplay(T view, String value);

    void setDx(T view, ReadableArray value);

    void setDy(T view, ReadableArray value);

    void setFill(T view, ReadableMap value);

    void setFillOpacity(T view, float value);

    void setFillRule(T view, int value);

    void setFont(T view, ReadableMap value);

    void setFontSize(T view, Double value);

    void setFontSize(T view, String value);

    void setFontWeight(T view, Double value);

    void setFontWeight(T view, String value);

    void setInlineSize(T view, Double value);

    void setInlineSize(T view, String value);

    void setLengthAdjust(T view, String value);

    void setMarkerEnd(T view, String value);

    void setMarkerMid(T view, String value);

    void setMarkerStart(T view, String value);

    void setMask(T view, String value);

    void setMatrix(T view, ReadableArray value);

    void setName(T view, String value);

    void setPointerEvents(T view, String value);

    void setPropList(T view, ReadableArray value);

    void setResponsible(T view, boolean value);

    void setRotate(T view, ReadableArray value);

    void setStroke(T view, ReadableMap value);

    /**
     * The dash array can come either as an array or as a single string.
     */
    void setStrokeDasharray(T view, ReadableArray value);

    void setStrokeDasharray(T view, String value);

    void setStrokeDashoffset(T view, float value);

    void setStrokeLinecap(T view, int value);

    void setStrokeLinejoin(T view, int value);

    void setStrokeMiterlimit(T view, float value);

    void setStrokeOpacity(T view, float value);

    void setStrokeWidth(T view, Double value);

    void setStrokeWidth(T view, String value);

    void setTextLength(T view, Double value);

    void setTextLength(T view, String value);

    void setVectorEffect(T view, int value);

    void setVerticalAlign(T view, String value);

    void setX(T view, ReadableArray value);

    void setY(T view, ReadableArray value);
}
