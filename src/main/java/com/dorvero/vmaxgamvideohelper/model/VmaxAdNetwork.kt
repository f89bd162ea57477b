/*
 * Pairs an ad network class name with its optional AdnetworkParams.
 */
package com.dorvero.vmaxgamvideohelper.model

data class VmaxAdNetwork(
    var adnetwork_class: String?=null,
    var adnetwork_params: AdnetworkParams? = null,
)
