package shared

object ScreenNames {
    @JvmStatic
    fun getHomeScreenName(): String = "Home"
}
