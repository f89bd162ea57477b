/*
 * Serializable holder pairing a popup name with an array of message strings.
 */
package com.app.dream11.model

import java.io.Serializable

data class PopupInfo(val name: String, val message: Array<String>) : Serializable
