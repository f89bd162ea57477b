/*
 * Writes each Int of a list as a list item, in order, and writes nothing for a null list.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object IntListWriterA : Function2<List<Int>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeInt(it.toInt()) }
    }
}
