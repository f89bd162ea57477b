package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit's {@code Call} under the engagement SDK's name: {@code invoke} enqueues it. {@link #FACTORY} lets
 * Retrofit hand services' calls out as this type.
 */
public final class onFragmentSaveInstanceState<T> {
    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != onFragmentSaveInstanceState.class) {
                return null;
            }
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, onFragmentSaveInstanceState<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public onFragmentSaveInstanceState<Object> adapt(Call<Object> call) {
                    return new onFragmentSaveInstanceState<>(call);
                }
            };
        }
    };

    private final Call<T> call;

    public onFragmentSaveInstanceState(Call<T> call) {
        this.call = call;
    }

    public void invoke(final onFragmentStarted<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.invoke(onFragmentSaveInstanceState.this, new FragmentManager$StartEnterTransitionListener<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable throwable) {
                callback.$values(onFragmentSaveInstanceState.this, throwable);
            }
        });
    }
}
