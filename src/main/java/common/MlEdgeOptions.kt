package common

import android.content.Context
import android.os.Build
import com.facebook.react.bridge.WritableArray
import java.io.Serializable

/** The ML runtime's session options, as JS sends them (MlEdgeUtils.parseInterOpOptions). */
class MlSessionOptions {
    var interOpNumThreads: Int = 0
    var intraOpNumThreads: Int = 0
    var graphOptimizationLevel: String? = null
    var enableCpuMemArena: Boolean = true
    var enableMemPattern: Boolean = true
    var executionMode: String? = null
    var executionProviders: ArrayList<ExecutionProviderConfig> = ArrayList()
    var logId: String? = null
    var logSeverityLevel: Int = 0
}

/** An execution provider of a session: its name and options. */
class ExecutionProviderConfig {
    var name: String? = null
    var options: HashMap<String, Any?>? = null
}

/** The ML runtime's run options. */
class MlRunOptions {
    var logSeverityLevel: Int = 0
    var tag: String? = null
}

/** The config value `so_base_urls`: the native artifacts' download address for each ABI. */
class ArchitectureUrl {
    var x8664Url: String? = null
    var x86Url: String? = null
    var armeabiV7aUrl: String? = null
    var arm64V8aUrl: String? = null
}

/** The ABIs this device supports. */
class DeviceAbiInfo private constructor() {
    val allSupportedABIs: Array<String> get() = Build.SUPPORTED_ABIS

    companion object {
        private val instance = DeviceAbiInfo()

        @JvmStatic
        fun getInstance(context: Context): DeviceAbiInfo = instance
    }
}

/** Runs the ML-edge tracking on the ML-edge background thread. */
object BackgroundRunner {
    @JvmStatic
    fun execute(block: () -> Unit) = runOnBackground(block)

    /** The same as execute (o.NudgeCtaCache reads its stored CTA through it). */
    @JvmStatic
    fun run(block: () -> Unit) = runOnBackground(block)
}

/** Lists as bridge arrays. */
object ReactArrayUtils {
    @JvmStatic
    fun toWritableArray(list: ArrayList<Serializable>): WritableArray =
        BridgePayload.toBridgeMap(mapOf("list" to list)).getArray("list") as WritableArray
}
