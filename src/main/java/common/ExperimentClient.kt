package common

import com.google.gson.JsonObject
import o.ExperimentRegistry

/**
 * An experiment's variation as the app's experiment registry resolves it
 * (o.ExperimentRegistry.resolve): fetchOnly leaves the session's pinned experiments as they are;
 * resetCache reads the stored snapshot instead of the session's. Null when the experiment is not
 * there.
 */
class ExperimentClient {
    fun getVariation(experimentName: String, fetchOnly: Boolean, resetCache: Boolean): JsonObject? =
        ExperimentRegistry.resolve(experimentName, null, fetchOnly, resetCache)
}
