/*
 * Holds one variables object fetched from the API, on automator or perf builds only, and reads
 * keys from it. A failed fetch only logs a warning and keeps the earlier variables.
 */
package o

object ExperimentHolder {
    private val logger by lazy { ExperimentLogger(DreamEncryption::class.java.canonicalName) }
    private var variables: VariableMap? = null

    /**
     * getList and getNestedMap throw until a successful fetch stores a non-null body;
     * getNestedMapOrNull returns null instead.
     */
    fun getList(key: String) :VariableList = variables!!.getList(key)

    fun getNestedMapOrNull(key: String) : VariableMap? = variables?.getMap(key)

    fun getNestedMap(key: String) : VariableMap = variables!!.getMap(key)

    fun fetchVariables(deviceId: String) {
        if (!PeriodicDataDecryptor3.isAutomatorBuild && !PeriodicDataDecryptor3.isPerfBuild) return
        val api = ExperimentApi()
        api.fetchVariables(deviceId).enqueue(object : ApiCallback<VariableMap> {
            override fun onResponse(call: ApiCall<VariableMap>, response: ApiResponse<VariableMap>) {
                if (response.isSuccessful()) {
                    // A successful response with no body clears the stored variables.
                    variables = response.body()
                }
            }

            override fun onFailure(call: ApiCall<VariableMap>, t: Throwable) {
                logger.warn("Sendbird mock response fetching failed")
            }
        })
    }
}
