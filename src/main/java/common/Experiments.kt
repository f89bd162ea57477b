package common

import o.ExperimentRegistry

/** The app's experiments, answered by the experiment registry. */
class Experiments {
    /** Fetches the experiments the app reads again. */
    fun refresh() {
        ExperimentRegistry.fetch(NAMES)
    }

    /**
     * Reads leave the experiment open to the next fetch (the registry's fetchOnly): the app reads
     * these on each fetch outcome to keep them for the next launch, and a read that pinned the
     * stored value would hide what the service answers.
     */
    fun isFeatureEnabled(key: String): Boolean = ExperimentRegistry.getBoolean(key, "value", false, true)

    fun getBooleanVariable(experimentName: String, variableName: String, fallback: Boolean): Boolean =
        ExperimentRegistry.getBoolean(experimentName, variableName, fallback, true)

    companion object {
        /**
         * The experiments the app's code reads (the api paths its fetch asks the service for): the
         * flags kept at start (DreamApplication) and those the router and navigator read.
         */
        @JvmField
        val NAMES: List<String> = listOf(
            "is_instabug_bug_reporting_enabled", "should_detect_rooted_device_exp",
            "rn_migration_home", "rn_migration_select_team", "responsible_play_drs", "should_show_paid_seasonlong",
            "jit_winnings", "enable_centralised_help", "request_a_callback_experiment", "MyCouponsRN",
            "is_mission_experiment_enabled",
        )
    }
}
