/*
 * Collects ad-insertion settings (recurrence, min and max break duration, bumper ad spaces) and,
 * on processAdsInsertionRequest, loads an insertion processor by reflection and hands it all of
 * them in one model. The setters and addBumperAdSpace only store values; they are read when
 * processAdsInsertionRequest runs, so they must be called before it. A successful load is reported
 * to the process listener with a handler that wraps the processor. A failed load is reported with
 * an error instead.
 */
package com.dorvero.ng.request

import android.view.ViewGroup

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.interfaces.IVmaxAdsInsertionProcessor
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener
import com.dorvero.ng.interfaces.VmaxAdsInsertionProcessListener
import com.dorvero.ng.internal.VmaxAdsInsertionHandler
import com.dorvero.ng.model.VmaxAdsInsertionModel

internal class VmaxAdsInsertionRequest : VmaxRequest() {
    private var adsRecurrence = AdsRecurrence.REPEAT
    private var maxBreakDuration : Int = -1
    private var minBreakDuration: Int = 0
    private var bumperAdSpaceList: ArrayList<VmaxAdSpace>? = null
    private var vmaxAdsInsertionHandler : VmaxAdsInsertionHandler? = null
    private var adsInsertionProcessListener: VmaxAdsInsertionProcessListener? = null

    companion object {
      const val CLASS_NAME = "com.dorvero.adsinsertionhelper.VmaxAdsInsertionProcessor"

    }

    /**
     * Creates the list on first use; each call appends, so the same ad space added twice appears
     * twice, in call order.
     */
    fun addBumperAdSpace(bumperAdSpace: VmaxAdSpace) {
        if(bumperAdSpaceList == null) {
            bumperAdSpaceList = ArrayList()
        }
        bumperAdSpaceList!!.add(bumperAdSpace)
    }

    fun setMinBreakDuration(minBreakDuration: Int) {
        this.minBreakDuration = minBreakDuration
    }

    fun setMaxBreakDuration(maxBreakDuration: Int) {
        this.maxBreakDuration = maxBreakDuration
    }

    fun setAdsRecurrence(adsRecurrence: AdsRecurrence) {
        this.adsRecurrence = adsRecurrence
    }

    fun processAdsInsertionRequest(exoPlayerView: ViewGroup, exoPlayer: Any, adContainer: ViewGroup, exoPlayerLayoutIndex: Int, adsInsertionProcessListener: VmaxAdsInsertionProcessListener?, adsInsertionListener: VmaxAdsInsertionListener?) {
        this.adsInsertionProcessListener = adsInsertionProcessListener
        // Separates failures while loading or instantiating the class from failures after it; only
        // the former reach onError.
        var moduleLoaded = false
        try {

           // The insertion processor lives in an optional module, loaded by reflection
           val processor = Class.forName(CLASS_NAME)
            val instance = processor.newInstance() as IVmaxAdsInsertionProcessor
            vmaxAdsInsertionHandler = VmaxAdsInsertionHandler(instance)
            moduleLoaded = true
            // The listener gets the handler before process runs, so it already holds it even if
            // process later throws.
            adsInsertionProcessListener?.onSuccess(vmaxAdsInsertionHandler!!)
            // Gives the model a non-null, possibly empty list when no bumper was ever added.
            if(bumperAdSpaceList == null) {
                bumperAdSpaceList = ArrayList()
            }

            // vmaxAdSpaceList is inherited from VmaxRequest; null becomes an empty list.
            val adSpaceList = vmaxAdSpaceList ?: ArrayList()

            val data = VmaxAdsInsertionModel(exoPlayerView, exoPlayer, adContainer, exoPlayerLayoutIndex, bumperAdSpaceList!!, adSpaceList, adsRecurrence, minBreakDuration, maxBreakDuration, adsInsertionListener)
            instance.process(data)
        }catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown after the module loaded are only printed; the process listener
            // gets no callback for them.
            if (!moduleLoaded) {
                adsInsertionProcessListener?.onError(VmaxCoreError(1021, "VmaxAdsInsertion module not present"))
            }
        }
    }
}
