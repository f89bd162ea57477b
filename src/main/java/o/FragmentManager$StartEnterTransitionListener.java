package o;

import okhttp3.ResponseBody;

import retrofit2.Response;

/** Retrofit's {@code Response} under the engagement SDK's names: body, error body, success. */
public final class FragmentManager$StartEnterTransitionListener<T> {
    private final Response<T> response;

    public FragmentManager$StartEnterTransitionListener(Response<T> response) {
        this.response = response;
    }

    /** The body of a successful answer, else null. */
    public T $values() {
        return response.body();
    }

    /** The body of an unsuccessful answer, else null. */
    public ResponseBody Instrument() {
        return response.errorBody();
    }

    public boolean valueOf() {
        return response.isSuccessful();
    }
}
