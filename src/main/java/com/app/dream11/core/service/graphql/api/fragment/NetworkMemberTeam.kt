/*
 * Converts a team object between Apollo GraphQL response data and Kotlin values, in both
 * directions. The companion's invoke reads each field by its index in RESPONSE_FIELDS and hands
 * every list element to ProfilePic's reader. marshaller writes the same fields back through the
 * same indices. FRAGMENT_DEFINITION holds the fragment text whose selection matches these fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class NetworkMemberTeam(
  val __typename: String = "TeamsInNetwork",
  val name: String?,
  val profilePic: List<ProfilePic?>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], name)
    writer.writeList(RESPONSE_FIELDS[2], profilePic) { value, listItemWriter ->
        if(value != null) {
      for (_item in value) {
          listItemWriter.writeObject(_item?.marshaller())
      }
        }
    }
  }

  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfilePic {
        // Both fields are declared non-nullable, so !! throws if the response lacks either one.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return ProfilePic(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("UNCHECKED_CAST","USELESS_CAST")
      fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * invoke and marshaller both address fields by position here, so reordering entries breaks
     * both; name and profilePic are marked optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forList("profilePic", "profilePic", null, true, null)
    )

    val FRAGMENT_DEFINITION: String =
        """fragment NetworkMemberTeam on TeamsInNetwork {
          |  __typename
          |  name
          |  profilePic {
          |    __typename
          |    src
          |  }
          |}
        """.trimMargin()

    operator fun invoke(reader: ResponseReader): NetworkMemberTeam {
      // __typename is required, so !! throws when it is absent, unlike name on the next line.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val name = reader.readString(RESPONSE_FIELDS[1])
      // Each list element is read as a nested object through ProfilePic.invoke.
      val profilePic = reader.readList(RESPONSE_FIELDS[2]) { reader ->
        reader.readObject<ProfilePic> { reader ->
          ProfilePic.invoke(reader)
        }
      }
      return NetworkMemberTeam(
        __typename = __typename,
        name = name,
        profilePic = profilePic
      )
    }

    @Suppress("UNCHECKED_CAST","USELESS_CAST")
    fun Mapper(): ResponseFieldMapper<NetworkMemberTeam> = ResponseFieldMapper { reader ->
      invoke(reader) }
  }
}
