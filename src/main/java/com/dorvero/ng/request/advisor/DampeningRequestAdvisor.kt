/*
 * Tracks requests that keep failing to fill and blocks them once an entry's no-fill count is zero,
 * until a DampeningRequest reports that a retry may go ahead. Entries live in the map reached
 * through DampeningStorage, keyed by tag id, each holding a request's attributes, a count and an
 * isRequestAllowed flag. onRequestFailed creates or updates entries and starts a DampeningRequest
 * when the count is zero; that object is given this advisor as listener, and attemptAdRequest sets
 * the flag so isRequestAllowed lets the request pass. onResponseReceived removes matching entries
 * and releases their DampeningRequest objects.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdvisorResponse
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

internal class DampeningRequestAdvisor : VmaxAdRequestAdvisor, DampeningRequestListener {

    override fun attemptAdRequest(dampeningRequest: DampeningRequest) {
        VmaxLogger.showErrorLog("Request Dampened successfully.")

        // Finds the stored entry equal to the one the DampeningRequest was built with; setting
        // isRequestAllowed on it is what lifts the block checked in isRequestAllowed.
        val attribute = dampeningStorage.dampeningRequest[dampeningRequest.tagId]?.first { it == dampeningRequest.requestAttributes }
        attribute?.let {
            it.isRequestAllowed = true
        } ?: VmaxLogger.showErrorLog("Couldn't find the Dampening Request")
    }

    private val dampeningStorage: DampeningStorage = DampeningStorage.getInstance()!!
    /**
     * DampeningRequest objects created by onRequestFailed, found again by comparing their
     * requestAttributes with a stored entry so that one object is reused per entry.
     */
    private var dampenRequest: MutableList<DampeningRequest> = mutableListOf()

    // Every given attribute must have an equal stored attribute with the same key
    private fun checkIfAttributesAreSame(sourceDampeningRequestAttribute: DampeningRequestAttribute, reqAttribute:  List<VmaxRequestAttribute>): Boolean {
        // A requested key missing from the stored entry makes the sets different.
        reqAttribute.forEach { vmaxRequestAttribute ->
            (sourceDampeningRequestAttribute.reqAttributes.firstOrNull { it.key == vmaxRequestAttribute.key } ?: return false).apply {
                if (this != vmaxRequestAttribute) return false
            }
        }
        return true
    }

    override fun isRequestAllowed(tagId: String, requestAttributes: List<VmaxRequestAttribute>): VmaxAdvisorResponse {
        val dampeningRequestAttributeList = dampeningStorage.dampeningRequest[tagId] ?: return VmaxAdvisorResponse(true, null)

        dampeningRequestAttributeList.forEach { dampeningRequestAttribute ->
            when {
                // All three must hold to block: the attributes match, the count is zero and no
                // retry has been allowed yet; an entry with count 0 on which attemptAdRequest has
                // run no longer blocks.
                checkIfAttributesAreSame(dampeningRequestAttribute, requestAttributes) && !dampeningRequestAttribute.isRequestAllowed && dampeningRequestAttribute.maxNoFillCount == 0 -> {
                    VmaxLogger.showErrorLog("The request can't be processed because it was Dampened due to multiple no fill.")
                    return VmaxAdvisorResponse(false, VmaxCoreError(1027))
                }
            }
        }
        return VmaxAdvisorResponse(true, null)
    }

    override fun onRequestFailed(tagId: String, reqAttributes: List<VmaxRequestAttribute>) {
        VmaxLogger.showErrorLog("Adding request in Dampening Queue")
        val dampeningRequestAttribute = DampeningRequestAttribute(reqAttributes)
        dampeningStorage.dampeningRequest[tagId]?.let {
            it.forEach {  obj ->
                if (checkIfAttributesAreSame(obj, reqAttributes)) {
                    VmaxLogger.showErrorLog("Found the given Dampening requestAttribute in the map.")
                    // Only the first matching entry is updated; the return below ends the method,
                    // so no second entry is added for the same attributes.
                    obj.updateMaxNoFillCount()
                    if (obj.maxNoFillCount == 0) {
                        VmaxLogger.showErrorLog("Dampening requestAttribute maxNoFill count reach to zero so now we're dampening the request.")
                        // An existing object for this entry is asked to dampen again instead of a
                        // second one being created.
                        dampenRequest.find { it.requestAttributes == obj }.run {
                            this?.let {
                                VmaxLogger.showErrorLog("Using the existing DampeningRequest object.")
                                it.dampenAdRequest()
                            } ?: run {
                                VmaxLogger.showErrorLog("Creating a new DampeningRequest object.")
                                DampeningRequest().apply {
                                    // This advisor is the DampeningRequestListener handed to the
                                    // object, and attemptAdRequest above is its listener method.
                                    setDampeningRequestListener(this@DampeningRequestAdvisor)
                                    this.tagId = tagId
                                    setRequestAttribute(obj)
                                    dampenAdRequest()
                                }.also { dampenRequest.add(it) }
                            }
                        }
                    } else {
                        VmaxLogger.showErrorLog("Dampening requestAttribute maxNoFill count has not reached to zero.")
                    }
                    return
                }
            }
            VmaxLogger.showErrorLog("Given tagId already existed but the DampeningRequestAttribute is different so we're adding them.")
            // Reached only when no stored entry matched, so the list gains one entry per distinct
            // attribute set.
            it.add(dampeningRequestAttribute)
        } ?: run {
            VmaxLogger.showErrorLog("No tagId were found for given Dampening requestAttribute so we're adding them.")
            dampeningStorage.dampeningRequest[tagId] = mutableListOf(dampeningRequestAttribute)
        }
    }

    override fun onResponseConsumed(tagId: String) {
        //no-op
    }

    override fun onResponseReceived(tagId: String, reqAttributes: List<VmaxRequestAttribute>, response: ResponseBid) {
        dampeningStorage.dampeningRequest[tagId]?.let {
            // Iterate over a copy, matching entries are removed from the stored list
            it.toList().forEach { obj ->
                if (checkIfAttributesAreSame(obj, reqAttributes)) {
                    // The list is read again from storage because entries removed in earlier
                    // iterations shift the indexes in the stored list.
                    dampeningStorage.dampeningRequest[tagId]?.let { dampeningRequest ->
                        val index = dampeningRequest.indexOfFirst { it == obj }
                        if (index >= 0) {
                            VmaxLogger.showErrorLog("Dampened request received response from server so we're removing it from the Queue.")
                            dampeningStorage.dampeningRequest[tagId]?.removeAt(index)
                            dampenRequest.find { it.requestAttributes == obj }.run {
                                this?.let {
                                    it.releaseObject()
                                    // The object is released and dropped from the list, so a later
                                    // entry with the same attributes gets its own
                                    // DampeningRequest.
                                    dampenRequest.removeAll { it == this }
                                } ?: run {
                                    VmaxLogger.showErrorLog("Couldn't find the dampenRequest object in Array.")
                                    // A matched entry without a DampeningRequest ends the method,
                                    // leaving any later matching entries in storage.
                                    return
                                }
                            }
                        } else {
                            VmaxLogger.showErrorLog("Couldn't find the given index in dampeningRequests.")
                            return
                        }
                    } ?: return
                }
            }
        } ?: return
    }
}
