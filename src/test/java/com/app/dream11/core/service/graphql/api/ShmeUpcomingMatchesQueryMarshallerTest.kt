package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.json.InputFieldJsonWriter
import com.apollographql.apollo.api.internal.json.JsonWriter
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The o-style variables marshaller of the upcoming-matches query writes what the query's own marshaller writes. */
class ShmeUpcomingMatchesQueryMarshallerTest {

  @Test
  fun writesTheSetInputsAsTheQueryDoes() {
    val query = ShmeUpcomingMatchesQuery(
      slug = "cricket", wlsId = 1, pageCount = 2,
      excludedTourIdsForPromotionalTourMatches = Input.optional(listOf(4, 5)),
      filterValues = Input.optional(listOf(FilterValues(3, Input.optional(listOf(11))))),
      matchSection = MatchSection.FORYOU, page = 1, pageSize = Input.optional(20)
    )
    val written = json(ShmeUpcomingMatchesQueryMarshaller(query))

    assertTrue(written, written.contains("\"excludedTourIdsForPromotionalTourMatches\":[4,5]," +
        "\"filterValues\":[{\"id\":3,\"filterOptions\":[11]}]"))
    assertEquals(json(query.variables().marshaller()), written)
  }

  private fun json(marshaller: InputFieldMarshaller): String {
    val buffer = Buffer()
    JsonWriter.of(buffer).apply {
      beginObject()
      marshaller.marshal(InputFieldJsonWriter(this, ScalarTypeAdapters.DEFAULT))
      endObject()
      close()
    }
    return buffer.readUtf8()
  }
}
