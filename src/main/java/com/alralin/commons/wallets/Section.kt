/*
 * Groups optional sub-sections under an optional heading; either may be null.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Section(val heading: String?, val subSections: List<SubSection>?) : Serializable
