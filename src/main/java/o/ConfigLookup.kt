/*
 * Maps any input, which it ignores, to ConfigValue.getList().
 */
package o

object ConfigLookup : (Any?) -> ConfigValue {
    override fun invoke(e: Any?): ConfigValue {
        return ConfigValue.getList()
    }
}
