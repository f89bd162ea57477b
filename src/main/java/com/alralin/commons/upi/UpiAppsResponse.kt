/*
 * Wraps a mutable ArrayList of UpiApp entries in a data class.
 */
package com.alralin.commons.upi

import java.util.ArrayList

data class UpiAppsResponse(val upiApps: ArrayList<UpiApp>)
