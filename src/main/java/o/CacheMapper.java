/*
 * RxJava mapping function that ignores each emitted item and returns ServiceCalls.create applied
 * to the HttpInterface given at construction.
 */
package o;

import com.app.dream11.core.service.HttpInterface;

import io.reactivex.functions.Function;

public final class CacheMapper implements Function<Object, Object> {
    public final HttpInterface service;

    public CacheMapper(HttpInterface httpInterface) {
        this.service = httpInterface;
    }

    @Override
    public final Object apply(Object it) throws Exception {
        return ServiceCalls.create(this.service);
    }
}
