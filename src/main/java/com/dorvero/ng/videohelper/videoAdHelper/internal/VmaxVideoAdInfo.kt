/*
 * Holds a video ad's skip offset and CTA flag, defaulting to -1 and false.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal

internal data class VmaxVideoAdInfo(val skipOffset: Long = -1, val isCTAAvailable: Boolean = false)
