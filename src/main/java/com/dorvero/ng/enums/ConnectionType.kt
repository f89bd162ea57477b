package com.dorvero.ng.enums

/** Network type; [value] is the OpenRTB connection-type code the request processor reads as an Int. */
enum class ConnectionType(val value: Int) {
    ETHERNET(1),
    WIFI(2),
    NETWORK_2G(4),
    NETWORK_3G(5),
    NETWORK_4G(6),
    NETWORK_5G(7)
}
