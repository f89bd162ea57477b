/*
 * Holds one optional icon source string as a Serializable value.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Icon(
        val src: String?
) : Serializable
