/*
 * Routes React Native prop updates for an SVG view to typed setters on its view manager, chosen by
 * prop name. Each raw bridge value is cast to the setter's type, and a fixed fallback is used when
 * it is null. The props r, cx, cy, strokeWidth and strokeDasharray can come as numbers or strings,
 * so they are sent to overloads by runtime type. Any name not listed here goes on to the base
 * delegate.
 */
package o;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

/**
 * U must be both a base view manager and a CirclePropertySetter, so mViewManager can receive both
 * the common setters and the SVG ones.
 */
public class SvgViewManagerDelegate<T extends View, U extends BaseViewManagerInterface<T> & CirclePropertySetter<T>>
        extends BaseViewManagerDelegate<T, U> {
    public SvgViewManagerDelegate(U viewManager) {
        super(viewManager);
    }

    /**
     * Numbers cross the bridge as Double and are narrowed with intValue or floatValue. A value of
     * a different type than the cast expects throws ClassCastException.
     */
    @Override
    public void setProperty(T view, String propName, Object value) {
        switch (propName) {
            // String props pass null to the setter unchanged.
            case "clipPath":
                ((U) mViewManager).setClipPath(view, value != null ? (String) value : null);
                break;
            case "clipRule":
                ((U) mViewManager).setClipRule(view, value != null ? ((Double) value).intValue() : 0);
                break;
            case "display":
                ((U) mViewManager).setDisplay(view, value != null ? (String) value : null);
                break;
            case "fill":
                ((U) mViewManager).setFill(view, (ReadableMap) value);
                break;
            case "fillOpacity":
                ((U) mViewManager).setFillOpacity(view, value != null ? ((Double) value).floatValue() : 1.0f);
                break;
            case "fillRule":
                ((U) mViewManager).setFillRule(view, value != null ? ((Double) value).intValue() : 1);
                break;
            case "markerEnd":
                ((U) mViewManager).setMarkerEnd(view, value != null ? (String) value : null);
                break;
            case "markerMid":
                ((U) mViewManager).setMarkerMid(view, value != null ? (String) value : null);
                break;
            case "markerStart":
                ((U) mViewManager).setMarkerStart(view, value != null ? (String) value : null);
                break;
            case "mask":
                ((U) mViewManager).setMask(view, value != null ? (String) value : null);
                break;
            case "matrix":
                ((U) mViewManager).setMatrix(view, (ReadableArray) value);
                break;
            case "name":
                ((U) mViewManager).setName(view, value != null ? (String) value : null);
                break;
            case "opacity":
                ((U) mViewManager).setOpacity(view, value != null ? ((Double) value).floatValue() : 1.0f);
                break;
            case "pointerEvents":
                ((U) mViewManager).setPointerEvents(view, value != null ? (String) value : null);
                break;
            case "propList":
                ((U) mViewManager).setPropList(view, (ReadableArray) value);
                break;
            case "r":
                // A String or a Double goes to the matching overload. Anything else, null
                // included, calls the Double overload with null, and the (Double) cast is what
                // picks that overload.
                if (value instanceof String) {
                    ((U) mViewManager).setR(view, (String) value);
                } else if (value instanceof Double) {
                    ((U) mViewManager).setR(view, (Double) value);
                } else {
                    ((U) mViewManager).setR(view, (Double) null);
                }
                break;
            case "responsible":
                ((U) mViewManager).setResponsible(view, value != null ? ((Boolean) value).booleanValue() : false);
                break;
            case "stroke":
                ((U) mViewManager).setStroke(view, (ReadableMap) value);
                break;
            case "strokeDasharray":
                // If the value is neither a String nor a ReadableArray, including null, no setter
                // is called.
                if (value instanceof String) {
                    ((U) mViewManager).setStrokeDasharray(view, (String) value);
                } else if (value instanceof ReadableArray) {
                    ((U) mViewManager).setStrokeDasharray(view, (ReadableArray) value);
                }
                break;
            case "strokeDashoffset":
                ((U) mViewManager).setStrokeDashoffset(view, value != null ? ((Double) value).floatValue() : 0.0f);
                break;
            case "strokeLinecap":
                ((U) mViewManager).setStrokeLinecap(view, value != null ? ((Double) value).intValue() : 0);
                break;
            case "strokeLinejoin":
                ((U) mViewManager).setStrokeLinejoin(view, value != null ? ((Double) value).intValue() : 0);
                break;
            case "strokeMiterlimit":
                ((U) mViewManager).setStrokeMiterlimit(view, value != null ? ((Double) value).floatValue() : 0.0f);
                break;
            case "strokeOpacity":
                ((U) mViewManager).setStrokeOpacity(view, value != null ? ((Double) value).floatValue() : 1.0f);
                break;
            case "strokeWidth":
                // Unlike r, cx and cy, a missing or non-numeric strokeWidth does not pass null. It
                // falls back to the String overload with "1".
                if (value instanceof String) {
                    ((U) mViewManager).setStrokeWidth(view, (String) value);
                } else if (value instanceof Double) {
                    ((U) mViewManager).setStrokeWidth(view, (Double) value);
                } else {
                    mViewManager.setStrokeWidth(view, "1");
                }
                break;
            case "vectorEffect":
                ((U) mViewManager).setVectorEffect(view, value != null ? ((Double) value).intValue() : 0);
                break;
            case "cx":
                // cx and cy follow the same String, Double or null dispatch as r.
                if (value instanceof String) {
                    ((U) mViewManager).setCx(view, (String) value);
                } else if (value instanceof Double) {
                    ((U) mViewManager).setCx(view, (Double) value);
                } else {
                    ((U) mViewManager).setCx(view, (Double) null);
                }
                break;
            case "cy":
                if (value instanceof String) {
                    ((U) mViewManager).setCy(view, (String) value);
                } else if (value instanceof Double) {
                    ((U) mViewManager).setCy(view, (Double) value);
                } else {
                    ((U) mViewManager).setCy(view, (Double) null);
                }
                break;
            default:
                // Props not handled above, such as the common view props, go to
                // BaseViewManagerDelegate.
                super.setProperty(view, propName, value);
                break;
        }
    }
}
