package com.dorvero.viewability.util

import android.content.Context
import com.dorvero.viewability.model.FriendlyObstructionModel
import com.dorvero.viewability.model.ObstructionPurpose
import com.iab.omid.library.vmax.adsession.FriendlyObstructionPurpose

/** Helpers of the OM sessions: the OM purpose of an obstruction, and the OM SDK script. */
object OMUtil {

    @JvmStatic
    fun fetchPurpose(obstruction: FriendlyObstructionModel): FriendlyObstructionPurpose {
        return if (obstruction.purpose == ObstructionPurpose.VIDEO_CONTROLS) FriendlyObstructionPurpose.VIDEO_CONTROLS
        else FriendlyObstructionPurpose.OTHER
    }

    /** The OM SDK script shipped as the raw resource "omsdk_v1", or "" when the app has none. */
    @JvmStatic
    fun readOmidJsContent(context: Context): String {
        val id = context.resources.getIdentifier("omsdk_v1", "raw", context.packageName)
        if (id == 0) return ""
        return context.resources.openRawResource(id).bufferedReader().use { it.readText() }
    }
}
