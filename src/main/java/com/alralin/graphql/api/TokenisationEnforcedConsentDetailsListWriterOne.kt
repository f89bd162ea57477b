package com.alralin.graphql.api

import o.onPrepare

/**
 * Writes each string of the list to the list item writer
 */
object TokenisationEnforcedConsentDetailsListWriterOne : (List<String>?, onPrepare._2) -> Unit {
    override fun invoke(list: List<String>?, listItemWriter: onPrepare._2) {
        // A null list writes no items; order and duplicates are kept.
        list?.forEach { listItemWriter.valueOf(it) }
    }
}
