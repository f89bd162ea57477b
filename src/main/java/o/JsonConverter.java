/*
 * Package-private contract that turns a Payload into a JSONObject, with the conversion steered by
 * a boolean flag.
 */
package o;

import org.json.JSONObject;

interface JsonConverter {
    JSONObject convert(Payload payload, boolean flag);
}
