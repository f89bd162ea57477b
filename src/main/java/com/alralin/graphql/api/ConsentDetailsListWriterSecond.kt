/*
 * Sends every string of the list, in order, to listItemWriter.valueOf, one call per item.
 */
package com.alralin.graphql.api

import o.onPrepare

internal object ConsentDetailsListWriterSecond : (List<String>?, onPrepare._2) -> Unit {
    override fun invoke(
        value: List<String>?,
        listItemWriter: onPrepare._2
    ) {
        // A null value is skipped, so nothing is written.
        value?.forEach {
            listItemWriter.valueOf(it)
        }
    }
}
