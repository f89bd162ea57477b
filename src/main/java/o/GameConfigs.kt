package o

import com.app.dream11.model.GameConfig

/** The game's site slug, under the name the game config loader reads. */
val GameConfig.wLSSlug: String?
    get() = getWLSSlug()
