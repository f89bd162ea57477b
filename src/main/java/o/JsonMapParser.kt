/*
 * Converts an org.json JSONObject into a HashMap by serialising it to text and letting Gson parse
 * that text; contextFactory returns Gson's constructor.
 */
package o

import com.google.gson.Gson
import org.json.JSONObject

@Suppress("unchecked_cast")
class JsonMapParser {
    companion object {
        fun contextFactory(): () -> Gson {
            return ::Gson
        }

        fun parseMap(gson: Gson, jsonObject: JSONObject): HashMap<String, Any?> {
            val hashMapString = gson.fromJson(jsonObject.toString(), HashMap::class.java) as HashMap<String, Any?>
            return hashMapString
        }

    }
}
