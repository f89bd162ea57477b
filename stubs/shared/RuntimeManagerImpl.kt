package shared

import android.content.Context
import com.app.dream11.mledge.RuntimeIOOptions
import com.app.dream11.mledge.RuntimeOutputOptions
import common.MlRunOptions
import common.MlSessionOptions
import java.io.Serializable

/**
 * Stands in for the ML edge SDK's runtime manager (not served), which runs models on the native ONNX
 * runtime (libonnxruntime). initialize loads that library; where it can't load, the error goes to the
 * exception recorder. No model session is ever opened here: loading or running a model fails.
 */
class RuntimeManagerImpl : RuntimeManager {
    private var recorder: ExceptionRecorder? = null
    private var runtimeLoaded = false

    override fun setExceptionRecorder(recorder: ExceptionRecorder) {
        this.recorder = recorder
    }

    override fun initialize(context: Context) {
        try {
            System.loadLibrary("onnxruntime")
            runtimeLoaded = true
        } catch (e: UnsatisfiedLinkError) {
            recorder?.recordException("Error in loading the ML runtime ", e)
        }
    }

    override fun release() {
    }

    override fun isModelLoaded(modelId: String): Boolean? = false

    override fun destroyModelSession(modelId: String): Boolean? = false

    override fun loadModel(modelId: String, uri: String, sessionOptions: MlSessionOptions): HashMap<String, Serializable> =
        throw IllegalStateException(unavailable())

    override fun runModel(
        modelId: String,
        inputs: HashMap<String, RuntimeIOOptions>,
        requestedOutputs: HashSet<String>?,
        runOptions: MlRunOptions
    ): HashMap<String, RuntimeOutputOptions> = throw IllegalStateException(unavailable())

    private fun unavailable() = if (runtimeLoaded) "No model session in this stand-in" else "ML runtime not loaded"
}
