package com.alralin.graphql.api

import o.onPrepare

/**
 * Writes each string of the list to the list item writer
 */
object TokenisationKnowMoreDetailsListWriterOne : (List<String>?, onPrepare._2) -> Unit {
    override fun invoke(list: List<String>?, listItemWriter: onPrepare._2) {
        // A null list writes nothing; every item is written, in order.
        list?.forEach { listItemWriter.valueOf(it) }
    }
}
