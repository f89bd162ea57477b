/*
 * Keeps a feature-flag map built from a JS bundle stream. observeBundle subscribes to
 * JsBundleRepository, and the first bundle is normalized and passed to loadSource, which returns
 * either a decoded source or the experiments.json asset; the result is parsed into flags. After
 * parsing, initialize runs the prepare, setUp and onLoaded hooks once, setFlags receives the map,
 * and the subscription is disposed. Load results and fetch errors are sent as in-house events
 * through TaskRunner.
 */
package o

import com.app.dream11.integration.EventTracker
import io.reactivex.disposables.Disposable

abstract class FeatureFlags(val device: Device) {

    /**
     * Stays null until observeBundle assigns it.
     */
    private var subscription: Disposable?= null
    var flags: HashMap<String, FlagValue> = HashMap<String, FlagValue>()
        private set

    abstract fun onLoaded()
    abstract fun getLongFlag(key: String, defaultValue: String, strict: Boolean = false): Long
    abstract fun keys(): FlagKeys<String>
    abstract fun parseMap(json: String): Map<String, Any>
    abstract fun parseMap(json: String, key: String): Map<String, Any>
    abstract fun getVariable(key: String, cached: Boolean = false, ignoreKey: Boolean = false): FlagValue

    abstract fun isFlagSet(key: String): Boolean
    abstract fun setUp()
    abstract fun setFlags(flags: HashMap<String, FlagValue>)

    abstract fun getStringFlag(key: String, defaultValue: String, strict: Boolean = false): String

    abstract fun getBooleanFlag(key: String, defaultValue: String, strict: Boolean = false): Boolean
    abstract fun prepare()
    abstract fun getExperiments(): List<ExperimentEntry>
    /**
     * Set only after onLoaded returns, so an exception in any hook leaves it false and a later
     * call retries all three.
     */
    private var initialized = false

    abstract fun hasFlag(name: String, strict: Boolean): Boolean

    abstract fun getDoubleFlag(key: String, defaultValue: String, strict: Boolean = false): Double


    private fun track(trackable: ErrorInfo) {
        TaskRunner.runWith({
            Enablement.get().get().trackEvent(trackable, EventTracker.IN_HOUSE)
        })
    }

    /**
     * Only in strict mode with non-empty decoded text is the bundle itself used. Otherwise,
     * including when strict mode is off, the packaged asset is read.
     */
    private fun loadSource(path: String?, strict: Boolean): String {
        var source: String? = path
        if (strict && source != null) {
            source = AssetReader.decode(source)
            if (source.length > 0) {
                track(ExceptionErrorInfo(LocalSourceUsed(true)))
                return source
            }
        }
        return AssetReader.readAsset(device.context, "experiments.json")
    }

    private fun loadFlags(data: String) {
        val normalized = FlagParser.normalize(data);
        val config = Enablement.get().get();
        val strict = config.isStrictMode();
        val source = loadSource(normalized, strict);
        flags = FlagParser.parse(source);
        val settings = ToggleSettings(flags.size);
        val strictInfo = StrictModeInfo(strict);
        val rawData = RawFlagData(data);
        // the third argument is left to its default (mask 4)
        track(FlagsLoadedEvent(settings, rawData, null, strictInfo, 4));
    }

    /**
     * Errors are only reported, so flags keep their earlier contents and initialize is not reached
     * from here.
     */
    fun observeBundle() {
        subscription = JsBundleRepository.get()
            .`$values`({ js ->
                onData(js)
            }, { t ->
                onError(t)
            })

    }

    fun initialize() {
        if (!initialized) {
            prepare()
            setUp()
            onLoaded()
            initialized = true
        }
    }

    private fun onData(js: String) {
        loadFlags(js)
        if (!initialized) {
            initialize()
        }
        setFlags(flags)
        // only the first bundle is used
        disposeSubscription()
    }

    private fun onError(t: Throwable) {
        track(ErrorReport(ErrorName("JS_BUNDLE_FETCHED_ERROR"),
            if (t.message != null) FailureStacktrace(t.message as String)
            else FailureStacktrace("JS_BUNDLE_FETCHED_ERROR")))
    }

    private fun disposeSubscription() {
        // Null if observeBundle never ran or the bundle arrived before the subscribe call
        // returned, in which case nothing is disposed.
        if (subscription != null) {
            subscription!!.dispose()
        }
    }
}
