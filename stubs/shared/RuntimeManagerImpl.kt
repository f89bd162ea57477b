package shared

import ai.onnxruntime.OnnxJavaType
import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import android.net.Uri
import com.app.dream11.mledge.RuntimeIOOptions
import com.app.dream11.mledge.RuntimeOutputOptions
import common.FeatureComputeStore
import common.MlRunOptions
import common.MlSessionOptions
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Stands in for the ML edge SDK's runtime manager (not served) and hands its work to the served ONNX
 * runtime (`ai.onnxruntime`): one session per model id. Tensor types are the runtime's `OnnxJavaType` codes
 * (1 float, 2 double, 5 int32, 6 int64, ...). An output the model's feature compute map post-processes
 * goes through `FeatureComputeStore.postProcess`.
 */
class RuntimeManagerImpl : RuntimeManager {
    private var recorder: ExceptionRecorder? = null
    private var context: Context? = null
    private var environment: OrtEnvironment? = null
    private val sessions = HashMap<String, OrtSession>()

    override fun setExceptionRecorder(recorder: ExceptionRecorder) {
        this.recorder = recorder
    }

    override fun initialize(context: Context) {
        this.context = context
        try {
            environment = OrtEnvironment.getEnvironment()
        } catch (e: Throwable) {
            recorder?.recordException("Error in loading the ML runtime ", e)
        }
    }

    override fun release() {
        synchronized(sessions) {
            sessions.values.forEach { it.close() }
            sessions.clear()
        }
    }

    override fun isModelLoaded(modelId: String): Boolean? = synchronized(sessions) { sessions.containsKey(modelId) }

    override fun destroyModelSession(modelId: String): Boolean? {
        val session = synchronized(sessions) { sessions.remove(modelId) } ?: return false
        session.close()
        return true
    }

    override fun loadModel(modelId: String, uri: String, sessionOptions: MlSessionOptions): HashMap<String, Serializable> {
        val env = environment ?: throw IllegalStateException("ML runtime not loaded")
        val options = toOrtOptions(sessionOptions)
        val parsed = Uri.parse(uri)
        val session = if (parsed.scheme == null || parsed.scheme == "file") {
            env.createSession(parsed.path ?: uri, options)
        } else {
            val bytes = context!!.contentResolver.openInputStream(parsed)!!.use { it.readBytes() }
            env.createSession(bytes, options)
        }
        synchronized(sessions) { sessions.put(modelId, session) }?.close()
        return hashMapOf(
            "inputNames" to ArrayList(session.inputNames),
            "outputNames" to ArrayList(session.outputNames)
        )
    }

    override fun runModel(
        modelId: String,
        inputs: HashMap<String, RuntimeIOOptions>,
        requestedOutputs: HashSet<String>?,
        runOptions: MlRunOptions
    ): HashMap<String, RuntimeOutputOptions> {
        val env = environment ?: throw IllegalStateException("ML runtime not loaded")
        val session = synchronized(sessions) { sessions[modelId] }
            ?: throw IllegalStateException("No model session for $modelId")
        val tensors = inputs.mapValues { (_, input) -> toTensor(env, input) }
        try {
            val ortRunOptions = OrtSession.RunOptions()
            runOptions.tag?.let { ortRunOptions.setRunTag(it) }
            val outputNames = requestedOutputs ?: session.outputNames
            val result = HashMap<String, RuntimeOutputOptions>()
            session.run(tensors, outputNames, ortRunOptions).use { outputs ->
                for ((name, value) in outputs) {
                    val tensor = value as OnnxTensor
                    val data = readValues(tensor)
                    result[name] = if (FeatureComputeStore.hasOutput(modelId, name)) {
                        FeatureComputeStore.postProcess(modelId, name, data)
                    } else {
                        RuntimeOutputOptions(tensor.info.shape, data, tensor.info.type.value.toString())
                    }
                }
            }
            return result
        } finally {
            tensors.values.forEach { it.close() }
        }
    }

