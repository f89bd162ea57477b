package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Schema input FilterValues, one applied home filter sent in ShmeUpcomingMatchesQuery's filterValues:
 * the id of a MatchesFilter and the ids of its chosen FilterOptionValues (the names the query's filter
 * selection reads back). No caller in the tree builds one; the query and its writer only call marshaller().
 */
data class FilterValues(
  val id: Int,
  val filterOptions: Input<List<Int>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("id", id)
    if (filterOptions.defined) {
      writer.writeList("filterOptions") { listItemWriter ->
        filterOptions.value?.forEach { listItemWriter.writeInt(it) }
      }
    }
  }
}
