/*
 * Merges Handler over Any and Unit with Component into one type.
 */
package core

interface UnitHandler : Handler<Any, Unit>, Component {
  class DefaultHandler {}
}
