package com.alralin.graphql.api

import o.onPrepare

/**
 * Writes each string of the list to the list item writer
 */
object TokenisationEnforcedConsentDetailsListWriterTwo : (List<String>?, onPrepare._2) -> Unit {
    override fun invoke(list: List<String>?, listItemWriter: onPrepare._2) {
        // Null or empty lists write nothing; items go out in list order.
        list?.forEach { listItemWriter.valueOf(it) }
    }
}
