package common

/** Remote configuration: the experiments. */
class ConfigModule {
    private val experiments = Experiments()

    fun getExperiments(): Experiments = experiments
}
