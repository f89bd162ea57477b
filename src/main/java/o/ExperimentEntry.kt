package o

/**
 * Each field is filled from the JSON key named in its annotation. An absent key leaves it null.
 */
internal class ExperimentEntry {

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
