package o

import org.json.JSONObject

/** An event that the engagement SDK's batcher ([EventBatcher]) stores and sends: its name and properties. */
open class MetricEvent(val name: String, val properties: JSONObject)
