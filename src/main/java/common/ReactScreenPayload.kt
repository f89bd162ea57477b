package common

import java.io.Serializable

/** A React screen to open: its route's name and the props it gets. */
data class ReactScreenPayload(val route: String, val payload: HashMap<String, Serializable>) : Serializable
