package o

/** Keys of the games' stored settings. */
object PrefKeys {
    const val SELECTED_GAME_ID = "selected_game_id"
}
