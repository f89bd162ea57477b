package o

import java.io.Serializable

/** A React route to open and its params. */
data class RouteParams(
    val route: String,
    val params: HashMap<String, Serializable> = HashMap(),
) : Serializable
