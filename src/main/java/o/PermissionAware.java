package o;

import com.facebook.react.modules.core.PermissionListener;

/**
 * A host that asks for permissions on behalf of React Native modules and reports the result to
 * the given listener.
 */
public interface PermissionAware {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
