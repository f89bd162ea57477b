package shared

import android.content.Context
import com.app.dream11.mledge.RuntimeIOOptions
import com.app.dream11.mledge.RuntimeOutputOptions
import common.MlRunOptions
import common.MlSessionOptions
import java.io.Serializable

/** Stands in for the ML edge SDK's runtime contract (not served): model sessions on the native ONNX runtime. */
interface RuntimeManager {
    fun setExceptionRecorder(recorder: ExceptionRecorder)

    fun initialize(context: Context)

    fun release()

    fun isModelLoaded(modelId: String): Boolean?

    fun destroyModelSession(modelId: String): Boolean?

    fun loadModel(modelId: String, uri: String, sessionOptions: MlSessionOptions): HashMap<String, Serializable>

    fun runModel(
        modelId: String,
        inputs: HashMap<String, RuntimeIOOptions>,
        requestedOutputs: HashSet<String>?,
        runOptions: MlRunOptions
    ): HashMap<String, RuntimeOutputOptions>
}
