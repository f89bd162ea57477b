package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory creating {@link RepositoryViewModel} instances backed by a {@link DataRepository}.
 *
 * @throws IllegalArgumentException if the requested class is not assignable from RepositoryViewModel.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final DataRepository repository;

    @InjectConstructor
    public ViewModelFactory(DataRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // True for RepositoryViewModel and any of its supertypes, so asking for a superclass also
        // yields a RepositoryViewModel. A subclass request throws below.
        if (modelClass.isAssignableFrom(RepositoryViewModel.class)) {
            return (T) new RepositoryViewModel(this.repository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
