/*
 * Serializable entry pairing an optional heading with an optional icon.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class SubSection(val heading: String?, val icon: Icon?) : Serializable
