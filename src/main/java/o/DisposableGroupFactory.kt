/*
 * Factory that returns a new, empty CompositeDisposable on every invocation.
 */
package o

import io.reactivex.disposables.CompositeDisposable

object DisposableGroupFactory: Function0<CompositeDisposable> {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
