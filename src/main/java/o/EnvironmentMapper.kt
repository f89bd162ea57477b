/*
 * Joins flag, environment-closing and task-running contracts; the companion's function passes any
 * value, null included, to MappedValue.valueOf.
 */
package o

interface EnvironmentMapper : OrtFlags<Any?>, OrtEnvironment.OrtEnvCloser, TaskRunner {

    companion object {
        /** Wraps any value into a [MappedValue]. */
        object ValueMapper : (Any?) -> MappedValue {
            override fun invoke(value: Any?): MappedValue = MappedValue.valueOf(value)
        }
    }
}
