/*
 * Locates and parses a JSON experiments file that sits beside the JavaScript bundle.
 * getExperimentsJsonPath derives the path by replacing the bundle's file name and checks that the
 * file exists. parseExperiments reads a map from experiment name to platform objects and keeps,
 * for each experiment, the merge of its "default" and "android" sections. Both functions report
 * failures as an error event through the in-house tracker and fall back to null or to the map
 * built so far instead of throwing.
 */
package o

import com.app.dream11.integration.EventTracker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import java.util.HashMap
import shared.TaskUtils.runInBackground
import o.ExperimentErrorEvent as ErrorEvent

object ExperimentsLoader {

    @JvmStatic
    private fun trackEvent(event: AnalyticsEvent) {
        runInBackground {
            EventTrackingManager.getInstance().getTracker().trackEvent(event, EventTracker.IN_HOUSE)
        }
    }

    // The experiments file is expected next to the JS bundle
    @JvmStatic
    fun getExperimentsJsonPath(jsBundlePath: String): String? {
        try {
            // If the path does not contain the bundle name, replace returns it unchanged, so the
            // existence check then tests the bundle file itself and can return the bundle path.
            val experimentJsonPath =
                jsBundlePath.replace("index.android.bundle", "experiments.json")
            if (File(experimentJsonPath).exists()) {
                return experimentJsonPath
            }
        } catch (e: Exception) {
            trackEvent(
                ErrorEvent(
                    ErrorType("EXPERIMENT_JSON_PATH_RESOLUTION_FAILED"),
                    ErrorReason(e.message ?: "FAILURE_UNKNOWN_REASON")
                )
            )
        }
        return null
    }

    @JvmStatic
    fun parseExperiments(jsonString: String): HashMap<String, JsonObject> {
        val map = HashMap<String, JsonObject>()
        try {
            val type: Type = object :
                TypeToken<HashMap<String, JsonObject>>() {}.type
            val resp = Gson().fromJson<HashMap<String, JsonObject>>(
                jsonString,
                type
            )
            resp.forEach {
                val platform = it.value
                // Missing sections stay as empty objects, so an experiment with only "default" or
                // only "android" is merged against an empty counterpart, and one with neither is
                // skipped.
                var default = JsonObject()
                var android = JsonObject()
                var canAdd = false
                if (platform.has("default")) {
                    // This cast throws if a section is not a JSON object, which ends the whole
                    // loop and leaves only the experiments already added.
                    default = platform["default"] as JsonObject
                    canAdd = true
                }
                if (platform.has("android")) {
                    android = platform["android"] as JsonObject
                    canAdd = true
                }
                // Combine the shared and the Android-specific settings
                if (canAdd) {
                    map[it.key] =
                        JsonMerger.merge(default, android)
                }
            }
        } catch (e: Exception) {
            trackEvent(
                ErrorEvent(
                    ErrorType("EXPERIMENT_JSON_PARSING_FAILED"),
                    ErrorReason(e.message ?: "FAILURE_UNKNOWN_REASON")
                )
            )
        }
        return map
    }
}
