/*
 * Converts option and tensor data sent from JS (React Native ReadableMap and ReadableArray, or
 * plain HashMap and ArrayList) into native session, run and input objects for on-device model
 * runs, and reports runtime and native-library details as analytics events. Each parse method
 * builds a new object from its input, and some throw when a required field is missing. The
 * tracking methods build and send their events inside a BackgroundRunner task, so the calling
 * thread only schedules the work. ABI detection feeds getDownloadBaseUrl, which picks a
 * per-architecture URL from remote config. The object keeps no state of its own, and the emit
 * methods send only on automator builds.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.PlatformArchitecture
import com.app.dream11.mledge.RuntimeIOOptions
import com.app.dream11.react.InHouseMLException
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.Gson
import o.ErrorReporter
import core.ArtifactName as SoDeleteArtifactName
import core.DeleteDirectory as SoDeleteDir
import core.SoDeleteEventData as SoDeleteEvent
import o.SoDownloadEvent as SoLoadPathsEvent
import o.`SplineSet$CustomSet` as SoLoadPathsLocalStorage
import o.NativeLibDir as SoLoadPathsNativeLibDir
import o.SoDownloadPath as SoLoadPathsDownloadPath
import o.SoLoadPath as SoLoadPathsSoLoadPath
import o.positionScreenAttributes as DeviceArchitectureEvent
import o.rotationZ as DeviceArchitectureName
import o.SupportedAbiString as DeviceArchitectureSupportedAbis
import o.CurrentSharedPrefEvent as InstalledArtifactsEvent
import o.SharedPrefValuesParam as InstalledArtifactsValue
import o.CurveFit as InstalledArtifactsStateEvent
import o.`Transition$$ExternalSyntheticLambda3` as InstalledArtifactsStateValue
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

object MlEdgeUtils {

    @JvmStatic
    @Throws(Exception::class)
    fun parseInterOpOptions(options: ReadableMap): MlSessionOptions {
        // Builds the session options from the map sent by JS.
        val nativeOnlyOptions = MlSessionOptions()
        // Set interOp threads
        if (options.hasKey("interOpNumThreads")) {
            val interOpNumThreads = options.getInt("interOpNumThreads")
            // Only 1 through Integer.MAX_VALUE - 1 is kept, e.g. 4 sets four threads; 0, negatives
            // and MAX_VALUE itself leave the field at its default without an error.
            if (interOpNumThreads in 1 until Integer.MAX_VALUE) {
                nativeOnlyOptions.interOpNumThreads = interOpNumThreads
            }
        }
        // Uses the same accepted range and silent-ignore rule as the inter-op count.
        if (options.hasKey("intraOpNumThreads")) {
            val intraOpNumThreads = options.getInt("intraOpNumThreads")
            if (intraOpNumThreads in 1 until Integer.MAX_VALUE) {
                nativeOnlyOptions.intraOpNumThreads = intraOpNumThreads
            }
        }
        // The level string is passed through without validation here, and so is executionMode
        // below.
        if (options.hasKey("graphOptimizationLevel")) {
            nativeOnlyOptions.graphOptimizationLevel = options.getString("graphOptimizationLevel")
        }
        if (options.hasKey("enableCpuMemArena")) {
            nativeOnlyOptions.enableCpuMemArena = options.getBoolean("enableCpuMemArena")
        }
        if (options.hasKey("enableMemPattern")) {
            nativeOnlyOptions.enableMemPattern = options.getBoolean("enableMemPattern")
        }
        if (options.hasKey("executionMode")) {
            nativeOnlyOptions.executionMode = options.getString("executionMode")
        }
        if (options.hasKey("executionProviders")) {
            val executionProviders = options.getArray("executionProviders")
            val providers = ArrayList<ExecutionProviderConfig>()
            // The key can be present with a null value, and that case aborts the whole parse
            // instead of leaving an empty provider list.
            if (executionProviders == null) {
                throw Exception("executionProviders is not found")
            }
            // Providers keep the order of the JS array.
            for (i in 0 until executionProviders.size()) {
                val name: String?
                val providerOptions: HashMap<String, Any?>?
                // An entry is either a provider name or a map with a name and its options.
                if (executionProviders.getType(i) == ReadableType.String) {
                    name = executionProviders.getString(i)
                    providerOptions = null
                } else {
                    val providerMap = executionProviders.getMap(i)
                    name = providerMap.getString("name")
                    // options is the whole entry map, so it still holds the name key next to the
                    // provider settings, e.g. {name: x, a: 1} gives name x and options {name=x,
                    // a=1}; string entries get null options.
                    providerOptions = providerMap.toHashMap()
                }
                val provider = ExecutionProviderConfig()
                provider.name = name
                provider.options = providerOptions
                providers.add(provider)
            }
            // The provider list is replaced only when the key is present, so an absent key keeps
            // the MlSessionOptions default.
            nativeOnlyOptions.executionProviders = providers
        }
        if (options.hasKey("logId")) {
            nativeOnlyOptions.logId = options.getString("logId")
        }
        if (options.hasKey("logSeverityLevel")) {
            nativeOnlyOptions.logSeverityLevel = options.getInt("logSeverityLevel")
        }
        return nativeOnlyOptions
    }

    /**
     * Reads only logSeverityLevel and tag, and absent keys leave the MlRunOptions defaults in
     * place.
     */
    @JvmStatic
    fun parseRunOptions(options: ReadableMap): MlRunOptions {
        val runOptions = MlRunOptions()
        if (options.hasKey("logSeverityLevel")) {
            runOptions.logSeverityLevel = options.getInt("logSeverityLevel")
        }
        if (options.hasKey("tag")) {
            runOptions.tag = options.getString("tag")
        }
        return runOptions
    }

    // Sends the input matrix to JS, only on automator builds.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emitInputMatrix(data: ResultEntry) {
        // On other builds nothing is built or sent.
        if (BuildInfo.isAutomatorBuild) {
            val map = Arguments.createMap()
            map.putString("dataType", data.dataType.toString())
            map.putArray("matrix", ReactArrayUtils.toWritableArray(data.data))
            // Unchecked cast: shape must already hold Serializable values for toWritableArray.
            val shape = data.shape as ArrayList<Serializable>
            map.putArray("shape", ReactArrayUtils.toWritableArray(shape))
            // Both emit methods use the event name ML_ON_EDGE_INPUT, and this payload is marked by
            // its name field INPUT_MATRIX.
            map.putString("name", "INPUT_MATRIX")
            // Needs the application to hold a React context; the map goes to JS through the device
            // event emitter.
            DreamApplication.getInstance().getReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("ML_ON_EDGE_INPUT", map)
        }
    }

    @JvmStatic
    fun emitInputData(data: WritableMap) {
        // The caller's map is forwarded unchanged.
        if (BuildInfo.isAutomatorBuild) {
            DreamApplication.getInstance().getReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("ML_ON_EDGE_INPUT", data)
        }
    }

    /**
     * Fills the same two fields as the ReadableMap overload for callers that hold a plain HashMap;
     * values must already be Int and String, or the casts throw.
     */
    @JvmStatic
    fun parseRunOptions(options: HashMap<String, Serializable>): MlRunOptions {
        val runOptions = MlRunOptions()
        if (options.containsKey("logSeverityLevel")) {
            runOptions.logSeverityLevel = options["logSeverityLevel"] as Int
        }
        if (options.containsKey("tag")) {
            runOptions.tag = options["tag"] as String
        }
        return runOptions
    }

    @JvmStatic
    fun isEmptyValue(value: Serializable?): Boolean {
        // Example results: null gives true, an empty list or map gives true, an empty String gives
        // true, and the Int 0 gives false.
        if (value == null) {
            return true
        }
        if (value is Collection<*>) {
            return value.isEmpty()
        }
        if (value is Map<*, *>) {
            return value.isEmpty()
        }
        if (value is String) {
            return value.isEmpty()
        }
        // Other types are checked through their own isEmpty member, if they have one.
        if (value::class.members.any { it.name == "isEmpty" }) {
            // call(value) invokes the found member with the instance as receiver, and a result
            // that is not a Boolean falls through to false.
            val result = value::class.members.first { it.name == "isEmpty" }.call(value) as? Boolean
            if (result != null) {
                return result
            }
        }
        return false
    }

    @JvmStatic
    fun toOutputSet(requestedOutputs: ReadableArray): HashSet<String>? {
        // An empty request yields null rather than an empty set, and duplicates collapse, e.g. [a,
        // a, b] becomes {a, b}.
        if (requestedOutputs.size() == 0) {
            return null
        }
        val outputs = HashSet<String>()
        for (i in 0 until requestedOutputs.size()) {
            outputs.add(requestedOutputs.getString(i))
        }
        return outputs
    }

    @JvmStatic
    fun toOutputSet(requestedOutputs: ArrayList<String>): HashSet<String>? {
        if (requestedOutputs.isEmpty()) {
            return null
        }
        val outputs = HashSet<String>()
        for (i in 0 until requestedOutputs.size) {
            outputs.add(requestedOutputs[i])
        }
        return outputs
    }

    @JvmStatic
    @Throws(Exception::class)
    fun parseInputTensors(inputTensor: ReadableMap): HashMap<String, RuntimeIOOptions> {
        // Each top-level key names one input tensor, whose map must carry dims, data and type, or
        // the method throws.
        val inputs = HashMap<String, RuntimeIOOptions>()
        val iterator = inputTensor.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            val value = inputTensor.getMap(key) ?: throw Exception("value is not found")
            val dims = value.getArray("dims") ?: throw Exception("dims is not found")
            val size = dims.size()
            val shape = LongArray(size)
            // A zero-length dims array is rejected before any data is read.
            if (size == 0) {
                throw Exception("dimension is empty,please send dims appropriately")
            }
            for (i in 0 until dims.size()) {
                // Dims arrive as Int and are widened to Long for the shape, e.g. dims [2, 3]
                // become [2L, 3L].
                shape[i] = dims.getInt(i).toLong()
            }
            val data = value.getArray("data")
                ?: throw Exception("data is not found , please send proper data array")
            val type = value.getString("type")
                ?: throw Exception("type is not found , please send proper type")
            // data must be an array of numeric rows, e.g. [[1,2,3],[4,5,6]] becomes six doubles in
            // row order.
            val values = flattenToDoubleArray(data)
            // type is a numeric string, and toInt throws NumberFormatException for any other text;
            // a DoubleArray is Serializable, so the cast succeeds.
            inputs[key] = RuntimeIOOptions(shape, values as Serializable, type.toInt())
        }
        return inputs
    }

    @JvmStatic
    fun toRuntimeInputs(matrix: HashMap<String, ResultEntry>): HashMap<String, RuntimeIOOptions> {
        val inputs = HashMap<String, RuntimeIOOptions>()
        for ((key, value) in matrix) {
            val shape = value.shape.map { it.toLong() }.toLongArray()
            inputs[key] = RuntimeIOOptions(shape, value.data, value.dataType)
        }
        return inputs
    }

    // Flattens a two-dimensional numeric array into one DoubleArray.
    @JvmStatic
    fun flattenToDoubleArray(readableArray: ReadableArray): DoubleArray {
        val values = ArrayList<Double>()
        for (i in 0 until readableArray.size()) {
            // Each element of the outer array must itself be an array, and the j in the error
            // message is the index inside the current row, not in the flattened result.
            val arr = readableArray.getArray(i)
            for (j in 0 until arr.size()) {
                val type = arr.getType(j)
                if (type != ReadableType.Number) {
                    throw IllegalArgumentException("Non-numeric element found at index $j: $type")
                }
                values.add(arr.getDouble(j))
            }
        }
        return values.toDoubleArray()
    }

    /**
     * Missing failure texts and missing modelData keys become empty strings in the event;
     * modelData values that are present must be Strings, or the cast inside the task throws.
     */
    @JvmStatic
    fun trackModelEvent(
        modelData: HashMap<String, Serializable>,
        modelId: String,
        matrix: String,
        status: String,
        failureMsg: String? = null,
        failureCause: String? = null
    ) {
        try {
            // The analytics properties are created and sent inside the BackgroundRunner task, so
            // this call returns once the task is handed off.
            BackgroundRunner.execute {
                val tracker = AnalyticsProvider.getInstance().getEventTracker()
                val failureMsgProperty = MlModelFailureMsg(failureMsg ?: "")
                val failureCauseProperty = MlModelFailureCause(failureCause ?: "")
                val modelIdProperty = MlModelId(modelId)
                val modelNameProperty = MlModelName((modelData["modelName"] ?: "") as String)
                val packageHashProperty = MlModelPackageHash((modelData["packageHash"] ?: "") as String)
                val predictionSessionIdProperty =
                    MlModelPredictionSessionId((modelData["predictionSessionId"] ?: "") as String)
                val mlSessionIdProperty = MlModelSessionId((modelData["mlSessionId"] ?: "") as String)
                val statusProperty = MlModelStatus(status)
                val matrixProperty = MlModelMatrix(matrix)
                tracker.trackEvent(
                    MlModelEvent(
                        failureMsgProperty,
                        failureCauseProperty,
                        modelIdProperty,
                        modelNameProperty,
                        packageHashProperty,
                        predictionSessionIdProperty,
                        mlSessionIdProperty,
                        statusProperty,
                        matrixProperty
                    )
                )
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Both strings are sent exactly as given, inside the background task.
     */
    @JvmStatic
    fun trackArchitecture(architecture: String, supportedABIs: String) {
        try {
            BackgroundRunner.execute {
                val tracker = AnalyticsProvider.getInstance().getEventTracker()
                val architectureProperty = DeviceArchitectureName(architecture)
                val supportedAbisProperty = DeviceArchitectureSupportedAbis(supportedABIs)
                tracker.trackEvent(DeviceArchitectureEvent(architectureProperty, supportedAbisProperty))
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    fun getErrorMessage(e: Throwable): String {
        // Returns the first non-null text in this order: the localized message, the message, the
        // cause's two messages, and finally the full stack trace, so the result is never null.
        return e.localizedMessage
            ?: e.message
            ?: e.cause?.localizedMessage
            ?: e.cause?.message
            ?: e.stackTraceToString()
    }

    @JvmStatic
    fun getDownloadBaseUrl(reactApplicationContext: ReactApplicationContext): String {
        return try {
            // so_base_urls holds JSON that Gson maps onto ArchitectureUrl's per-ABI fields.
            val baseUrlJson = ServiceFactory.getInstance().appService.get().getConfigValue("so_base_urls")
            val architectureUrl: ArchitectureUrl = Gson().fromJson(baseUrlJson, ArchitectureUrl::class.java)
            // An ABI outside the four listed ones, including unknown, or a missing URL for the
            // matched ABI, yields an empty string.
            when (getAbiFromNativeLibDir(reactApplicationContext)) {
                "x86_64" -> architectureUrl.x8664Url ?: ""
                "x86" -> architectureUrl.x86Url ?: ""
                "armeabi-v7a" -> architectureUrl.armeabiV7aUrl ?: ""
                "arm64-v8a" -> architectureUrl.arm64V8aUrl ?: ""
                else -> ""
            }
        } catch (e: Throwable) {
            // A failure in the config lookup or the JSON parsing is reported and turned into an
            // empty string, so callers get an empty string for every failure case.
            ErrorReporter.report(InHouseMLException("Error in getting download base url ${e.localizedMessage}"))
            ""
        }
    }

    // Derives the installed ABI from the app's native library directory.
    @JvmStatic
    fun getAbiFromNativeLibDir(context: Context): String {
        val libDir = context.applicationInfo.nativeLibraryDir
        return when {
            // Order matters, because arm is a substring of arm64 and x86 a substring of x86_64: a
            // directory ending in lib/arm64 gives arm64-v8a, and one ending in lib/arm gives
            // armeabi-v7a.
            libDir.contains("arm64") -> "arm64-v8a"
            libDir.contains("arm") -> "armeabi-v7a"
            libDir.contains("x86_64") -> "x86_64"
            libDir.contains("x86") -> "x86"
            else -> "unknown"
        }
    }

    /**
     * Sends the platform ABI taken from PlatformArchitecture.abiName together with the installed
     * ABI, the supported-ABI string and the native library path as one event.
     */
    @JvmStatic
    fun trackAbiInfo(
        platformArchitecture: PlatformArchitecture,
        installedAbi: String,
        allSupportedAbis: String,
        nativeLibDirPath: String
    ) {
        try {
            BackgroundRunner.execute {
                val tracker = AnalyticsProvider.getInstance().getEventTracker()
                val allSupportedAbisProperty = NativeAbiInfoAllSupportedAbis(allSupportedAbis)
                val installedAbiProperty = NativeAbiInfoInstalledAbi(installedAbi)
                val platformAbiProperty = NativeAbiInfoPlatformAbi(platformArchitecture.abiName)
                val nativeLibDirProperty = NativeAbiInfoNativeLibDir(nativeLibDirPath)
                tracker.trackEvent(
                    NativeAbiInfoEvent(
                        allSupportedAbisProperty,
                        installedAbiProperty,
                        nativeLibDirProperty,
                        platformAbiProperty
                    )
                )
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Records the storage string and the three paths involved in loading native libraries as a
     * single event.
     */
    @JvmStatic
    fun trackSoLoadPaths(
        nativeLibDirPath: String,
        currentLocalStorageString: String,
        soloadPath: String,
        soDownloadPath: String
    ) {
        try {
            BackgroundRunner.execute {
                val tracker = AnalyticsProvider.getInstance().getEventTracker()
                val localStorageProperty = SoLoadPathsLocalStorage(currentLocalStorageString)
                val soLoadPathProperty = SoLoadPathsSoLoadPath(soloadPath)
                val downloadPathProperty = SoLoadPathsDownloadPath(soDownloadPath)
                val nativeLibDirProperty = SoLoadPathsNativeLibDir(nativeLibDirPath)
                tracker.trackEvent(
                    SoLoadPathsEvent(
                        localStorageProperty,
                        nativeLibDirProperty,
                        downloadPathProperty,
                        soLoadPathProperty
                    )
                )
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Reports which directory was removed for which artifact name.
     */
    @JvmStatic
    fun trackSoDeletion(soDeleteDir: String, artifactName: String) {
        try {
            BackgroundRunner.execute {
                val tracker = AnalyticsProvider.getInstance().getEventTracker()
                val deleteDirProperty = SoDeleteDir(soDeleteDir)
                val artifactNameProperty = SoDeleteArtifactName(artifactName)
                tracker.trackEvent(SoDeleteEvent(artifactNameProperty, deleteDirProperty))
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    fun trackDeviceAbis(context: Context) {
        try {
            BackgroundRunner.execute {
                val tracker = AnalyticsProvider.getInstance().getEventTracker()
                // The ABI list is read inside the task and joined with commas, e.g. [arm64-v8a,
                // armeabi-v7a] becomes arm64-v8a,armeabi-v7a.
                val supportedAbisProperty = DeviceAbiSupportedAbis(
                    DeviceAbiInfo.getInstance(context).allSupportedABIs.joinToString(",")
                )
                val nativeLibDirProperty = DeviceAbiNativeLibDir(context.applicationInfo.nativeLibraryDir)
                tracker.trackEvent(DeviceAbiEvent(supportedAbisProperty, nativeLibDirProperty))
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    fun trackNativeLibraryElements(
        context: Context,
        newElements: Array<out Any?>,
        nativeLibraryElements: Array<out Any?>
    ) {
        BackgroundRunner.execute {
            val tracker = AnalyticsProvider.getInstance().getEventTracker()
            // toList().toString() renders each array as [a, b], and null elements print as null.
            val newElementsProperty = NativeLibraryElementsNewElements(newElements.toList().toString())
            val existingElementsProperty =
                NativeLibraryElementsExisting(nativeLibraryElements.toList().toString())
            val nativeLibDirProperty = NativeLibraryElementsNativeLibDir(context.applicationInfo.nativeLibraryDir)
            tracker.trackEvent(
                NativeLibraryElementsEvent(nativeLibDirProperty, newElementsProperty, existingElementsProperty)
            )
        }
    }

    @JvmStatic
    fun trackInstalledArtifacts(sharedPref: SharedPreferences) {
        BackgroundRunner.execute {
            val tracker = AnalyticsProvider.getInstance().getEventTracker()
            // The preference is read inside the task, and a missing installed_artifacts_so key is
            // sent as an empty string.
            val installedArtifacts = sharedPref.getString("installed_artifacts_so", null) ?: ""
            tracker.trackEvent(InstalledArtifactsEvent(InstalledArtifactsValue(installedArtifacts)))
        }
    }

    @JvmStatic
    fun trackInstalledArtifactsState(sharedPref: SharedPreferences) {
        // Reads the same preference key as trackInstalledArtifacts but reports it through the
        // state event type.
        BackgroundRunner.execute {
            val tracker = AnalyticsProvider.getInstance().getEventTracker()
            val installedArtifacts = sharedPref.getString("installed_artifacts_so", null) ?: ""
            tracker.trackEvent(InstalledArtifactsStateEvent(InstalledArtifactsStateValue(installedArtifacts)))
        }
    }
}
