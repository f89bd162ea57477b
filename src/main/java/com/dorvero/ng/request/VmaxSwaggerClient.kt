/*
 * Runs one ad request for a batch of ad spaces. processAdRequest checks signatures, builds a
 * per-tag attribute list from each space's own and the common attributes, and drops any space an
 * advisor refuses. It then validates, starts geo and user-profile updates, and sends the request
 * body on a shared thread pool. The response goes to VmaxAdspotFactory with this object as its
 * listener, so results come back through onAdSpotsReceived or onFailure and are posted to the main
 * thread. The ad space list and attribute map are instance state shared between the request and
 * these callbacks.
 */
package com.dorvero.ng.request

import android.os.Handler
import android.os.Looper

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.internal.VmaxAdspotFactory
import com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService
import com.dorvero.ng.internal.userprofile.VmaxUserProfileService
import com.dorvero.ng.kotlin.io.swagger.client.apis.DefaultApi
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ClientException
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ServerException
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

import java.util.concurrent.Executors

internal class VmaxSwaggerClient : VmaxRequestClient,
    VmaxAdSpot.VmaxAdspotListener {
    /**
     * Appended to on each processAdRequest call, never cleared, so reusing one client keeps
     * earlier spaces.
     */
    private var requestAdSpaceList: MutableList<VmaxAdSpace> = ArrayList()
    /**
     * Keyed by tagId; two spaces with the same tagId leave only the later space's list.
     */
    private var adspaceAllAttributeMap: MutableMap<String, List<VmaxRequestAttribute>> = HashMap()
    private var commonRequestAttributes: List<VmaxRequestAttribute>? = null
    private var vmaxRequestListener: VmaxRequestListener? = null

    companion object {
        /**
         * Static, so shared by every client instance: at most 10 requests run at once and further
         * ones queue.
         */
        private val executorService = Executors.newFixedThreadPool(10)
    }

    private fun makeAdRequest(requestBody: RequestBody) {
        // The network call and response parsing run off the caller's thread.
        executorService.execute {
            try {
                val defaultApi = DefaultApi()
                VmaxLogger.showDebugLog("Making ad request : sampleclient")
                val response = defaultApi.adspotQueryPost(requestBody)
                VmaxLogger.showDebugLog("Response : $response")
                // Passing this makes the factory report through onAdSpotsReceived and onFailure
                // below.
                val adspotFactory = VmaxAdspotFactory(this)
                adspotFactory.set(adspaceAllAttributeMap, requestAdSpaceList)
                adspotFactory.getAdspots(response)
            } catch (ex: ClientException){
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    VmaxLogger.showErrorLog("Vmax Client Exception")
                    vmaxRequestListener?.onProcessFailure(VmaxCoreError(1005,
                        ex.message ?: "Vmax Request Client exception"))
                }

            } catch (ex: ServerException) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    VmaxLogger.showErrorLog("Vmax Server Exception ${ex.message}")
                    vmaxRequestListener?.onProcessFailure(VmaxCoreError(1005,
                        ex.message ?: "Vmax Request Server exception"))
                }
            } catch (ex: Exception) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    VmaxLogger.showErrorLog("Vmax Request Exception ${ex.message}")
                    vmaxRequestListener?.onProcessFailure(VmaxCoreError(1005,
                        ex.message ?: "Vmax Request exception"))
                }
            }
        }
    }

    override fun processAdRequest(
        vmaxAdSpaceList: MutableList<VmaxAdSpace>,
        vmaxRequestListener: VmaxRequestListener?
    ) {
        // Appends rather than replaces.
        requestAdSpaceList.addAll(vmaxAdSpaceList);
        this.vmaxRequestListener = vmaxRequestListener

        val vmaxRequestProcessor = VmaxRequestProcessor()
        // Without registered signatures the call fails at once on the caller's thread with 1020
        // and nothing is sent.
        val isSignatureRegistered = vmaxRequestProcessor.checkIfSignaturesRegistered()
        if (!isSignatureRegistered) {
            VmaxLogger.showDebugLog("VmaxAd Signature is not registered")
            val vmaxCoreError = VmaxCoreError(1020)
            vmaxRequestListener?.onProcessFailure(vmaxCoreError)
            return
        }

        commonRequestAttributes =
            vmaxRequestProcessor.getCommonRequestAttributes()

        /* Check for all advisor permission */
        val blockedAdSpaceList: MutableList<VmaxAdSpace> = ArrayList()
        val blockedTaglist: MutableList<String> = ArrayList()

        // Update map for each adSpace
        for (adSpace in requestAdSpaceList) {
            val adspaceRequestAttributeList = ArrayList<VmaxRequestAttribute>()
            adspaceRequestAttributeList.addAll(adSpace.vmaxRequestAttributes)
            // The space's own attributes come first, then the common ones; advisors and the
            // factory both see this combined list.
            adspaceRequestAttributeList.addAll(commonRequestAttributes as ArrayList<VmaxRequestAttribute>)
            adspaceAllAttributeMap[adSpace.tagId] = adspaceRequestAttributeList

            val advisorList =
                VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(adSpace)
            if (advisorList != null) {
                // Every advisor is asked. If two refuse the same space, it is added twice to the
                // blocked lists and gets two onLoadFailure calls, and removeAll still removes it.
                for (vmaxRequestAdvisor in advisorList) {
                    val vmaxAdvisorResponse =
                        vmaxRequestAdvisor.isRequestAllowed(adSpace.tagId, adspaceRequestAttributeList)
                    if (!vmaxAdvisorResponse.isRequestAllowed) {
                        blockedAdSpaceList.add(adSpace)
                        blockedTaglist.add(adSpace.tagId)
                        adSpace.onLoadFailure(adSpace.vmaxAd, vmaxAdvisorResponse.vmaxCoreError)
                    }
                }
            }
        }
        requestAdSpaceList.removeAll(blockedAdSpaceList)
        // Also removes blocked spaces from the caller's own list.
        vmaxAdSpaceList.removeAll(blockedAdSpaceList)
        // Drops attributes of blocked tags so the map matches the remaining spaces.
        blockedTaglist.forEach {
            adspaceAllAttributeMap.remove(it)
        }
        // When every space was blocked, only a log follows; the request listener gets no callback,
        // though each space already received onLoadFailure.
        if (requestAdSpaceList.isNotEmpty()) {
            vmaxRequestProcessor.vmaxAdSpaceList = requestAdSpaceList
            /* Validate request params */
            val requestPair = vmaxRequestProcessor.validateRequestParams()
            val isAllowed = requestPair.first
            VmaxLogger.showDebugLog("isRequestAllowed :: $isAllowed")
            if (isAllowed) {
                /*Initiate GeoService Call*/
                VmaxGeoDetectionService.getInstance()!!.updateGeoService()
                /*Initiate UserProfile Call*/
                VmaxUserProfileService.getInstance()!!.updateUserProfileService()
                // The geo and user-profile updates are started before the body is built.
                val requestBody = vmaxRequestProcessor.getRequestBody()
                makeAdRequest(requestBody)
            } else {
                // Unlike network failures, this is delivered synchronously on the caller's thread.
                vmaxRequestListener?.onProcessFailure(
                    VmaxCoreError(
                        1008,
                        requestPair.second
                    )
                )
            }

        } else {
            VmaxLogger.showErrorLog("No AdSpace left to make ad request")
        }
    }

    /**
     * Posting delivers the spots, together with the attribute map, on the main thread whatever
     * thread the factory calls from.
     */
    override fun onAdSpotsReceived(vmaxAdSpots: List<VmaxAdSpot>) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // With a null listener the result is dropped.
            vmaxRequestListener?.onProcessSuccess(vmaxAdSpots, adspaceAllAttributeMap);
        }
    }

    /**
     * errorObj may be null and is passed on as is.
     */
    override fun onFailure(errorObj: VmaxError?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            vmaxRequestListener?.onProcessFailure(errorObj)
        }
    }
}
