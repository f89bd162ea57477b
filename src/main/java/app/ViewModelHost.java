/*
 * Host contract exposing a lifecycle, cancellation, view models, services looked up by name and
 * type, and an enabled flag.
 */
package app;

public interface ViewModelHost {

    LifecycleHandle getLifecycle();
    Cancellable getCancellable();
    ViewModelCollection getViewModels();

    <T> T getService(String name, Class<T> clazz);

    void setEnabled(boolean enabled);

    DefaultViewModel getDefaultViewModel();
}
