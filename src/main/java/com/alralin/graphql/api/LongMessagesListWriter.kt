/*
 * Hands each string of a nullable list to the item writer, in list order.
 */
package com.alralin.graphql.api

import o.onPrepare

internal object LongMessagesListWriter : Function2<List<kotlin.String?>?, onPrepare._2, Unit> {
    override fun invoke(list: List<kotlin.String?>?, listItemWriter: onPrepare._2) {
        // A null list writes nothing; null elements are still passed on.
        list?.let {
            it.forEach {
                listItemWriter.valueOf(it)
            }
        }
    }
}
