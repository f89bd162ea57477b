package common

import o.AnalyticsEvent

/** One property of an ML-edge analytics event: its key and value (keys and event names follow the class names). */
abstract class MlEdgeProperty(val key: String, val value: String)

/** An ML-edge analytics event: its name and properties. */
abstract class MlEdgeEvent(private val name: String, private vararg val properties: MlEdgeProperty) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> =
        hashMapOf<String, Any?>("eventName" to name).apply { properties.forEach { put(it.key, it.value) } }
}

class MlModelEvent(vararg properties: MlEdgeProperty) : MlEdgeEvent("MlModel", *properties)
class MlModelFailureMsg(value: String) : MlEdgeProperty("failureMsg", value)
class MlModelFailureCause(value: String) : MlEdgeProperty("failureCause", value)
class MlModelId(value: String) : MlEdgeProperty("modelId", value)
class MlModelName(value: String) : MlEdgeProperty("modelName", value)
class MlModelPackageHash(value: String) : MlEdgeProperty("packageHash", value)
class MlModelPredictionSessionId(value: String) : MlEdgeProperty("predictionSessionId", value)
class MlModelSessionId(value: String) : MlEdgeProperty("mlSessionId", value)
class MlModelStatus(value: String) : MlEdgeProperty("status", value)
class MlModelMatrix(value: String) : MlEdgeProperty("matrix", value)

class NativeAbiInfoEvent(vararg properties: MlEdgeProperty) : MlEdgeEvent("NativeAbiInfo", *properties)
class NativeAbiInfoAllSupportedAbis(value: String) : MlEdgeProperty("allSupportedAbis", value)
class NativeAbiInfoInstalledAbi(value: String) : MlEdgeProperty("installedAbi", value)
class NativeAbiInfoPlatformAbi(value: String) : MlEdgeProperty("platformAbi", value)
class NativeAbiInfoNativeLibDir(value: String) : MlEdgeProperty("nativeLibDir", value)

class DeviceAbiEvent(vararg properties: MlEdgeProperty) : MlEdgeEvent("DeviceAbi", *properties)
class DeviceAbiSupportedAbis(value: String) : MlEdgeProperty("supportedAbis", value)
class DeviceAbiNativeLibDir(value: String) : MlEdgeProperty("nativeLibDir", value)

class NativeLibraryElementsEvent(vararg properties: MlEdgeProperty) : MlEdgeEvent("NativeLibraryElements", *properties)
class NativeLibraryElementsNewElements(value: String) : MlEdgeProperty("newElements", value)
class NativeLibraryElementsExisting(value: String) : MlEdgeProperty("existing", value)
class NativeLibraryElementsNativeLibDir(value: String) : MlEdgeProperty("nativeLibDir", value)
