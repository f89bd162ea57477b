/*
 * Lazy singleton that asks the page in a WebView about its elements by injecting javascript: URLs.
 * Each request stores its callback in pendingCallbacks under a random id and posts a script to the
 * WebView's thread; the script replies through window.Plotline with that id. The three request
 * kinds list all visible elements with an id, locate one element, or filter a list of search
 * objects down to those present on the page.
 */
package core;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewElementHelper {
    public static WebViewElementHelper instance;

    public interface ScriptCallback {}


    public WebView webView;

    /**
     * Maps request ids to callbacks awaiting a reply from the page; this class only adds entries,
     * and a repeated id replaces the earlier callback.
     */
    public Map<String, ScriptCallback> pendingCallbacks = new HashMap<String, ScriptCallback>();

    public boolean loaded = false;
    public String key = "";

    // Usable only once loaded and bound to the current key.
    public static boolean isAvailable() {
        // Both checks go through getInstance, so calling this creates the singleton if none exists
        // yet.
        return WebViewElementHelper.getInstance().isLoaded()
                && WebViewElementHelper.getInstance().key.equals(SessionStore.getInstance().getCurrentKey());
    }

    public static WebViewElementHelper getInstance() {
        if (instance == null) {
            instance = new WebViewElementHelper();
        }
        return instance;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public static String generateId() {
        // Ids are decimal strings from 0 to 9,999,999, so they can be written into the scripts as
        // bare number literals.
        return String.valueOf(new Random().nextInt(10000000));
    }

    public static void getAllElements(final ScriptCallback callback) {
        final String callbackId = generateId();

        // Requests are dropped while too many replies are pending.
        if (WebViewElementHelper.getInstance().pendingCallbacks.size() > 10) return;

        // The cap allows at most 11 pending entries: with 11 already stored the request returns
        // silently, and its callback is never stored or called.
        WebViewElementHelper.getInstance().pendingCallbacks.put(callbackId, callback);
        // The script is posted so loadUrl runs on the thread that owns the WebView, whatever
        // thread the caller is on.
        WebViewElementHelper.getInstance().webView.post(new Runnable(){
            public void run(){
                // isHidden drops elements with no id, no offset parent, zero size, or edges
                // outside the viewport beyond a 1 pixel allowance; e.g. in an 800 pixel high
                // viewport a bottom of 801 is kept and 802 is dropped. Each kept element is
                // reported with the page hostname and its rounded position and size.
                String url ="javascript:(function() { var url = new URL(window.location.href);var hostname = url.hostname;var elements = document.getElementsByTagName('*');function isHidden(el) {var rect = el.getBoundingClientRect(); return (el.offsetParent === null || rect.width == 0 || rect.height == 0 || !el.id || rect.top < 0 || rect.left < 0 || rect.bottom > (window.innerHeight || document.documentElement.clientHeight) + 1 || rect.right > (window.innerWidth || document.documentElement.clientWidth) + 1)};var elementsArray = [];for (var i = 0; i < elements.length; i++) {var element = elements[i];var rect = element.getBoundingClientRect();var elementObject = {    'clientFragmentId':  hostname,    'clientElementId': element.id,    'position': {        'x': Math.round(rect.left),        'y': Math.round(rect.top),        'width': Math.round(rect.width),        'height': Math.round(rect.height),     }};if (!isHidden(element)) elementsArray.push(elementObject);}window.Plotline.allElements(" + callbackId + ", JSON.stringify(elementsArray));})()";
                WebViewElementHelper.getInstance().webView.loadUrl(url);
            }
        });
    }

    public static void getViewPosition(final String requiredHostname, final String validElementId, final ScriptCallback callback) {
        final String callbackId = generateId();

        if (WebViewElementHelper.getInstance().pendingCallbacks.size() > 10) return;

        WebViewElementHelper.getInstance().pendingCallbacks.put(callbackId, callback);
        WebViewElementHelper.getInstance().webView.post(new Runnable(){
            public void run(){
                // Values are quoted as script string literals so they cannot break out of the script.
                String url = "javascript:(function() { var url = new URL(window.location.href);var hostname = url.hostname;function isHidden(el) {var rect = el.getBoundingClientRect(); return (el.offsetParent === null || rect.width == 0 || rect.height == 0 || !el.id || rect.top < 0 || rect.left < 0 || rect.bottom > (window.innerHeight || document.documentElement.clientHeight) + 1 || rect.right > (window.innerWidth || document.documentElement.clientWidth) + 1)};if (hostname !== " + JSONObject.quote(requiredHostname) + ") {window.Plotline.viewPosition(" + callbackId + ", ''); return;}var element = document.getElementById(" + JSONObject.quote(validElementId) + ");if (!element || isHidden(element)) {window.Plotline.viewPosition(" + callbackId + ", ''); return;}var rect = element.getBoundingClientRect();var position = {        'x': Math.round(rect.left),        'y': Math.round(rect.top),        'width': Math.round(rect.width),        'height': Math.round(rect.height),};window.Plotline.viewPosition(" + callbackId + ", JSON.stringify(position));})()";
                // Reports a position only when the hostname matches exactly and the element exists
                // and is visible. Otherwise an empty string is sent under the same callback id.
                WebViewElementHelper.getInstance().webView.loadUrl(url);
            }
        });
    }

    public static void checkViewsPresent(List<ElementSearchObject> elementSearchObjects, final ScriptCallback callback) {
        final String callbackId = generateId();

        if (WebViewElementHelper.getInstance().pendingCallbacks.size() > 10) return;

        WebViewElementHelper.getInstance().pendingCallbacks.put(callbackId, callback);

        // Search objects are serialized to JSON here, on the caller's thread, and the text is
        // embedded in the script as an array literal.
        JSONArray array = new JSONArray();
        for (ElementSearchObject obj: elementSearchObjects) {
            array.put(obj.toJson());
        }
        final String j = array.toString();

        WebViewElementHelper.getInstance().webView.post(new Runnable(){
            public void run(){
                // A search object counts as present only when its clientFragmentId equals the page
                // hostname and its element passes isHidden; matches are sent back unchanged, so an
                // empty input list replies with an empty array.
                String url = "javascript:(function() { " +
                        "function isHidden(el) {var rect = el.getBoundingClientRect(); return (el.offsetParent === null || rect.width == 0 || rect.height == 0 || !el.id || rect.top < 0 || rect.left < 0 || rect.bottom > (window.innerHeight || document.documentElement.clientHeight) + 1 || rect.right > (window.innerWidth || document.documentElement.clientWidth) + 1)};" +
                        "var url = new URL(window.location.href);" +
                        "var hostname = url.hostname;" +
                        "var elementSearchObjects = " + j + ";" +
                        "var elementSearchObjectsPresent = [];" +
                        "for (let i = 0; i < elementSearchObjects.length; i++) {" +
                        "   var searchObj = elementSearchObjects[i];" +
                        "   if (searchObj.clientFragmentId !== hostname) continue;" +
                        "   var element = document.getElementById(searchObj.clientElementId);" +
                        "   if (!element || isHidden(element)) continue;" +
                        "       elementSearchObjectsPresent.push(searchObj);" +
                        "} " +
                        "window.Plotline.areViewsPresentJS(" + callbackId + ", JSON.stringify(elementSearchObjectsPresent));" +
                        "})()";
                WebViewElementHelper.getInstance().webView.loadUrl(url);
            }
        });

    }
}
