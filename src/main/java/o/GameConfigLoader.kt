/*
 * Supplies the app's experiment service and its cache of game configs. The outer class picks one
 * of two experiment services from build flags and initializes it once on construction. The nested
 * Builder fills one list and four string-keyed TreeMaps from three sources: JSON saved in
 * preferences, the games API, or the bundled asset games.json. Each source ends in setGameConfigs,
 * which indexes the list, fixes the stored selected game id (default "1"), and can persist the
 * list back to preferences. Until the first load finishes, lookups return null.
 */
package o

import android.text.TextUtils
import com.app.dream11.core.service.GameConfigListWrapper
import com.app.dream11.dream11.AppConstants
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.GameConfig
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays
import java.util.TreeMap

class GameConfigLoader(device: AppContextProvider, httpClient: HttpClient) {
    private var delegate: BaseExperimentService? =
        null

    /**
     * Automator and perf builds get AutomationExperimentService and every other build gets
     * DefaultExperimentService; both branches then call reload, so initialize runs during
     * construction.
     */
    init {
        // The lazy value is created but never read.
        lazy { DreamApplication.getInstance().preferences() }
        val isAutomatorBuild: Boolean =
            BuildConfig.isAutomatorBuild
        if (isAutomatorBuild || BuildConfig.isPerfBuild) {
            delegate =
                AutomationExperimentService(device, httpClient)
            reload()
        } else {
            delegate = DefaultExperimentService(device, httpClient)
            reload()
        }
    }

    /** Initializes the active experiment service, if one is set. */
    fun reload() {
        delegate?.initialize()
    }

    /** Returns the active experiment service; throws if none is set. */
    fun requireDelegate(): BaseExperimentService {
        return delegate as BaseExperimentService
    }

    /**
     * Delegates to fetchValues on the service chosen in init.
     */
    fun experimentValues(): Observable<String> {
        return (delegate as BaseExperimentService).fetchValues()
    }

