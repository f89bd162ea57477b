/*
 * Surface delegate factory that returns null for every module name; ReactInstanceHolder uses it by
 * default.
 */
package o;

import com.facebook.react.common.SurfaceDelegate;
import com.facebook.react.common.SurfaceDelegateFactory;

class NullUIImplementationProvider implements SurfaceDelegateFactory {
    @Override
    public SurfaceDelegate createSurfaceDelegate(String moduleName) {
        return null;
    }
}
