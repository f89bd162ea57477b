package com.dorvero.ng.enums

/** Device type; [value] is the OpenRTB device-type code sent as an Int. */
enum class DeviceType(val value: Int) {
    PHONE(4),
    TABLET(5),
    SET_TOP_BOX(7)
}
