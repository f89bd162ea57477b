/*
 * Bridges a React Native JavaScript layer to an on-device machine-learning runtime. It loads and
 * runs models, downloads the runtime's native library, and runs a feature-compute step that turns
 * staged table data into model inputs. Promise-based @ReactMethod entry points convert bridge maps
 * and arrays through MlEdgeUtils, call the lazily built RuntimeManager, and turn output tensors
 * back into nested maps; most failures are logged as non-fatal and reject the promise. The
 * feature-compute paths insert temp tables, run feature compute, run the model and then drop the
 * temp tables, and they drop the tables on success, on an empty feature map and on failure alike.
 * The module also serves as the runtime's exception recorder and trace hook, and it releases the
 * runtime when the host is destroyed.
 */
package com.app.dream11.react

import com.app.dream11.dream11.ArtifactMetaDataImpl
import com.app.dream11.dream11.ArtifactType
import com.app.dream11.dream11.PlatformArchitecture
import com.app.dream11.mledge.MLTrace
import com.garmeza.react.InstabugCustomTrace
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.module.annotations.ReactModule
import shared.ArtifactDownloadApi
import shared.ArtifactDownloadApiImpl
import shared.DeviceInfoProvider
import shared.DynamicModuleHandler
import shared.ExceptionRecorder
import common.FeatureComputeStore
import common.MlEdgeUtils
import common.ErrorLogger as NonFatalLogger
import shared.RuntimeManager
import shared.RuntimeManagerImpl
import shared.TraceManager
import common.runSafely
import o.MapConverter.toWritableMap as serializableMapToReact
import o.MapConverter.toWritableMap as toReactValue
import java.io.Serializable
import java.util.HashMap
import java.util.ArrayList

