/*
 * Routes React Native props for an SVG path view by name to typed setters on the view manager,
 * converting the bridge values first. Numbers arrive as Double and are narrowed to float or int,
 * and a null value falls back to a per-prop default. Names with no case here go to
 * BaseViewManagerDelegate.
 */
package o;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class SvgPathViewManagerDelegate<
                T extends View, U extends BaseViewManagerInterface<T> & SvgViewManagerInterface<T>>
        extends BaseViewManagerDelegate<T, U> {
    public SvgPathViewManagerDelegate(U viewManager) {
        super(viewManager);
    }

    @Override
    public void setProperty(T view, String propName, Object value) {
        switch (propName) {
            case "opacity":
                // Opacity uses the base manager interface, so no cast is needed; null resets it to
                // 1, fully opaque.
                mViewManager.setOpacity(
                        view, value == null ? (float) 1 : ((Double) value).floatValue());
                break;
            // Matrix, stroke, fill and propList are cast and passed on as they are, so a null
            // reaches the setter as null.
            case "matrix":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                break;
            case "strokeLinejoin":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setStrokeLinejoin(view, value == null ? 0 : ((Double) value).intValue());
                break;
            case "strokeOpacity":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setStrokeOpacity(view, value == null ? (float) 1 : ((Double) value).floatValue());
                break;
            case "name":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setName(view, value == null ? null : (String) value);
                break;
            case "strokeMiterlimit":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setStrokeMiterlimit(view, value == null ? (float) 0 : ((Double) value).floatValue());
                break;
            case "clipPath":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setClipPath(view, value == null ? null : (String) value);
                break;
            case "stroke":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setStroke(view, (ReadableMap) value);
                break;
            case "pointerEvents":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setPointerEvents(view, value == null ? null : (String) value);
                break;
            case "responsible":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setResponsible(view, value != null && (boolean) value);
                break;
            case "strokeWidth":
                // Accepts either a string or a number and calls the matching overload; null or any
                // other type falls back to the string "1", not the number 1.0.
                if (value instanceof String) {
                    ((SvgViewManagerInterface<T>) mViewManager)
                            .setStrokeWidth(view, (String) value);
                } else if (value instanceof Double) {
                    ((SvgViewManagerInterface<T>) mViewManager)
                            .setStrokeWidth(view, (Double) value);
                } else {
                    ((SvgViewManagerInterface<T>) mViewManager).setStrokeWidth(view, "1");
                }
                break;
            case "mask":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setMask(view, value == null ? null : (String) value);
                break;
            case "fillOpacity":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setFillOpacity(view, value == null ? (float) 1 : ((Double) value).floatValue());
                break;
            case "fill":
                ((SvgViewManagerInterface<T>) mViewManager).setFill(view, (ReadableMap) value);
                break;
            case "strokeDasharray":
                // Only String and ReadableArray values are forwarded; for null or any other type
                // the setter is not called at all.
                if (value instanceof String) {
                    ((SvgViewManagerInterface<T>) mViewManager)
                            .setStrokeDasharray(view, (String) value);
                } else if (value instanceof ReadableArray) {
                    ((SvgViewManagerInterface<T>) mViewManager)
                            .setStrokeDasharray(view, (ReadableArray) value);
                }
                break;
            case "clipRule":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setClipRule(view, value == null ? 0 : ((Double) value).intValue());
                break;
            case "propList":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                break;
            case "markerStart":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setMarkerStart(view, value == null ? null : (String) value);
                break;
            case "fillRule":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setFillRule(view, value == null ? 1 : ((Double) value).intValue());
                break;
            case "strokeLinecap":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setStrokeLinecap(view, value == null ? 0 : ((Double) value).intValue());
                break;
            case "strokeDashoffset":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setStrokeDashoffset(view, value == null ? (float) 0 : ((Double) value).floatValue());
                break;
            case "markerMid":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setMarkerMid(view, value == null ? null : (String) value);
                break;
            case "markerEnd":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setMarkerEnd(view, value == null ? null : (String) value);
                break;
            case "display":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setDisplay(view, value == null ? null : (String) value);
                break;
            case "vectorEffect":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setVectorEffect(view, value == null ? 0 : ((Double) value).intValue());
                break;
            case "d":
                ((SvgViewManagerInterface<T>) mViewManager)
                        .setD(view, value == null ? null : (String) value);
                break;
            default:
                // Any other name, including the common view props, is handled by
                // BaseViewManagerDelegate.
                super.setProperty(view, propName, value);
        }
    }
}
