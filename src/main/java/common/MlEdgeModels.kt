package common

import java.io.Serializable
import o.TempTable

/** One feature-compute model: the inputs it computes, the temp tables they read, and its outputs. */
data class ModelState(
    val inputs: ArrayList<ModelInput>,
    val tempTables: ArrayList<TempTable>,
    val outputs: ArrayList<ModelOutput>,
)

/** A model input: the queries whose last result is the input's tensor data, its shape and data type. */
data class ModelInput(
    val name: String,
    val queries: ArrayList<String>,
    val shape: ArrayList<Int>,
    val dataType: Int,
    val tempTableId: ArrayList<String>,
)

/** A model output: the table its predictions go into and the post-processing that reads them. */
data class ModelOutput(
    val name: String,
    val shape: ArrayList<Int>,
    val dataType: Int,
    val postProcessing: KeyframeInfo,
    val tableName: String,
    val createTableQuery: String,
    val hasTable: Boolean,
)

/** An output's post-processing: the temp tables it uses and its queries. */
data class KeyframeInfo(
    val tempTableId: ArrayList<String>,
    val queries: ArrayList<String>,
)

/** One computed input: its rows of values, shape and data type. */
data class ResultEntry(
    val data: ArrayList<Serializable>,
    val shape: ArrayList<Int>,
    val dataType: Int,
) : Serializable
