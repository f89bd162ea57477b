/*
 * Pairs an ad network class name with its parameter block.
 */
package com.dorvero.ng.videohelper.model

data class VmaxAdNetwork(
    val adnetwork_class: String,
    val adnetwork_params: AdnetworkParams)