    private fun toOrtOptions(options: MlSessionOptions): OrtSession.SessionOptions {
        val ortOptions = OrtSession.SessionOptions()
        if (options.interOpNumThreads > 0) ortOptions.setInterOpNumThreads(options.interOpNumThreads)
        if (options.intraOpNumThreads > 0) ortOptions.setIntraOpNumThreads(options.intraOpNumThreads)
        when (options.graphOptimizationLevel) {
            "disabled" -> ortOptions.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.NO_OPT)
            "basic" -> ortOptions.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.BASIC_OPT)
            "extended" -> ortOptions.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.EXTENDED_OPT)
            "all" -> ortOptions.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT)
        }
        when (options.executionMode) {
            "sequential" -> ortOptions.setExecutionMode(OrtSession.SessionOptions.ExecutionMode.SEQUENTIAL)
            "parallel" -> ortOptions.setExecutionMode(OrtSession.SessionOptions.ExecutionMode.PARALLEL)
        }
        ortOptions.setCPUArenaAllocator(options.enableCpuMemArena)
        ortOptions.setMemoryPatternOptimization(options.enableMemPattern)
        options.logId?.let { ortOptions.setLoggerId(it) }
        return ortOptions
    }

    /** The input's numbers (a primitive array or nested lists) as a tensor of its ONNX type and dims. */
    private fun toTensor(env: OrtEnvironment, input: RuntimeIOOptions): OnnxTensor {
        val values = ArrayList<Number>()
        flattenNumbers(input.data, values)
        val javaType = OnnxJavaType.mapFromInt(input.type)
        val buffer = ByteBuffer.allocateDirect(values.size * javaType.size).order(ByteOrder.nativeOrder())
        for (value in values) {
            when (javaType) {
                OnnxJavaType.FLOAT -> buffer.putFloat(value.toFloat())
                OnnxJavaType.DOUBLE -> buffer.putDouble(value.toDouble())
                OnnxJavaType.INT32 -> buffer.putInt(value.toInt())
                OnnxJavaType.INT64 -> buffer.putLong(value.toLong())
                OnnxJavaType.INT16 -> buffer.putShort(value.toShort())
                OnnxJavaType.INT8, OnnxJavaType.UINT8, OnnxJavaType.BOOL -> buffer.put(value.toByte())
                else -> throw IllegalArgumentException("Unsupported tensor type ${input.type}")
            }
        }
        buffer.rewind()
        return OnnxTensor.createTensor(env, buffer, input.dims, javaType)
    }

    private fun flattenNumbers(value: Any?, into: ArrayList<Number>) {
        when (value) {
            is Number -> into.add(value)
            is Boolean -> into.add(if (value) 1 else 0)
            is Iterable<*> -> value.forEach { flattenNumbers(it, into) }
            is Array<*> -> value.forEach { flattenNumbers(it, into) }
            is DoubleArray -> value.forEach { into.add(it) }
            is FloatArray -> value.forEach { into.add(it) }
            is LongArray -> value.forEach { into.add(it) }
            is IntArray -> value.forEach { into.add(it) }
            is ShortArray -> value.forEach { into.add(it) }
            is ByteArray -> value.forEach { into.add(it) }
            null -> {}
            else -> throw IllegalArgumentException("Non-numeric tensor value $value")
        }
    }

    /** The tensor's values in order, as a list of numbers. */
    private fun readValues(tensor: OnnxTensor): ArrayList<Number> {
        val values = ArrayList<Number>()
        when (tensor.info.type) {
            OnnxJavaType.FLOAT -> tensor.floatBuffer.let { while (it.hasRemaining()) values.add(it.get().toDouble()) }
            OnnxJavaType.DOUBLE -> tensor.doubleBuffer.let { while (it.hasRemaining()) values.add(it.get()) }
            OnnxJavaType.INT32 -> tensor.intBuffer.let { while (it.hasRemaining()) values.add(it.get()) }
            OnnxJavaType.INT64 -> tensor.longBuffer.let { while (it.hasRemaining()) values.add(it.get()) }
            OnnxJavaType.INT16 -> tensor.shortBuffer.let { while (it.hasRemaining()) values.add(it.get()) }
            else -> tensor.byteBuffer.let { while (it.hasRemaining()) values.add(it.get()) }
        }
        return values
    }
}
