/*
 * Gives each Java class its own empty LazyHolder, computed on first ClassValue lookup.
 */
package o

class LazyHolderClassValue<T> : ClassValue<LazyHolder<T>>() {

  public override fun computeValue(type: Class<*>): LazyHolder<T> = create(type)

  companion object {
    @JvmStatic
    protected fun <T> create(type: Class<*>): LazyHolder<T> = LazyHolder()
  }
}
