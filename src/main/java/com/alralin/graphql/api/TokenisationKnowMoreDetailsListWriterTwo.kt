package com.alralin.graphql.api

import o.onPrepare

/**
 * Writes each string of the list to the list item writer
 */
object TokenisationKnowMoreDetailsListWriterTwo : (List<String>?, onPrepare._2) -> Unit {
    override fun invoke(list: List<String>?, listItemWriter: onPrepare._2) {
        // Duplicates are written each time; a null list produces no items.
        list?.forEach { listItemWriter.valueOf(it) }
    }
}
