/*
 * Joins ValueSource<Any?>, Identifiable and Configurable, and nests an empty ConfigFactory.
 */
package o

interface ConfigProvider : ValueSource<Any?>, Identifiable, Configurable {
    class ConfigFactory
}
