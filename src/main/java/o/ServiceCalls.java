package o;

import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.model.APICategoryResponse;

import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The service's API cache configuration as a one-shot stream (CacheMapper maps each value to it): the
 * request runs when subscribed; an unsuccessful response ends the stream with an HttpException.
 */
public final class ServiceCalls {
    private ServiceCalls() {
    }

    public static Observable<APICategoryResponse> create(HttpInterface service) {
        return Observable.fromCallable(() -> {
            Response<APICategoryResponse> response = service.getAPICacheConfiguration().execute();
            if (!response.isSuccessful() || response.body() == null) {
                throw new HttpException(response);
            }
            return response.body();
        });
    }
}
