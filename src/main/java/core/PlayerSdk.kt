package core

import com.alneren.video.base.ExoPlayerConfig
import com.alneren.video.players.alneren.PlayerInstanceType
import o.AppContext
import o.Logger

/**
 * The video player's process-wide settings as its views read them: buffer sizes, the live offset a
 * stream starts at, debug logging, and the ExoPlayerConfig and logger of o.AppContext.
 */
class PlayerSdk private constructor() {

    class Settings {
        // Media3's DefaultLoadControl defaults.
        var minBufferMs: Long = 50_000
        var maxBufferMs: Long = 50_000

        /** The host's player mode; in mode 3 no client-side IMA ads are set up (o.MediaSourceBuilder). */
        var playerMode: Int = 0

        /** Seconds behind the live edge that a live stream starts at. */
        var nearLiveOffset: Int = 0

        val playerInstanceType: PlayerInstanceType
            get() = AppContext.getInstance().exoPlayerConfig.playerInstanceType
    }

    private val settings = Settings()
    var debugLogging = false

    fun getSettings(): Settings = settings

    fun isDebugLoggingEnabled(): Boolean = debugLogging

    fun getConfig(): ExoPlayerConfig = AppContext.getInstance().exoPlayerConfig

    fun getLogger(): Logger = AppContext.getInstance().logger

    companion object {
        private val instance = PlayerSdk()

        @JvmStatic
        fun getInstance(): PlayerSdk = instance
    }
}
