package o;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * A Disposable container that can hold onto multiple other Disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * The set of resources to dispose as a group.
     * <p>
     * Guarded by synchronized(this).
     */
    List<Disposable> resources;

    /**
     * Tracks whether this CompositeDisposable is disposed.
     */
    volatile boolean disposed;

    @Override
    public void dispose() {
        // Lock-free early return. The check is repeated under the lock so only one caller takes
        // the list.
        if (disposed) {
            return;
        }
        List<Disposable> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = resources;
            resources = null;
        }

        // Runs outside the lock, so child dispose code does not run while this monitor is held.
        disposeAll(list);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Adds a disposable to this container or disposes it if the
     * container has been disposed.
     *
     * @param d the disposable to add, not null
     * @return true if the disposable was added, false if the container has been disposed
     */
    @Override
    public boolean add(Disposable d) {
        Objects.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {

                    // The list is created lazily on the first add.
                    List<Disposable> list = resources;
                    if (list == null) {
                        list = new LinkedList<Disposable>();
                        resources = list;
                    }
                    list.add(d);
                    return true;
                }
            }
        }
        // An item added after disposal is disposed at once, so it is never left live.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        // Removes without disposing. LinkedList.remove drops only one occurrence if the same item
        // was added twice.
        Objects.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> list = resources;
            if (list == null || !list.remove(d)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every child is disposed even if earlier ones throw. A single error is rethrown through
     * ExceptionHelper, and several are combined into a CompositeException.
     */
    static void disposeAll(List<Disposable> resources) {
        if (resources == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable d : resources) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                ErrorReporter.report(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
