package o;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/**
 * The setters every drawn SVG element (circle, path) takes from React Native; opacity comes from
 * the base view manager interface.
 */
public interface SvgElementPropertySetter<T extends View> {
    void setClipPath(T view, String value);

    void setClipRule(T view, int value);

    void setDisplay(T view, String value);

    void setFill(T view, ReadableMap value);

    void setFillOpacity(T view, float value);

    void setFillRule(T view, int value);

    void setMarkerEnd(T view, String value);

    void setMarkerMid(T view, String value);

    void setMarkerStart(T view, String value);

    void setMask(T view, String value);

    void setMatrix(T view, ReadableArray value);

    void setName(T view, String value);

    void setPointerEvents(T view, String value);

    void setPropList(T view, ReadableArray value);

    void setResponsible(T view, boolean value);

    void setStroke(T view, ReadableMap value);

    void setStrokeDasharray(T view, ReadableArray value);

    void setStrokeDasharray(T view, String value);

    void setStrokeDashoffset(T view, float value);

    void setStrokeLinecap(T view, int value);

    void setStrokeLinejoin(T view, int value);

    void setStrokeMiterlimit(T view, float value);

    void setStrokeOpacity(T view, float value);

    void setStrokeWidth(T view, Double value);

    void setStrokeWidth(T view, String value);

    void setVectorEffect(T view, int value);
}
