package o;

/** Retrofit's {@code Callback} under the engagement SDK's names: {@code invoke} is onResponse, {@code $values} onFailure. */
public interface onFragmentStarted<T> {
    void invoke(onFragmentSaveInstanceState<T> call, FragmentManager$StartEnterTransitionListener<T> response);

    void $values(onFragmentSaveInstanceState<T> call, Throwable throwable);
}