    /**
     * Implements GameConfigProvider over one list and four maps that are all rebuilt together from
     * the same configs, so they stay consistent after each indexConfigs call.
     */
    class Builder(
        private val httpClient: HttpClient,
        private val device: AppContextProvider,
        private val store: PreferenceStore,
    ) :
        GameConfigProvider {
        private val errorLogger: Fallback

        private var gameConfigsList: List<GameConfig> =
            ArrayList()

        private var gameConfigsById: MutableMap<String, GameConfig> =
            TreeMap()

        private var gameConfigsByWlsId: MutableMap<String, GameConfig> =
            TreeMap()

        private var gameConfigsByName: MutableMap<String, GameConfig> =
            TreeMap()

        private var gameConfigsByGameId: MutableMap<String, GameConfig> =
            TreeMap()

        /**
         * The stored configs are read on a task started through TaskRunner on
         * RunnableQueue.current(), so the maps stay empty for a short time after construction.
         */
        init {
            errorLogger = Fallback(this)
            TaskRunner.run {
                gameConfigsList = loadStoredConfigs()
                indexConfigs(gameConfigsList)
            }
                .runOn(RunnableQueue.current()).start()
        }

        /**
         * A null or empty id is looked up as "1"; for example, getByGameId("") returns the config
         * whose gameId is "1". If the lookup throws, the error is reported with the map contents,
         * and the lookup is retried with "1"; if that also throws, the result is null.
         */
        override fun getByGameId(s: String?): GameConfig? {
            return try {
                gameConfigsByGameId[if (TextUtils.isEmpty(s)) "1" else s]
            } catch (th: Exception) {
                try {
                    ErrorReporter.report(
                        Throwable(
                            "GAME_CONFIG_CRASH -> gameId $s treemap -> $gameConfigsByGameId Exception stack trace -> ${
                                Arrays.toString(
                                    th.stackTrace
                                )
                            }"
                        )
                    )
                    gameConfigsByGameId["1"]
                } catch (e: Exception) {
                    ErrorReporter.report(
                        Throwable(
                            "GAME_CONFIG_CRASH -> gameId $s tree map exception Exception stack trace -> ${
                                Arrays.toString(
                                    e.stackTrace
                                )
                            }"
                        )
                    )
                    null
                }
            }
        }

        /**
         * Scans the list rather than a map and compares wLSSlug without regard to case; a null
         * slug never matches.
         */
        override fun getByWlsSlug(s: String?): GameConfig? {
            for (gameConfig in gameConfigsList) {
                if (s != null) {
                    if (s.equals(gameConfig.wLSSlug, ignoreCase = true)) {
                        return gameConfig
                    }
                }
            }
            return null
        }

        /**
         * Uses the same fallback rules as getByGameId, but looks up the wlsId index.
         */
        override fun getByWlsId(s: String?): GameConfig? {
            return try {
                gameConfigsByWlsId[if (TextUtils.isEmpty(s)) "1" else s]
            } catch (th: Exception) {
                try {
                    ErrorReporter.report(
                        Throwable(
                            "GAME_CONFIG_CRASH -> $s treemap -> $gameConfigsByWlsId Exception stack trace -> ${
                                Arrays.toString(
                                    th.stackTrace
                                )
                            }"
                        )
                    )
                    gameConfigsByWlsId["1"]
                } catch (e: Exception) {
                    ErrorReporter.report(
                        Throwable(
                            "GAME_CONFIG_CRASH -> $s tree map exception Exception stack trace -> ${
                                Arrays.toString(
                                    e.stackTrace
                                )
                            }"
                        )
                    )
                    null
                }
            }
        }

        /**
         * Falls back step by step. With stored id "7" absent and "1" present, it returns config
         * "1" and stores "1". If both are absent, it loads games.json and retries "7": a hit
         * stores "7", and a miss stores "1" and returns null.
         */
        override fun getSelected(): GameConfig? {
            val selectedGameId = store.prefs().getString(PrefKeys.SELECTED_GAME_ID, "1")
            var selectedGameConfig = getByWlsId(selectedGameId)
            if (selectedGameConfig == null) {
                selectedGameConfig = getByWlsId("1")
                if (selectedGameConfig == null) {
                    loadBundledGameConfigs()
                    selectedGameConfig = getByWlsId(selectedGameId)
                    if (selectedGameConfig == null) {
                        setSelected("1")
                    } else {
                        setSelected(selectedGameId)
                    }
                } else {
                    setSelected("1")
                }
            }
            return selectedGameConfig
        }

        /**
         * Unlike getSelected, an unset preference means no selection, so this returns null and
         * never writes or falls back.
         */
        fun getSelectedOrNull(): GameConfig? {
            val selectedWlsId = store.prefs().getString(PrefKeys.SELECTED_GAME_ID, "")
            if (TextUtils.isEmpty(selectedWlsId)) return null
            return getByWlsId(selectedWlsId)
        }

        override fun setSelected(s: String?) {
            store.prefs().putString(PrefKeys.SELECTED_GAME_ID, s)
        }

        /**
         * An empty list starts a fetch whose results and errors are ignored here, and the current,
         * possibly empty, list is returned at once.
         */
        override fun getAll(): List<GameConfig> {
            if (!AppUtils.isNotEmpty(gameConfigsList)) {
                loadFromBundle().subscribe({ }, { })
            }
            return gameConfigsList
        }

        /**
         * The order matters: the maps are rebuilt before getSelectedOrNull reads them. A stored
         * selection that no longer resolves is replaced with the first config's wlsId, or with "1"
         * when the list is empty, and a refresh event is posted. Two image URLs from each config
         * are preloaded first.
         */
        fun setGameConfigs(gameConfigs: List<GameConfig>, storeLocally: Boolean) {
            gameConfigsList = gameConfigs
            for (config in gameConfigs) {
                val logoUrl = config.wlsConfig.newTeamPreviewBackground
                val bgUrl = config.wlsConfig.newTeamCardBackground
                ImageLoader.preload(device.context(), logoUrl)
                ImageLoader.preload(device.context(), bgUrl)
            }
            indexConfigs(gameConfigs)
            if (getSelectedOrNull() == null) {
                if (AppUtils.isNotEmpty(gameConfigs)) {
                    val config = gameConfigs[0]
                    if (config != null) {
                        setSelected(config.wlsId)
                    } else {
                        setSelected("1")
                    }
                } else {
                    setSelected("1")
                }
                RefreshNotifier.trackEvent().post("sport_change_refresh")
            }
            // The pending id is matched by gameId but saved as the selection by wlsId. It is
            // cleared even when no config matches.
            if (!TextUtils.isEmpty(store.prefs().pendingGameId())) {
                val pendinggc = getByGameId(store.prefs().pendingGameId())
                if (pendinggc != null) {
                    setSelected(pendinggc.wlsId)
                }
                store.prefs().setPendingGameId("")
            }

            // Callers pass false for data that came from preferences or the bundled asset, so that
            // data is not written back.
            if (storeLocally) {
                val gameConfigListWrapper = GameConfigListWrapper()
                gameConfigListWrapper.setGameConfigList(gameConfigsList)
                val json = JsonMapper.instance().gson().toJson(gameConfigListWrapper)
                if (json != null && json.length > 0) {
                    store.prefs().putString("game_config_new", json)
                }
            }
        }

        /**
         * parseConfigs already calls setGameConfigs, so the configs are indexed and the selection
         * is resolved before init indexes them again. With nothing stored, a network fetch is
         * started and an empty list is returned.
         */
        private fun loadStoredConfigs(): List<GameConfig> {
            val json = store.prefs().getString("game_config_new", "")
            if (json.length > 0) {
                gameConfigsList = parseConfigs(json)
            } else {
                gameConfigsList = ArrayList()
                loadFromBundle().subscribe({ }, { })
            }
            return gameConfigsList
        }

        /**
         * When parsing throws, the error is logged and the list from the default wrapper created
         * above is returned.
         */
        private fun parseConfigs(json: String?): List<GameConfig> {
            var gameConfigs: GameConfigListWrapper? = GameConfigListWrapper()
            try {
                gameConfigs = JsonMapper.instance().gson().fromJson<GameConfigListWrapper>(
                    json, GameConfigListWrapper::class.java
                )
                if (gameConfigs != null) {
                    setGameConfigs(gameConfigs.getGameConfigList(), false)
                }
            } catch (th: Exception) {
                Fallback.logException(th)
            }
            return gameConfigs!!.getGameConfigList()
        }

        /**
         * Runs under the Builder's lock. A null or empty list leaves the previous maps untouched.
         * When two configs share a key, the later one wins.
         */
        private fun indexConfigs(gameConfigs: List<GameConfig>?) {
            synchronized(this) {
                if (AppUtils.isNotEmpty(gameConfigs)) {
                    gameConfigsById.clear()
                    gameConfigsByGameId.clear()
                    gameConfigsByName.clear()
                    gameConfigsByWlsId.clear()
                    for (gameConfig in gameConfigs!!) {
                        gameConfigsById[gameConfig.id] = gameConfig
                        gameConfigsByGameId[gameConfig.gameId] = gameConfig
                        gameConfigsByName[gameConfig.gameName] = gameConfig
                        gameConfigsByWlsId[gameConfig.wlsId] = gameConfig
                    }
                }
            }
        }

        /**
         * Fetches from the games API. A non-empty response is stored and persisted; an empty one
         * falls back to games.json. An error also loads games.json and is logged, but it still
         * reaches subscribers. A fetch that completes without a value emits the current list.
         * Results are observed on RunnableQueue.current().
         */
        override fun loadFromBundle(): Observable<List<GameConfig>> {
            return ObservableHelper.fromCall(httpClient.api().games(AppConstants.GAMES_PARAM))
                .doOnNext { gameConfigsRootKT: List<GameConfig> ->
                    if (gameConfigsRootKT.size != 0) setGameConfigs(
                        gameConfigsRootKT, true
                    ) else loadBundledGameConfigs()
                }
                .doOnError { throwable: Throwable? -> onLoadError(throwable) }
                .defaultIfEmpty(gameConfigsList).observeOn(RunnableQueue.current())
        }

        /**
         * Applies the same rule to a given list as to an API response: a non-empty list is adopted
         * and persisted, and an empty one falls back to games.json.
         */
        fun loadBundledList(bundleList: List<GameConfig>) {
            if (bundleList.size != 0) {
                setGameConfigs(bundleList, true)
            } else {
                loadBundledGameConfigs()
            }
        }

        private fun onLoadError(error: Throwable?) {
            loadBundledGameConfigs()
            Fallback(this).log(error)
        }

        /**
         * A missing or unparseable asset becomes an empty list, which is not applied. A non-empty
         * list is applied without persisting, so preferences stay empty and a later start fetches
         * again.
         */
        private fun loadBundledGameConfigs() {
            gameConfigsList = loadBundled("games.json", object
                : TypeToken<List<GameConfig>>() {
            }.getType()) ?: ArrayList()
            if (AppUtils.isNotEmpty(gameConfigsList)) {
                setGameConfigs(gameConfigsList, false)
            }
        }

        /**
         * Returns null when the asset is null or empty, or when reading or parsing fails; failures
         * are logged through errorLogger. The result is parsed with the given type and returned as
         * T without any further check.
         */
        fun <T> loadBundled(fileName: String?, type: Type?): T? {
            try {
                val json = AppUtils.readAsset(device.context(), fileName)
                if (json != null && !TextUtils.isEmpty(json)) {
                    return JsonMapper.instance().gson().fromJson<T>(json, type)
                }
            } catch (e: Exception) {
                errorLogger.log(e)
            }
            return null
        }
    }
}
