/*
 * Holds one experiment as Gson reads it: an id, a variant name, an API path and a JSON object of
 * variables, each of which may be null.
 */
package o

import com.google.gson.JsonObject as VariableMap
import com.google.gson.annotations.Expose as JsonIncluded
import com.google.gson.annotations.SerializedName as JsonKey

class ExperimentEntry {

    @JsonKey("experimentId")
    @JsonIncluded
    var experimentId: String? = null

    @JsonKey("variables")
    @JsonIncluded
    var variables: VariableMap? = null

    @JsonKey("apiPath")
    @JsonIncluded
    val apiPath: String? = null

    @JsonKey("variantName")
    @JsonIncluded
    var variantName: String? = null
}
