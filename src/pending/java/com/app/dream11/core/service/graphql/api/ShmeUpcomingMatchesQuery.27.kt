package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as Marshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class ShmeUpcomingMatchesQuery(
  val slug: String
) : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.OperationData> {

  /**
   * ${'$'} escapes the Kotlin string template, so the document keeps a literal $slug variable.
   * That variable is declared String!, so slug must always be supplied.
   */
  companion object {
    /**
     * The minified GraphQL document of this query.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query shmeUpcomingMatches(${'$'}slug:String!){tour(slug:${'$'}slug){__typename id name slug status{__typename matches{__typename label link isLive renderedMatch{__typename matchInfo{__typename id key title subTitle pageHandle gameRules series{__typename communication{__typename schemaKey needsCommunication communicationInfo{__typename isLive shortMToScr shortMToFd shortMToSr}}id key name slug schemaName{__typename seriesName}}}}matchInfo{__typename id key squadAvailable title subTitle gameRules startTime status pageHandle series{__typename communication{__typename schemaKey needsCommunication communicationInfo{__typename isLive shortMToScr shortMToFd shortMToSr}}id key name slug}venue{__typename id name stadium}team1{__typename id name abbrev logos}team2{__typename id name abbrev logos}gameRules}}prevTour{__typename id name slug}tourInfo{__typename id name slug tourTag{__typename tag icon}}}}")

    /**
     * The name of this GraphQL operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        // Must equal the operation name declared inside QUERY_DOCUMENT.
        return "shmeUpcomingMatches"
      }
    }

  }

  data class Tour3 (
    /**
     * The name of the current Object type at runtime.
     */
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    companion object {
      /**
       * Each entry is used by position: invoke reads RESPONSE_FIELDS[i] and marshal writes the
       * same index. Reordering or inserting an entry shifts every index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("slug", "slug", null, false, null))

      operator fun invoke(reader: ResponseReader): Tour3 {
        // !! throws NullPointerException when the response omits or nulls a required field. The
        // __typename default applies only to direct construction, never to parsed values.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        return Tour3(__typename,id, name, slug)
      }

      /**
       * Wraps invoke so the same parsing serves wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Tour3> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    /**
     * Mirrors invoke field for field and in the same index order.
     */
    fun marshaller(): Marshaller = object : Marshaller{
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
      }
    }
  }

    data class TourInfo(
      /**
       * The name of the current Object type at runtime.
       */
      val __typename: String = "TourInfo",
      val id: Int,
      val name: String,
      val slug: String,
      val tourTag: TourTag?
  ) {
    companion object {
      /**
       * tourTag is the only entry built with true in the fourth argument, matching its nullable
       * property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forObject("tourTag", "tourTag", null, true, null))

      operator fun invoke(reader: ResponseReader): TourInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1]) !!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        // No !! here, so an absent tag yields a null tourTag rather than an exception.
        val tourTag = reader.readObject<TourTag>(RESPONSE_FIELDS[4]) { reader ->
          TourTag.invoke(reader)
        }
        return TourInfo(__typename,id, name, slug, tourTag)
      }

      fun Mapper(): ResponseFieldMapper<TourInfo> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    fun marshaller(): Marshaller = object : Marshaller{
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
        // A null tourTag writes a null object instead of calling marshaller().
        writer.writeObject(RESPONSE_FIELDS[4], tourTag?.marshaller())
      }
    }
  }

    data class TourTag(
      /**
       * The name of the current Object type at runtime.
       */
      val __typename: String = "TourTag",
      val tag: String,
      val icon: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("tag", "tag", null, false, null),
          ResponseField.forString("icon", "icon", null, false, null))

      operator fun invoke(reader: ResponseReader): TourTag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        // tag and icon are both required, so a missing one throws while the enclosing TourInfo is
        // being read.
        val icon = reader.readString(RESPONSE_FIELDS[2])!!
        return TourTag(__typename,tag, icon)
      }

      fun Mapper(): ResponseFieldMapper<TourTag> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    fun marshaller(): Marshaller = object : Marshaller{
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], tag)
        writer.writeString(RESPONSE_FIELDS[2], icon)
      }
    }
  }
}
