/*
 * Keeps feature-compute definitions for each model, parsed from a React Native map, and runs their
 * SQL through a shared SQLite engine. storeModel parses inputs, temp tables and outputs into a
 * ModelState under a model id. The insert methods fill temp tables with one multi-row INSERT per
 * table. runFeatureCompute runs each input's queries and turns the last response's rows into
 * nested value lists. postProcess writes predictions into an output table and runs its
 * post-processing queries, and dropTempTables empties the temp tables afterwards. The models map
 * is the only shared state, so storeModel must run for an id before the other per-model calls find
 * anything.
 */
package common

import com.app.dream11.mledge.RuntimeOutputOptions
import com.app.dream11.react.InHouseMLException
import com.garmeza.react.InstabugCustomTrace
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableNativeArray
import java.io.Serializable
import o.TempTable

object FeatureComputeStore {
    /**
     * Keyed by model id and written only by storeModel; storing the same id again replaces the
     * earlier state.
     */
    private val models = HashMap<String, ModelState>()

    /**
     * Looked up again on every call; each caller treats a null engine as "cannot run" and returns
     * early after ending its trace.
     */
    private fun engine() = SqliteEngine.get()

    @Throws(Exception::class)
    fun storeModel(featureComputeReadableMap: ReadableMap, modelId: String) {
        Tracer.start(InstabugCustomTrace.InitWithFeatureComputeMapNative)
        // When parseModel returns null because a top-level key is missing, nothing is stored and
        // any earlier state for this id stays in place.
        parseModel(featureComputeReadableMap)?.let { state -> models[modelId] = state }
        Tracer.end(InstabugCustomTrace.InitWithFeatureComputeMapNative)
    }

    /**
     * Each entry maps a table name to its rows, each row a column-to-value map. It builds one
     * INSERT per table and sends them all in a single execute call. It returns false only when no
     * engine is available and true otherwise.
     */
    @JvmStatic
    fun insertTempTables(processorInputTempTableMapping: HashMap<String, Serializable>): Boolean {
        Tracer.start(InstabugCustomTrace.MLEdgeSDKInsertDataIntoTempTableNative)
        val queries = ArrayList<String>()
        val engine = engine() ?: run {
            Tracer.end(InstabugCustomTrace.MLEdgeSDKInsertDataIntoTempTableNative)
            return false
        }
        // Example: key "t" with rows {a=1, b="x"} and {a=2, b="y"} yields INSERT INTO t (a,b)
        // VALUES (1,'x'),(2,'y').
        processorInputTempTableMapping.forEach {
            queries.add(
                buildInsert(
                    it.value as ArrayList<MutableMap<String, Serializable>>,
                    tableName = it.key,
                ),
            )
        }
        engine.execute(queries)
        Tracer.end(InstabugCustomTrace.MLEdgeSDKInsertDataIntoTempTableNative)
        return true
    }

    @JvmStatic
    fun insertTempTablesFromMap(processorInputTempTableMapping: ReadableMap): Boolean {
        Tracer.start(InstabugCustomTrace.MLEdgeSDKInsertDataIntoTempTableNative)
        val queries = ArrayList<String>()
        val engine = engine() ?: run {
            Tracer.end(InstabugCustomTrace.MLEdgeSDKInsertDataIntoTempTableNative)
            return false
        }
        val keys = processorInputTempTableMapping.keySetIterator()
        while (keys.hasNextKey()) {
            val tempTableName = keys.nextKey()
            val value = processorInputTempTableMapping.getArray(tempTableName)
            // toArrayList turns the native array into plain lists and maps so buildInsert can read
            // each row by column name.
            val data = (value as ReadableNativeArray).toArrayList() as ArrayList<MutableMap<String, Serializable>>
            queries.add(
                buildInsert(data, tempTableName),
            )
        }
        engine.execute(queries)
        Tracer.end(InstabugCustomTrace.MLEdgeSDKInsertDataIntoTempTableNative)
        return true
    }

    @JvmStatic
    fun flatten(arr: Any): ArrayList<Any> {
        val results = ArrayList<Any>()
        flattenInto(results, arr)
        return results
    }

