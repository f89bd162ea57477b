package shared

import java.io.Serializable

/** Extras for a home launch: an optional route and its params. */
data class LaunchParams(
    val route: String? = null,
    val params: HashMap<String, Serializable> = HashMap(),
) : Serializable
