package common

import androidx.media3.common.Player

/** The player that plays a story group's preview video on its cover (one shared by the list's rows). */
class PreviewPlayer(val player: Player)
