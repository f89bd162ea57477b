/*
 * Holds disposables that can be added, removed or disposed together, and refuses new ones once
 * disposed. The volatile flag is checked before locking and again inside synchronized(this). An
 * add that races with dispose therefore either lands in the list that dispose takes or is disposed
 * at once. Dispose swaps the list out under the lock and disposes the items outside it.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableItemList implements Disposable, DisposableContainer {
    List<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public boolean add(Disposable disposable) {
        NullChecks.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable> list = this.disposables;
                    if (list == null) {
                        // The list is created on the first add, so an empty container allocates
                        // nothing.
                        list = new LinkedList<>();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container was already disposed; the offered item is disposed at
        // once, and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        NullChecks.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                List<Disposable> list = this.disposables;
                if (list != null) {
                    if (list.remove(disposable)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
    }

    @Override
    public boolean delete(Disposable disposable) {
        // The item is disposed only if it was actually removed; an unknown item, or any item after
        // disposal, is left alone.
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            List<Disposable> list = null;
            synchronized (this) {
                if (!this.disposed) {
                    this.disposed = true;
                    list = this.disposables;
                    this.disposables = null;
                }
            }
            // Disposal runs outside the lock, so an item's dispose cannot block other threads on
            // this container; a second dispose finds the flag set and does nothing.
            disposeAll(list);
        }
    }

    static void disposeAll(List<Disposable> list) {
        if (list != null) {
            ArrayList arrayList = null;
            for (Disposable disposable : list) {
                try {
                    disposable.dispose();
                } catch (Throwable th) {
                    ErrorLogger.log(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
            // Every item is disposed before anything is thrown. A single failure is rethrown
            // through ExceptionHelper.wrapOrThrow. Failures from two items A and B surface
            // together as one CompositeException holding both.
            if (arrayList == null) {
                return;
            }
            if (arrayList.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
            }
            throw new CompositeException(arrayList);
        }
    }
}
