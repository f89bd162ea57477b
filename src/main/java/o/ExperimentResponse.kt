/*
 * Wraps the experiment list that Gson reads from a response's "data" key.
 */
package o

import com.google.gson.annotations.Expose as JsonIncluded
import com.google.gson.annotations.SerializedName as JsonKey

internal class ExperimentResponse {

    @JsonKey("data")
    @JsonIncluded
    var experiments: List<ExperimentEntry>? = null
}