@ReactModule(name = D11MLEdgeModuleImpl.NAME)
class D11MLEdgeModuleImpl(
  context: ReactApplicationContext
) : ReactContextBaseJavaModule(context), LifecycleEventListener, ExceptionRecorder {
  /**
   * Created on first use by any model method. This module is registered as its exception recorder,
   * so runtime errors come back through recordException and the trace overrides below.
   */
  private val runtimeManager: RuntimeManager by lazy {
    RuntimeManagerImpl().apply {
      this.setExceptionRecorder(this@D11MLEdgeModuleImpl)
      context?.let {
        this.initialize(it.applicationContext)
      } ?: NonFatalLogger.logException(InHouseMLException("Error in Initialising Runtime Manager, Context is null"))
    }
  }

  /**
   * Built once on first access and handed to the DynamicModuleHandler when that handler is
   * created.
   */
  val downloadAPI: ArtifactDownloadApi by lazy {
    ArtifactDownloadApiImpl(0, 0, 3)
  }

  /**
   * Read once on first access. An empty value means dynamicModuleHandler is never created.
   */
  val baseUrl: String by lazy {
    MlEdgeUtils.getDownloadBaseUrl(this.reactApplicationContext)
  }

  /**
   * Lazy evaluation caches the null result as well, so with an empty base URL the device ABIs are
   * tracked only once and every later loadSOArtifacts call sees null.
   */
  val dynamicModuleHandler: DynamicModuleHandler? by lazy {
    if (baseUrl.isNotEmpty()) {
      DynamicModuleHandler(this.reactApplicationContext.applicationContext, downloadAPI, baseUrl)
    } else {
      MlEdgeUtils.trackDeviceAbis(this.reactApplicationContext)
      null
    }
  }

  /**
   * Implemented in native code and resolved through JNI; it receives the raw JS runtime pointer
   * taken from the context holder.
   */
  private external fun nativeInstall(jsiPtr: Long)

  /**
   * Runs synchronously on the JS thread so the caller learns at once whether the native bindings
   * were installed.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  fun installJSIModule(): Boolean {
    val jsContext: JavaScriptContextHolder = this.reactApplicationContext.javaScriptContextHolder
    // A zero pointer means no JS runtime is available yet; the method then returns false without
    // calling into native code.
    return if (jsContext.get() != 0L) {
      nativeInstall(jsContext.get())
      true
    } else {
      false
    }
  }

  /**
   * Sends a named event with a map payload to JS listeners through the device event emitter.
   */
  private fun emitEvent(eventName: String, params: WritableMap) {
    this.reactApplicationContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      .emit(eventName, params)
  }

  override fun getName(): String {
    return NAME
  }

  override fun onHostResume() {
    NonFatalLogger.logException(InHouseMLException("D11MLEdgeModuleImpl onHostResume Called"))
  }

  override fun onHostPause() {
    NonFatalLogger.logException(InHouseMLException("D11MLEdgeModuleImpl onHostPause Called"))
  }

  /**
   * Reading runtimeManager here builds it first if no model method has touched it yet, so that
   * release always has an instance to act on.
   */
  override fun onHostDestroy() {
    runtimeManager.release()
  }

  fun loadModel(
    modelId: String,
    uri: String,
    sessionOptions: HashMap<String, Serializable>
  ): HashMap<String, Serializable> {
    return HashMap()
  }

  fun runModel(
    modelId: String,
    inputs: HashMap<String, Serializable>,
    requestedOutputs: ArrayList<String>,
    runOptions: HashMap<String, Serializable>
  ): HashMap<String, Serializable> {
    return HashMap()
  }

  /**
   * Passes the runtime's answer through unchanged, including a null answer, and does not catch
   * exceptions.
   */
  fun isModelLoaded(modelId: String): Boolean? {
    return this.runtimeManager.isModelLoaded(modelId)
  }

  /**
   * The return inside runCatching exits the method with the runtime's result. Only when the call
   * throws is the error logged and the method falls through to return false.
   */
  fun destroyModelSession(modelId: String): Boolean? {
    runCatching {
      return this.runtimeManager.destroyModelSession(modelId)
    }.onFailure { throwable ->
      NonFatalLogger.logException(InHouseMLException("Error in destroying model session ${MlEdgeUtils.getErrorMessage(throwable)}"))
    }
    return false
  }

  // Methods Handling Async Calls from RN
  @ReactMethod
  fun loadModelAsync(
    modelId: String,
    uri: String,
    sessionOptions: ReadableMap,
    callback: Promise
  ) {
    // Session options are parsed from the bridge map before loading, and the runtime's
    // serializable result map is converted back to a bridge map to resolve the promise.
    runCatching {
      callback.resolve(
        serializableMapToReact(
          this.runtimeManager.loadModel(modelId, uri, MlEdgeUtils.parseInterOpOptions(sessionOptions))
        )
      )
    }.onFailure { throwable ->
      NonFatalLogger.logException(InHouseMLException("Error in loading model with id $modelId and uri $uri - ${MlEdgeUtils.getErrorMessage(throwable)}"))
      callback.reject(throwable)
    }
  }

  @ReactMethod
  fun initFeatureComputeMap(
    modelId: String,
    featureComputeData: ReadableMap,
    callback: Promise
  ) {
    // Definitions are stored under modelId, which is the same key that the feature-compute run
    // methods later pass to runFeatureCompute.
    runCatching {
      FeatureComputeStore.storeModel(featureComputeData, modelId)
    }.onSuccess {
      callback.resolve(true)
    }.onFailure {throwable ->
      NonFatalLogger.logException(InHouseMLException("Error in initFeatureComputeMap ${MlEdgeUtils.getErrorMessage(throwable)}"))
      callback.reject(throwable)
    }
  }

  @ReactMethod
  fun loadSOArtifacts(callback: Promise) {
    // Records whether the handler branch ran; a null handler leaves it false and leads to the
    // rejection below.
    var valueConsumed = false
    this.dynamicModuleHandler?.let { handler ->
      runCatching {
        val device = DeviceInfoProvider.getDevice(this.reactApplicationContext)
        val processorAbi = MlEdgeUtils.getAbiFromNativeLibDir(this.reactApplicationContext)
        // An ABI string that PlatformArchitecture does not recognise yields null, and the code
        // takes the else branch that tracks the architecture and throws.
        val platformArchData = PlatformArchitecture.Companion.valueOf(processorAbi)
        if (platformArchData != null) {
          val artifactType = ArtifactType.fromValue("so")
          if (artifactType != null) {
            MlEdgeUtils.trackAbiInfo(
              platformArchData,
              processorAbi,
              device.allSupportedABIs.joinToString(","),
              this.reactApplicationContext.applicationInfo.nativeLibraryDir
            )
            // A single shared-object artifact, versioned by the app's version name and tagged with
            // the resolved ABI name.
            val artifacts = listOf(
              ArtifactMetaDataImpl(
                "libonnxruntime",
                device.appVersionName,
                platformArchData,
                artifactType,
                platformArchData.abiName
              )
            )
            // This trace is ended in exactly one place: the success callback, the error callback,
            // or the onFailure branch if a later step throws synchronously.
            TraceManager.startTrace(InstabugCustomTrace.MLEdgeSDKArtifactDownloadTrace)
            handler.registerLibrary("libonnxruntime")
            handler.downloadArtifacts(
              artifacts,
              emptyMap(),
              { message: String ->
                TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKArtifactDownloadTrace)
                callback.resolve(message)
              },
              { exception: Throwable ->
                TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKArtifactDownloadTrace)
                callback.reject(exception)
              }
            )
          } else
            throw InHouseMLException("Error in loading SO Artifacts, Unknown Artifact Type")
        } else {
          // The tracking call is wrapped in runSafely and runs before the throw, so the unknown
          // architecture is reported before the promise is rejected.
          runSafely {
            MlEdgeUtils.trackArchitecture(
              device.processorAbi,
              device.allSupportedABIs.joinToString(",")
            )
          }
          throw InHouseMLException("Error in loading SO Artifacts, Unknown Platform Architecture")
        }
      }.onFailure {
        TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKArtifactDownloadTrace)
        callback.reject(it)
      }
      // the promise is settled by the handler callbacks or the failure branch
      valueConsumed = true
    }
    // This is reached with valueConsumed still false only when dynamicModuleHandler is null, for
    // example when the base URL is empty.
    if (!valueConsumed) {
      callback.reject(InHouseMLException("Error in loading SO Artifacts, DynamicModuleHandler is null"))
    }
  }

  @ReactMethod
  fun runModelAsync(
    modelId: String,
    inputs: ReadableMap,
    requestedOutputs: ReadableArray,
    runOptions: ReadableMap,
    callback: Promise
  ) {
    // Inputs, requested output names and run options are each converted from bridge types before
    // the runtime call. Any conversion or run error rejects the promise.
    runCatching {
      val unpackedInputs = MlEdgeUtils.parseInputTensors(inputs)
      val unpackedRequestedOutputs = MlEdgeUtils.toOutputSet(requestedOutputs)
      val unpackedRunOptions = MlEdgeUtils.parseRunOptions(runOptions)
      val runResponse =
        this.runtimeManager.runModel(modelId, unpackedInputs, unpackedRequestedOutputs, unpackedRunOptions)
      val message = Arguments.createMap()
      // Each output tensor becomes a nested map. For example, an output "probs" with dims [1, 3]
      // resolves as probs: {data, dims: [1, 3], type}, with dims changed from an array to a list.
      for ((key, value) in runResponse) {
        message.putMap(
          key,
          toReactValue(
            mapOf(
              "data" to value.data,
              "dims" to value.dims.toList(),
              "type" to (value.type as Serializable)
            )
          ) as ReadableMap
        )
      }
      callback.resolve(message)
    }.onFailure {throwable ->
      NonFatalLogger.logException(InHouseMLException("Error in Run model Async ${MlEdgeUtils.getErrorMessage(throwable)}"))
      callback.reject(throwable)
    }
  }

  @ReactMethod
  fun destroyModelSessionAsync(modelId: String, callback: Promise) {
    // Resolves with the runtime's Boolean? result as is, and rejects only if the call throws.
    runCatching {
      this.runtimeManager.destroyModelSession(modelId)
    }.onSuccess {
      callback.resolve(it)
    }.onFailure {throwable ->
      NonFatalLogger.logException(InHouseMLException("Error in destroying model session ${MlEdgeUtils.getErrorMessage(throwable)}"))
      callback.reject(throwable)
    }
  }

  @Throws(InHouseMLException::class, Exception::class)
  fun predictWithFC(
    modelId: String,
    processorInputTempTableMapping: HashMap<String, Serializable>,
    requestedOutputs: ArrayList<String>,
    runOptions: HashMap<String, Serializable>,
    modelData: HashMap<String, Serializable>
  ): HashMap<String, Serializable> {
    // Synchronous counterpart of runModelWithFeatureComputeAsync for native callers. It returns
    // plain serializable maps and throws instead of rejecting a promise.
    TraceManager.startTrace(InstabugCustomTrace.MLEdgeSDKPredictWithFCNative)
    try {
      // insert data into temp table
      FeatureComputeStore.insertTempTables(processorInputTempTableMapping).let { isDataInserted ->
        if (!isDataInserted) {
          throw InHouseMLException("Error in inserting data into temp table")
        }
        // get feature compute map
        FeatureComputeStore.runFeatureCompute(modelId).let { map ->
          // if map is empty, return empty map
          if (map.isEmpty()) {
            // clear the feature compute data of the model
            FeatureComputeStore.dropTempTables(modelId)
            TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKPredictWithFCNative)
            MlEdgeUtils.trackModelEvent(
              modelData,
              modelId,
              "",
              "ERROR",
              "Error in predictWithFC function",
              "predictWithFC failed"
            )
            // An empty feature map short-circuits the method: tables are dropped, an ERROR model
            // event is tracked, and the caller gets an empty map rather than an exception.
            return HashMap()
          } else {
            // On success, the computed feature map is recorded in the model event as its string
            // form.
            MlEdgeUtils.trackModelEvent(
              modelData,
              modelId,
              map.toString(),
              "SUCCESS"
            )
          }
          // unpack map inputs
          val unpackedInputs = MlEdgeUtils.toRuntimeInputs(map)
          // Requested output names are turned into the set form the runtime expects, just as in
          // runModelAsync.
          val unpackedRequestedOutputs = MlEdgeUtils.toOutputSet(requestedOutputs)
          // run ML system
          val runResponse =
            this.runtimeManager.runModel(
              modelId,
              unpackedInputs,
              unpackedRequestedOutputs,
              MlEdgeUtils.parseRunOptions(runOptions)
            )
          // convert the outputs
          return FeatureComputeStore.toSerializableMap(runResponse).also {
            // clear the feature compute data of the model
            TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKPredictWithFCNative)
            FeatureComputeStore.dropTempTables(modelId)
          }
        }
      }
    } catch (throwable: Throwable) {
      // The original throwable is rethrown after logging and tracking. The finally block ends the
      // trace and drops the tables even if logging or tracking itself throws.
      try {
        NonFatalLogger.logException(InHouseMLException("Error in Run model with feature compute Async ${MlEdgeUtils.getErrorMessage(throwable)}"))
        MlEdgeUtils.trackModelEvent(
          modelData,
          modelId,
          "",
          "ERROR",
          throwable.localizedMessage,
          throwable.stackTraceToString()
        )
        throw throwable
      } finally {
        TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKPredictWithFCNative)
        // clear the feature compute data of the model
        FeatureComputeStore.dropTempTables(modelId)
      }
    }
  }

  @ReactMethod
  fun runModelWithFeatureComputeAsync(
    modelId: String,
    processorInputTempTableMapping: ReadableMap,
    requestedOutputs: ReadableArray,
    runOptions: ReadableMap,
    callback: Promise
  ) {
    runCatching {
      // trace
      TraceManager.startTrace(InstabugCustomTrace.MLEdgeSDKRunModelWithFeatureComputeAsyncNative)
      // insert data into temp table
      FeatureComputeStore.insertTempTablesFromMap(processorInputTempTableMapping).let { isDataInserted ->
        if (!isDataInserted) {
          throw InHouseMLException("Error in inserting data into temp table")
        }
      }
      // get feature compute map
      FeatureComputeStore.runFeatureCompute(modelId).let { map ->
        // if map is empty, reject the promise
        if (map.isEmpty()) {
          // Unlike predictWithFC, an empty feature map here rejects the promise. Cleanup still
          // runs first so no temp tables are left behind.
          TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKRunModelWithFeatureComputeAsyncNative)
          FeatureComputeStore.dropTempTables(modelId)
          callback.reject(InHouseMLException("In house Feature Compute Matrix is Empty for $modelId"))
        } else {
          // unpack map inputs
          val unpackedInputs = MlEdgeUtils.toRuntimeInputs(map)
          val unpackedRequestedOutputs = MlEdgeUtils.toOutputSet(requestedOutputs)
          val unpackedRunOptions = MlEdgeUtils.parseRunOptions(runOptions)
          // run ML system
          val runResponse =
            this.runtimeManager.runModel(
              modelId,
              unpackedInputs,
              unpackedRequestedOutputs,
              unpackedRunOptions
            )
          // Output conversion is the same as in runModelAsync, giving one nested data/dims/type
          // map per output name.
          val message = Arguments.createMap()
          for ((key, value) in runResponse) {
            message.putMap(
              key,
              toReactValue(
                mapOf(
                  "data" to value.data,
                  "dims" to value.dims.toList(),
                  "type" to (value.type as Serializable)
                )
              ) as ReadableMap
            )
          }

          // return result and clear the feature compute data of the model
          TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKRunModelWithFeatureComputeAsyncNative)

          callback.resolve(message)

          // Tables are dropped only after the promise has been resolved, so the result is
          // delivered before cleanup runs.
          FeatureComputeStore.dropTempTables(modelId)
        }
      }
    }.onFailure {throwable ->
      NonFatalLogger.logException(InHouseMLException("Error in Run model with feature compute Async ${MlEdgeUtils.getErrorMessage(throwable)}"))
      // trace failure
      TraceManager.endTrace(InstabugCustomTrace.MLEdgeSDKRunModelWithFeatureComputeAsyncNative)

      // On any failure, including a failed insert or a failed run, the promise is rejected and
      // then the model's temp tables are dropped.
      callback.reject(throwable)
      FeatureComputeStore.dropTempTables(modelId)
    }
  }

  // Methods related to ML Trace
  override fun recordException(
    message: String,
    throwable: Throwable
  ) {
    // The caller's message and the throwable's localized message are joined with no separator into
    // a single non-fatal log entry.
    NonFatalLogger.logException(InHouseMLException(message + throwable.localizedMessage))
  }

  /**
   * Trace constants are matched by name, so each MLTrace name must also exist as an
   * InstabugCustomTrace constant.
   */
  override fun startExecutionTrace(instaBugCustomMLTrace: MLTrace) {
    TraceManager.startTrace(
      InstabugCustomTrace.valueOf(instaBugCustomMLTrace.name)
    )
  }

  override fun endExcecutionTrace(instaBugCustomMLTrace: MLTrace) {
    TraceManager.endTrace(InstabugCustomTrace.valueOf(instaBugCustomMLTrace.name))
  }

  companion object {
    const val NAME = "D11MLEdgeModule"
  }
}