    private fun flattenInto(results: ArrayList<Any>, item: Any?) {
        when (item) {
            is Iterable<*> -> item.forEach { flattenInto(results, it) }
            is Array<*> -> item.forEach { flattenInto(results, it) }
            is DoubleArray -> item.forEach { flattenInto(results, it) }
            is LongArray -> item.forEach { flattenInto(results, it) }
            is IntArray -> item.forEach { flattenInto(results, it) }
            is ByteArray -> item.forEach { flattenInto(results, it) }
            is FloatArray -> item.forEach { flattenInto(results, it) }
            // Null elements are dropped, so the result can be shorter than the input's total
            // element count.
            null -> {}
            else -> results.add(item)
        }
    }

    /**
     * Throws when the model is unknown or has no inputs, temp tables or outputs, and returns an
     * empty map when no engine is available. For each input it runs the input's queries and keeps
     * only the last response's rows. Those rows are normalized into lists of column values and
     * stored by input name with the input's shape and data type. An input whose execution returns
     * an empty map is left out of the result.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun runFeatureCompute(modelId: String): HashMap<String, ResultEntry> {
        val model = models[modelId]

        if (model == null || model.inputs.isEmpty() || model.tempTables.isEmpty() || model.outputs.isEmpty()) {
            throw Exception("FeatureComputeMLData not found")
        }

        Tracer.start(InstabugCustomTrace.MLEdgeSDKDoFeatureComputeNative)
        val engine = engine() ?: run {
            Tracer.end(InstabugCustomTrace.MLEdgeSDKDoFeatureComputeNative)
            return HashMap()
        }
        val result = HashMap<String, ResultEntry>()

        model.inputs.forEach {
            val data = engine.execute(it.queries)
            // This checks that the returned map has entries, not that any rows came back.
            if (data.size > 0) {
                // the last response holds the rows under its own index as key
                val dataArrayList =
                    data["response"] as ArrayList<HashMap<String, ArrayList<LinkedHashMap<String, Serializable>>>>
                val last = dataArrayList[dataArrayList.lastIndex]
                // Example: with three responses lastIndex is 2, so the rows are read from the last
                // element under the key "2".
                val dataNetwork = last[dataArrayList.lastIndex.toString()]
                // A missing key gives an empty list, so the entry is still stored, just with no
                // rows.
                val dataNormalised = dataNetwork?.let { features -> normalizeFeatures(features) } ?: ArrayList()

                result[it.name] = ResultEntry(dataNormalised, it.shape, it.dataType)
                // Each stored entry is emitted right after it is written, one emission per input
                // that produced data.
                result[it.name]?.let { it1 -> MlEdgeUtils.emitInputMatrix(it1) }
            }
        }
        Tracer.end(InstabugCustomTrace.MLEdgeSDKDoFeatureComputeNative)
        return result
    }

    /**
     * Returns true only when the stored model has an output with this name whose definition
     * carried a tableName key; an unknown model gives false.
     */
    @JvmStatic
    fun hasOutput(modelId: String, output: String): Boolean {
        val model = models[modelId]
        val hasOutput =
            model?.outputs?.any { "${it.name}" == output && it.hasTable }
                ?: false
        return hasOutput
    }

