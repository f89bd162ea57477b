/*
 * Always supplies a null interceptor and reports itself disabled.
 */
package o;

import okhttp3.Interceptor;

public class InterceptorProvider {
    public static Interceptor getInterceptor(){
        return null;
    }

    public static boolean isEnabled() {
        return false;
    }
}
