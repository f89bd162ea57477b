/*
 * Wraps a single message string; not marked Serializable, unlike the other types.
 */
package com.alralin.commons.wallets

data class UnlinkResult(val message: String)
