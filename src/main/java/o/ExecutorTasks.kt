package o

import java.util.concurrent.Executor

/** Builds ExecutorTasks (ExecutorFunction): the given executor and parallelism, with the default callback. */
class ExecutorTasks private constructor() {
    companion object {
        fun create(parallelism: Int, executor: Executor): ExecutorTask =
            ExecutorConfig(executor, parallelism, ExecutorSpec.DEFAULT_CALLBACK)
    }
}
