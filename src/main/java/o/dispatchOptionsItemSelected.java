package o;

import net.minidev.json.JSONAwareEx;

/**
 * json-smart's JSON container type ({@code net.minidev.json.JSONAwareEx}) under the name the renamed
 * readers type their nested readers with.
 */
public interface dispatchOptionsItemSelected extends JSONAwareEx {
}