    /**
     * Runs one named output through its SQL post-processing and returns its rows shaped by the
     * output's dims and type. A missing model, or empty parts, throw before any tracing starts.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun postProcess(
        modelId: String,
        outputName: String,
        outputData: Serializable,
    ): RuntimeOutputOptions {
        val model = models[modelId] ?: throw Exception("FeatureComputeMLData not found")

        if (model.inputs.isEmpty() || model.tempTables.isEmpty() || model.outputs.isEmpty()) {
            // Example: empty inputs and outputs give "FeatureComputeMLData not found -  inputs,
            // outputs,".
            var msg = "FeatureComputeMLData not found - "
            if (model.inputs.isEmpty()) {
                msg += " inputs,"
            }
            if (model.tempTables.isEmpty()) {
                msg += " temp tables,"
            }
            if (model.outputs.isEmpty()) {
                msg += " outputs,"
            }
            throw Exception(msg)
        }

        Tracer.start(InstabugCustomTrace.MLEdgeSDKPostProcessingTrace)
        val engine = engine() ?: run {
            Tracer.end(InstabugCustomTrace.MLEdgeSDKPostProcessingTrace)
            // Without an engine the caller gets a placeholder: dims of one zero, an empty data
            // string and an empty type.
            return RuntimeOutputOptions(
                LongArray(1),
                "" as Serializable,
                "",
            )
        }

        // The same placeholder is returned when no output matches outputName or when the queries
        // return an empty map.
        var result = RuntimeOutputOptions(
            LongArray(1),
            "" as Serializable,
            "",
        )

        // The create-table query, one INSERT per prediction and then the post-processing queries
        // go through a single execute, so they run in that order. If several outputs share the
        // name, the last match decides the result.
        model.outputs.forEach {
            if (it.name == outputName) {
                val totalQuery = arrayListOf(it.createTableQuery)
                // Example: outputData [[0.2], [0.7]] flattens to two statements, VALUES (0.2) and
                // VALUES (0.7), each inserting into the prediction column.
                val flattenedList = flatten(outputData)
                flattenedList.forEach { element ->
                    totalQuery.add(
                        "INSERT INTO ${it.tableName} (prediction) VALUES ($element)",
                    )
                }
                totalQuery.addAll(it.postProcessing.queries)
                val queryResult = engine.execute(totalQuery)
                if (queryResult.size > 0) {
                    val dataArrayList =
                        queryResult["response"] as ArrayList<HashMap<String, ArrayList<LinkedHashMap<String, Serializable>>>>
                    val last = dataArrayList[dataArrayList.lastIndex]
                    val dataNetwork = last[dataArrayList.lastIndex.toString()]
                    val dataNormalised = dataNetwork?.let { features -> normalizeFeatures(features) } ?: ArrayList()
                    // The shape's Ints become the Long dims, and the integer data type is passed
                    // on as its decimal string.
                    result = RuntimeOutputOptions(it.shape.map { it.toLong() }.toLongArray(), dataNormalised, it.dataType.toString())
                }
            }
        }
        Tracer.end(InstabugCustomTrace.MLEdgeSDKPostProcessingTrace)
        return result
    }

    /**
     * Each row map becomes a list of its values in column order, kept by LinkedHashMap. Because
     * normalize turns null into an empty string, mapNotNull drops nothing and every row keeps one
     * entry per column. Example: [{a=1, b=null}] gives [[1, ""]].
     */
    @JvmStatic
    fun normalizeFeatures(featureArr: ArrayList<LinkedHashMap<String, Serializable>>): ArrayList<Serializable> =
        ArrayList<Serializable>(
            featureArr.map { feature -> feature.values.mapNotNull { normalize(it) } }.map { ArrayList(it) },
        )

    /**
     * Recursively replaces maps with the list of their values and maps lists element by element,
     * so nested structures come out as nested lists.
     */
    @JvmStatic
    fun normalize(value: Any?): Any? {
        return when (value) {
            is Map<*, *> -> value.values.map { normalize(it) }
            is List<*> -> value.map { normalize(it) }
            null -> ""
            else -> value
        }
    }

    /**
     * Builds the insert query string for any available data
     */
    private fun buildInsert(
        list: ArrayList<MutableMap<String, Serializable>>,
        tableName: String,
    ): String {
        // The first row's keys define the column list for every row; an empty list makes first()
        // throw NoSuchElementException.
        val valueSet = list.first().keys
        val valuesString = toValuesString(list, valueSet)
        // Column names are joined as given, with no quoting.
        val valueSetString = valueSet.joinToString(",")
        return "INSERT INTO $tableName ($valueSetString) VALUES $valuesString"
    }

    // Converts map in sql inserttable values format
    @JvmStatic
    fun toValuesString(
        mlProcessorInput: ArrayList<MutableMap<String, Serializable>>,
        columns: MutableSet<String>,
    ): String {
        Tracer.start(InstabugCustomTrace.InsertValuesComputeNative)
        val sb = StringBuilder()

        mlProcessorInput.forEachIndexed { index, it ->
            sb.append('(')
            columns.forEachIndexed { i, column ->
                val value = it[column]
                // Strings are wrapped in single quotes with inner quotes doubled, e.g. it's
                // becomes 'it''s'.
                if (value is String) {
                    sb.append("'")
                    sb.append(value.replace("'", "''"))
                    sb.append("'")
                } else {
                    // A column missing from a row gives a null value, whose toString yields the
                    // SQL literal null.
                    sb.append(value.toString())
                }
                if (i < columns.size - 1) {
                    sb.append(',')
                }
            }
            sb.append(')')
            if (index < mlProcessorInput.size - 1) {
                sb.append(',')
            }
        }
        Tracer.end(InstabugCustomTrace.InsertValuesComputeNative)
        return sb.toString()
    }

