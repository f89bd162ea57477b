package com.alralin.commons.constants

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** SDK-wide values. */
object Constants {
    /** Today's date; changes once a day. */
    val CURRENT_DATE: String
        get() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    object ErrorMessages {
        fun unsupported(flow: Any, wallet: String): String = "$flow is not supported for $wallet"
    }
}
