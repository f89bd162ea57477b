package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class ShmeUpcomingMatchesQuery(
  val slug: String
) : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {

  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val name: String,
    val filter: List<Filter>?,
    val matches: Matches,
    val customMatches: CustomMatches?,
    val suggestedTours: SuggestedTours?
  ) {
    /**
     * Both matches and suggestedTours always ask only for NOT_STARTED and UP_COMING statuses.
     * Callers cannot change that through variables.
     */
    companion object {
      // The reader and the marshaller address these fields by index.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("filter", "filter", mapOf<String, Any>(
              "wlsId" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "wlsId"
          )
          ), true, listOf(ResponseField.Condition.booleanCondition("filterFetch", false))),
          ResponseField.forObject("matches", "matches", mapOf<String, Any>(
              "excludeTourIds" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "excludedTourIdsForPromotionalTourMatches"
          ),
              "page" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "pageCount"
          ),
              "statuses" to listOf("NOT_STARTED", "UP_COMING"),
              "filters" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "filterValues"
          ),
              "personalizedVariant" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "personalizedVariant"
          ),
              "pageSize" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "pageSize"
          )), false, null),
          ResponseField.forObject("customMatches", "customMatches", mapOf<String, Any>(
              "excludeTourIds" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "excludedTourIdsForPromotionalTourMatches"
          ),
              "matchSection" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "matchSection"
          ),
              "page" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "page"
          )), true, listOf(ResponseField.Condition.booleanCondition("showCustomMatches", false))),
          ResponseField.forObject("suggestedTours", "suggestedTours", mapOf<String, Any>(
              "excludedTourIdsForSuggestedTourMatches" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "excludedTourIdsForSuggestedTourMatches"
          ),
              "statuses" to listOf("NOT_STARTED", "UP_COMING"),
              "wlsId" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "wlsId"
          )), true, listOf(ResponseField.Condition.booleanCondition("shouldShowSuggestedTours",
              false)))
      )

      /**
       * Each read uses a fixed RESPONSE_FIELDS index. Reordering that array without updating these
       * indexes, and the marshaller's, would read fields under the wrong names.
       */
      operator fun invoke(reader: ResponseReader): Site = reader.run {
        // These three fields are declared non-null, so a missing value throws here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val slug = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // The filter field is conditional on filterFetch, so it can be absent and read as null.
        // Any null element inside a present list throws at `it!!` instead of being dropped.
        val filter = readList(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Filter> { reader ->
            Filter(reader)
          }
        }?.map { it!! }
        // Matches is declared non-null, so a response without it fails here with a
        // NullPointerException rather than producing a Site.
        val matches = readObject<Matches>(RESPONSE_FIELDS[4]) { reader ->
          Matches(reader)
        }!!
        // CustomMatches is conditional on showCustomMatches, and suggestedTours below on
        // shouldShowSuggestedTours, so both stay null when their flag leaves them out.
        val customMatches = readObject<CustomMatches>(RESPONSE_FIELDS[5]) { reader ->
          CustomMatches(reader)
        }
        val suggestedTours = readObject<SuggestedTours>(RESPONSE_FIELDS[6]) { reader ->
          SuggestedTours(reader)
        }
        Site(
          __typename,
          slug,
          name,
          filter,
          matches,
          customMatches,
          suggestedTours
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Writes the fields in the same index order the reader uses. Null optional objects are passed
     * through as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], filter) { value, listItemWriter ->
        value.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[4], matches.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], customMatches?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], suggestedTours?.marshaller())
    }
  }
}
