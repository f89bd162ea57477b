/*
 * Marker interface that extends Functor, imported as Mappable, without adding members.
 */
package o

import o.Functor as Mappable

interface Zippable<F> : Mappable<F>
