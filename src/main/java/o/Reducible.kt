/*
 * Interface extending Foldable with its own type parameter, adding only an empty companion named
 * Defaults.
 */
package o

import o.Foldable as LogSink

interface Reducible<F> : LogSink<F> {
    companion object Defaults
}
