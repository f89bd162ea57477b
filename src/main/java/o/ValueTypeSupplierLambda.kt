/*
 * Defers reading a delegating source's underlying value until this is invoked.
 */
package o

class ValueTypeSupplierLambda(private val type: DelegatingSource<*>) : Function0<Any?> {
  override fun invoke(): Any? = type.delegate().get()
}