    @Throws(Exception::class)
    private fun parseModel(map: ReadableMap): ModelState? {
        if (!map.hasKey("inputs") || !map.hasKey("tempTables") || !map.hasKey("outputs")) {
            return null
        }

        val inputs = parseInputs(map.getArray("inputs"))
        val tempTables = parseTempTables(map.getArray("tempTables"))
        val outputs = parseOutputs(map.getArray("outputs"))
        return ModelState(inputs, tempTables, outputs)
    }

    @Throws(Exception::class)
    private fun parseInputs(array: ReadableArray?): ArrayList<ModelInput> {
        val list = ArrayList<ModelInput>()

        if (array == null) {
            return list
        }

        for (i in 0 until array.size()) {
            val map = array.getMap(i)!!
            val name = map.getString("name") ?: throw Exception("name is not found")
            val queries =
                map.getArray("queries") ?: throw Exception("queries is not found")
            val shape = map.getArray("shape") ?: throw Exception("shape is not found")
            val dataType = map.getInt("dataType")
            val ttId = map.getArray("tt_id") ?: throw Exception("tt_id is not found")
            val tempTableId = ArrayList<String>()
            for (j in 0 until ttId.size()) {
                tempTableId.add(ttId.getString(j))
            }
            val queryRef = queries.toArrayList() as ArrayList<String>
            val shapeRef = shape.toArrayList() as ArrayList<Int>
            list.add(ModelInput(name, queryRef, shapeRef, dataType, tempTableId))
        }
        return list
    }

    @Throws(Exception::class)
    private fun parseOutputs(array: ReadableArray?): ArrayList<ModelOutput> {
        val list = ArrayList<ModelOutput>()
        if (array == null) {
            return list
        }

        for (i in 0 until array.size()) {
            val map = array.getMap(i)!!
            val name = map.getString("name") ?: throw Exception("name is not found")
            val shape = map.getArray("shape") ?: throw Exception("shape is not found")
            val dataType = map.getInt("dataType")
            val postProcessing =
                map.getMap("postProcessing") ?: throw Exception("postProcessing is not found")
            val ttId = postProcessing.getArray("tt_id")
                ?: throw Exception("tt_id is not found")
            val queries = postProcessing.getArray("queries")
                ?: throw Exception("queries is not found")

            val tempTableId = ArrayList<String>()
            for (j in 0 until ttId.size()) {
                tempTableId.add(ttId.getString(j))
            }
            val shapeRef = shape.toArrayList() as ArrayList<Int>
            val queryRef = queries.toArrayList() as ArrayList<String>
            val postProcess = KeyframeInfo(tempTableId, queryRef)
            val tableName = map.getString("tableName") ?: ""
            val createQuery = map.getString("createTableQuery") ?: ""
            // hasTable records whether a tableName key was present, and hasOutput relies on this
            // flag.
            val hasTable = map.hasKey("tableName")
            list.add(ModelOutput(name, shapeRef, dataType, postProcess, tableName, createQuery, hasTable))
        }
        return list
    }

    @Throws(Exception::class)
    private fun parseTempTables(array: ReadableArray?): ArrayList<TempTable> {
        val list = ArrayList<TempTable>()
        if (array == null) {
            return list
        }

        for (i in 0 until array.size()) {
            val map = array.getMap(i)!!
            val name = map.getString("name") ?: throw Exception("name is not found")
            val id = map.getString("id") ?: throw Exception("id is not found")
            val query = map.getString("query") ?: throw Exception("query is not found")
            list.add(TempTable(name, id, query))
        }

        return list
    }

