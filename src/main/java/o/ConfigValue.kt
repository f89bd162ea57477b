package o

/**
 * A configuration value as ConfigResolver and ConfigLookup hand it out: any value, or an empty list.
 */
class ConfigValue(val value: Any?) {
    companion object {
        @JvmStatic
        fun valueOf(value: Any?): ConfigValue = ConfigValue(value)

        @JvmStatic
        fun getList(): ConfigValue = ConfigValue(emptyList<Any?>())
    }
}
