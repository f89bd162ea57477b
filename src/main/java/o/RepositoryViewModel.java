package o;

import androidx.lifecycle.ViewModel;

/** A view model over one {@link DataRepository}, as {@link ViewModelFactory} builds it. */
public class RepositoryViewModel extends ViewModel {
    private final DataRepository repository;

    public RepositoryViewModel(DataRepository repository) {
        this.repository = repository;
    }
}
