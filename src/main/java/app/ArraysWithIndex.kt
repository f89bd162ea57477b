/*
 * Adds no members, only an open subclass of ArraysWithIndexBase.
 */
package app

open class ArraysWithIndex : ArraysWithIndexBase()
