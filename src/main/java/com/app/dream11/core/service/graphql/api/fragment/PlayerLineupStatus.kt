/*
 * Converts a GraphQL fragment on a Player between Apollo response data and Kotlin values. The
 * outer class reads __typename and an optional nested lineupStatus object, and hands that object
 * to LineupStatus's invoke. Each marshaller writes back the same fields. Both sides look up fields
 * by position in a RESPONSE_FIELDS array, so the array order must match the order used in reading
 * and writing. Mapper wraps invoke for callers that need a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class PlayerLineupStatus (
  val __typename: String = "Player",
  val lineupStatus: LineupStatus?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null lineupStatus is written as a null object, which the nullable (true) declaration in
    // RESPONSE_FIELDS allows.
    writer.writeObject(RESPONSE_FIELDS[1], lineupStatus?.marshaller())
  }

  companion object {
    /**
     * Index 0 is __typename and index 1 is lineupStatus, and marshaller and invoke both depend on
     * these positions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("lineupStatus", "lineupStatus", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment PlayerLineupStatus on Player {
        |  __typename
        |  lineupStatus {
        |    __typename
        |    text
        |    color
        |    status
        |  }
        |}
        """.trimMargin()

    operator fun invoke(reader: ResponseReader): PlayerLineupStatus = PlayerLineupStatus(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      lineupStatus = reader.readObject<LineupStatus>(RESPONSE_FIELDS[1]) { reader ->
        LineupStatus(reader)
      }
    )

    fun Mapper(): ResponseFieldMapper<PlayerLineupStatus> = ResponseFieldMapper { responseReader ->
      PlayerLineupStatus(responseReader)
    }
  }

  data class LineupStatus(
    val __typename: String = "LineupStatusTag",
    val text: String,
    val color: String,
    val status: LineupStatusEnum
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
      // The enum is written as its rawValue string, the same form that invoke reads back.
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LineupStatus = LineupStatus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        text = reader.readString(RESPONSE_FIELDS[1])!!,
        color = reader.readString(RESPONSE_FIELDS[2])!!,
        status = reader.readString(RESPONSE_FIELDS[3])!!.let {
            LineupStatusEnum.safeValueOf(it) }
      )

      fun Mapper(): ResponseFieldMapper<LineupStatus> = ResponseFieldMapper { responseReader ->
        LineupStatus(responseReader)
      }
    }
  }
}
