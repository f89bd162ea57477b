/*
 * Writes the list's Ints as items in list order. A null or empty list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object IntListWriterB : Function2<List<Int>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeInt(it.toInt()) }
    }
}
