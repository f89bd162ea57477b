package o;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/**
 * Setters for SVG element props coming from React Native. Maps and arrays are passed as they
 * arrive from JS.
 */
public interface SvgPropertySetter<T extends View> {
    void setClipPath(T view, String aString);

    void setClipRule(T view, int anInt);

    void setDisplay(T view, String aString);

    void setFill(T view, ReadableMap aReadableMap);

    void setFillOpacity(T view, float aFloat);

    void setFillRule(T view, int anInt);

    void setFont(T view, ReadableMap aReadableMap);

    /**
     * Paired overloads accept either the numeric or the string form of a prop, so the caller picks
     * one by the runtime type of the value.
     */
    void setFontSize(T view, Double double1);

    void setFontSize(T view, String aString);

    void setFontWeight(T view, Double double1);

    void setFontWeight(T view, String aString);

    void setMarkerEnd(T view, String aString);

    void setMarkerMid(T view, String aString);

    void setMarkerStart(T view, String aString);

    void setMask(T view, String aString);

    void setMatrix(T view, ReadableArray aReadableArray);

    void setName(T view, String aString);

    void setPointerEvents(T view, String aString);

    void setPropList(T view, ReadableArray aReadableArray);

    void setResponsible(T view, boolean aBoolean);

    void setStroke(T view, ReadableMap aReadableMap);

    void setStrokeDasharray(T view, ReadableArray aReadableArray);

    void setStrokeDasharray(T view, String aString);

    void setStrokeDashoffset(T view, float aFloat);

    void setStrokeLinecap(T view, int anInt);

    void setStrokeLinejoin(T view, int anInt);

    void setStrokeMiterlimit(T view, float aFloat);

    void setStrokeOpacity(T view, float aFloat);

    void setStrokeWidth(T view, Double double1);

    void setStrokeWidth(T view, String aString);

    void setVectorEffect(T view, int anInt);

}