    @JvmStatic
    fun dumpDbData(modelId: String) {
        try {
            val model = models[modelId]
            val tables = model?.tempTables
            val engine = engine()
            val dataToSend = Arguments.createMap()
            dataToSend.putString("name", "table_data")
            if (engine == null) {
                return
            }
            val queryArray = ArrayList<String>()
            val result = engine.query("SELECT name from sqlite_master WHERE type = 'table'")
            val resultArray = result["response"] as ArrayList<HashMap<String, String>>
            for (item in resultArray) {
                val result = item["name"] as String
                queryArray.add("select * from $result")
            }

            tables?.forEach {
                queryArray.add("select * from ${it.id}")
            }

            val data = engine.execute(ArrayList(queryArray))
            val resultData = data["response"] as ArrayList<HashMap<String, Any>>
            // Pairing by index assumes the response list has one entry per query, in query order.
            resultData.forEachIndexed { index, value ->
                value["query"] = queryArray[index]
            }
            dataToSend.putMap("data", toWritableMap(data as HashMap<String, Any>))
            MlEdgeUtils.emitInputData(dataToSend)
        } catch (throwable: Throwable) {
            val msg = throwable.localizedMessage
            report(InHouseMLException("fetchAndSendDbDataToServer $msg"))
        }
    }

    @JvmStatic
    fun dropTempTables(modelId: String) {
        runOnBackground {
            if (BuildInfo.isAutomatorBuild) {
                dumpDbData(modelId)
            }

            Tracer.start(InstabugCustomTrace.MLEdgeSDKTruncateTempTablesNative)
            val model = models[modelId]
            val tables = model?.tempTables
            val engine = engine()
            if (engine != null && tables != null) {
                val totalQuery = tables.map {
                    "Delete from ${it.id}"
                }
                engine.execute(ArrayList(totalQuery))
            }
            Tracer.end(InstabugCustomTrace.MLEdgeSDKTruncateTempTablesNative)
        }
    }

    @JvmStatic
    fun toSerializableMap(
        result: HashMap<String, RuntimeOutputOptions>,
    ): HashMap<String, Serializable> {
        val map = HashMap<String, Serializable>()

        result.forEach { (key, value) ->
            val data = toPlainList(value.data)
            val dims = value.dims.map {
                it.toInt()
            }.let { ArrayList(it) }

            val tensorData = hashMapOf(
                "data" to data,
                "dims" to dims,
                "type" to value.type as Serializable,
            )
            map[key] = tensorData
        }
        return map
    }

    /**
     * Recursively converts containers and primitive arrays into ArrayLists. Each element is itself
     * passed through this method, so scalar elements end up wrapped. Example: DoubleArray [0.5,
     * 0.9] gives [[0.5], [0.9]]. An element that is not Serializable is kept as it is, because the
     * as? cast yields null.
     */
    private fun toPlainList(value: Serializable?): ArrayList<*>? {
        return when (value) {
            null -> null

            is Collection<*> -> ArrayList(
                value.map {
                    toPlainList(it as? Serializable) ?: it
                },
            )

            is Map<*, *> -> ArrayList(
                value.values.map {
                    toPlainList(it as? Serializable) ?: it
                },
            )

            is Array<*> -> ArrayList(
                value.map {
                    toPlainList(it as? Serializable) ?: it
                },
            )

            is ByteArray -> ArrayList(value.map { toPlainList(it as? Serializable) ?: it })
            is ShortArray -> ArrayList(value.map { toPlainList(it as? Serializable) ?: it })
            is IntArray -> ArrayList(value.map { toPlainList(it as? Serializable) ?: it })
            is LongArray -> ArrayList(value.map { toPlainList(it as? Serializable) ?: it })
            is DoubleArray -> ArrayList(value.map { toPlainList(it as? Serializable) ?: it })
            is FloatArray -> ArrayList(value.map { toPlainList(it as? Serializable) ?: it })

            // scalars are wrapped in a one-element list; Long and Float widen to Double, Byte and Short to Int
            is Long -> arrayListOf(value.toDouble())
            is Byte -> arrayListOf(value.toInt())
            is Short -> arrayListOf(value.toInt())
            is Float -> arrayListOf(value.toDouble())

            else -> arrayListOf(value)
        }
    }
}
