package common

import java.io.Serializable

/** A flow state's extras as the params of a React route (ChatReactionListingFragment's DM window). */
fun HashMap<String, Serializable>.extrasToMap(): Map<String, Serializable> = toMap()
