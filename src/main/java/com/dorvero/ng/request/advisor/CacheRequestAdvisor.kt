/*
 * Keeps a per-tag queue of ad responses, each stored with the attributes of the request that
 * produced it, and uses it to turn away new requests that would repeat a cached response not yet
 * used. onResponseReceived appends to a tag's queue, onResponseConsumed drops its oldest entry,
 * and isRequestAllowed compares an incoming request against that oldest entry only. The map is the
 * only state and all three methods share it, so a response must be received before it can block
 * requests and consumed before it stops blocking them.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdvisorResponse
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

class CacheRequestAdvisor : VmaxAdRequestAdvisor {
    /**
     * Maps each tag id to its cached responses in arrival order; a key stays only while its list
     * has entries, since consuming the last response removes the key rather than leaving an empty
     * list.
     */
    private var cachedAdspaceMap: HashMap<String, ArrayList<CachedRequestResponse>>? = HashMap()

    data class CachedRequestResponse(val response: ResponseBid, val requestAttributes: List<VmaxRequestAttribute>)

    override fun isRequestAllowed(tagId: String, adRequestAttributes: List<VmaxRequestAttribute>): VmaxAdvisorResponse {
        try {
            cachedAdspaceMap?.run {
                if (containsKey(tagId) == true) {
                    VmaxLogger.showDebugLog("Tag id $tagId is cached, checking attributes now")
                    // Only the oldest cached entry is checked, and only saved attributes marked
                    // shouldBeUnique are compared; a saved key that the new request lacks does not
                    // count as a difference.
                    cachedAdspaceMap!![tagId]!![0].let { cachedRequestResponse ->
                        cachedRequestResponse.requestAttributes.forEach { savedAttribute ->
                            if (savedAttribute.shouldBeUnique()) {
                                VmaxLogger.showDebugLog("Comparing attributes for ${savedAttribute.key}")
                                adRequestAttributes.forEach { vmaxRequestAttribute ->
                                    if (vmaxRequestAttribute.key.equals(savedAttribute.key)) {
                                        if (!vmaxRequestAttribute.compare(savedAttribute)) {
                                            VmaxLogger.showErrorLog("Request attribute value different for ${vmaxRequestAttribute.key}")
                                            // One differing unique value is enough to let the
                                            // request through, e.g. a saved and a new attribute
                                            // with the same key for which compare returns false.
                                            return VmaxAdvisorResponse(true, null)
                                        }
                                    }
                                }
                            }
                        }
                        VmaxLogger.showDebugLog("All attributes are matching. Hence removing adSpace from ad request")
                        // Reached when no unique attribute differs, including when no saved
                        // attribute is marked unique, so the tag is blocked with error code 1019.
                        return VmaxAdvisorResponse(false, VmaxCoreError(1019))
                    }
                } else {
                    return VmaxAdvisorResponse(true, null)
                }
            } ?: run {
                return VmaxAdvisorResponse(true, null)
            }
        } catch (e : Exception) {
            e.printStackTrace()
            VmaxLogger.showErrorLog("Error in while comparing request attributes for CacheRequestAdvisor")
            return VmaxAdvisorResponse(true, null)
        }
        return VmaxAdvisorResponse(true, null)
    }

    override fun onRequestFailed(tagId: String, reqAttributes: List<VmaxRequestAttribute>) {
    }

    override fun onResponseConsumed(tagId: String) {
        VmaxLogger.showDebugLog("CacheRequestAdvisor : response consumed for tagId - $tagId")
        cachedAdspaceMap!!.run {
            if (containsKey(tagId)) {
                // With a queue of [A, B] only A is removed; with [A] the tag's key is removed.
                if (get(tagId)!!.size > 1) {
                    cachedAdspaceMap!!.get(tagId)!!.removeAt(0)
                } else {
                    cachedAdspaceMap!!.remove(tagId)
                }
            }
        }
    }

    override fun onResponseReceived(tagId: String, reqAttributes: List<VmaxRequestAttribute>, response: ResponseBid) {
        VmaxLogger.showDebugLog("CacheRequestAdvisor : response cached for tagId - $tagId")
        (if ((cachedAdspaceMap!!).containsKey(tagId)) (cachedAdspaceMap!!)[tagId]!! else ArrayList()).run {
            this.add(CachedRequestResponse(response, reqAttributes))
            cachedAdspaceMap!![tagId] = this
        }
    }
}
