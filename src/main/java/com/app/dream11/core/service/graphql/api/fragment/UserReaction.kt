/*
 * Converts the UserReaction GraphQL fragment between Apollo response readers and writers and
 * Kotlin data objects, including its nested Artwork list. The companion invoke reads the four
 * fields and builds each Artwork through Artwork's own invoke, and marshaller writes the same
 * fields back. Both directions index RESPONSE_FIELDS by position, so its order must match the
 * order the fields are read and written.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class UserReaction(
  val __typename: String = "Reactions",
  val id: Int,
  val displayName: String,
  val artwork: List<Artwork>
) {
  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment UserReaction on Reactions {\n  __typename\n  id\n  displayName\n  artwork {\n    __typename\n    src\n  }\n}"

    /**
     * Every field is declared non-optional with no arguments or conditions, and indexes 0 to 3 are
     * what invoke and marshaller use.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
        "__typename", "__typename", null, false, null), ResponseField.forInt("id", "id",
            null, false, null), ResponseField.forString("displayName", "displayName",
                null, false, null), ResponseField.forList("artwork", "artwork", null,
                    false, null))

    operator fun invoke(reader: ResponseReader): UserReaction {
      // A missing required field makes the !! throw a NullPointerException instead of building a
      // partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val displayName = reader.readString(RESPONSE_FIELDS[2])!!
      // Each element is read as an object and built by Artwork's invoke, and the final map throws
      // if any element is null, so a list like [a, null] fails.
      val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[3]) {
          reader -> reader.readObject<Artwork> { 
          reader -> Artwork(reader)
      }
      }!!.map { it!! }
      return UserReaction(__typename, id, displayName, artwork)
    }

    /**
     * Wraps invoke so Apollo can use it as a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<UserReaction> = ResponseFieldMapper.invoke {
      invoke(it)
    }
  }

  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], displayName)
        writer.writeList(RESPONSE_FIELDS[3], artwork) {
            // A null item passes null to writeObject.
            value, listItemWriter -> value?.forEach { value ->  
              listItemWriter.writeObject(value?.marshaller()) 
          }
        }
    }
  }

  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("src",
              "src", null, false, null))

      /**
       * Reads both fields in RESPONSE_FIELDS order, and either one missing throws.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }
  }
}
