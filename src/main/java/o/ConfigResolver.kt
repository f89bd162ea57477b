/*
 * Maps its argument to a ConfigValue through ConfigValue.valueOf.
 */
package o

object ConfigResolver : (Any?) -> ConfigValue {
    override fun invoke(p1: Any?): ConfigValue {
        return ConfigValue.valueOf(p1)
    }

}
