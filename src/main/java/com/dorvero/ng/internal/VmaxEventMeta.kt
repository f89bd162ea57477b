/*
 * Collects beacon URLs under each event name and requests all of them through NetworkUtil.hitUrl
 * when that event is fired. Each addEvent overload appends to the list already stored for its
 * name, so URLs pile up and duplicates are kept. fireEvent can swap a token in each URL before
 * sending it.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.VmaxLogger

class VmaxEventMeta {
    var eventMap: MutableMap<String?, ArrayList<String>>? = HashMap()

    fun addEvent(event: VmaxEvent?) {
        // A null event is ignored; a null name is allowed as a key, since the map's keys are
        // nullable.
        event?.let {
            val urlList: ArrayList<String> = if (eventMap!!.containsKey(event.getName()))
                eventMap!![event.getName()]!!
            else
                ArrayList()
            urlList.addAll(event.getUrls())
            eventMap!![event.getName()] = urlList
        }
    }

    fun addEvent(eventName: String, url: String) {
        val urlList: ArrayList<String> = if (eventMap!!.containsKey(eventName))
            eventMap!![eventName]!!
        else
            ArrayList()
        urlList.add(url)
        eventMap!![eventName] = urlList
    }

    fun addEvent(eventName: String, urls: List<String>?) {
        val urlList: ArrayList<String> = if (eventMap!!.containsKey(eventName))
            eventMap!![eventName]!!
        else
            ArrayList()
        // urls must not be null, or the !! throws a NullPointerException.
        urlList.addAll(urls!!)
        eventMap!![eventName] = urlList
    }

    /**
     * Unknown names and empty lists send nothing. Substitution happens only when the token and
     * value are both given and the URL contains the token, and it replaces every occurrence: with
     * token "[T]" and value "5", "a?t=[T]&u=[T]" becomes "a?t=5&u=5".
     */
    fun fireEvent(eventName: String, replaceToken: String? = null, replaceValue: String? = null) {
        if (eventMap != null && eventMap!!.containsKey(eventName)) {
            val urls: ArrayList<String>? = eventMap!![eventName]
            if (!urls.isNullOrEmpty()) {
                VmaxLogger.showDebugLog("VmaxEventMeta :: firing beacons for event : $eventName")
                for (beaconUrl in urls) {
                    val _url =
                        if (replaceToken != null && beaconUrl.contains(replaceToken) && replaceValue != null) {
                            beaconUrl.replace(replaceToken, replaceValue)
                        } else beaconUrl
                    VmaxLogger.showDebugLog("Url $_url")
                    NetworkUtil.hitUrl(_url)
                }
            }
        }
    }
}
