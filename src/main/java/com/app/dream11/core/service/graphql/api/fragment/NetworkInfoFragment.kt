/*
 * Converts a GraphQL network-info fragment (a typename, a nullable list of member teams and a
 * nullable total count) to and from Apollo's response reader and writer. Parsing starts at the
 * outer companion invoke, which reads the fields in RESPONSE_FIELDS order. Each list element goes
 * to NetworkMemberTeam.invoke, which reads its typename and then hands the same reader to
 * Fragments to parse the separate NetworkMemberTeam fragment. Marshalling walks the same structure
 * in the same order, and each level writes its typename before its nested data.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class NetworkInfoFragment(
  val __typename: String = "MyNetworkInfo",
  val networkMemberTeams: List<NetworkMemberTeam?>?,
  val totalCount: Int?
) {
  /**
   * Writes fields in the same index order that invoke reads them, so RESPONSE_FIELDS ties both
   * directions together.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@NetworkInfoFragment.__typename)
    // A null list leaves the callback writing nothing, and a null item reaches writeObject as
    // null.
    writer.writeList(RESPONSE_FIELDS[1], this@NetworkInfoFragment.networkMemberTeams) { value, listItemWriter ->
      if (value != null) {
        value.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }
    writer.writeInt(RESPONSE_FIELDS[2], this@NetworkInfoFragment.totalCount)
  }

  data class NetworkMemberTeam(
    val __typename: String = "TeamsInNetwork",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NetworkMemberTeam.__typename)
      // The fragment fields go into the same writer as the typename, not a nested object,
      // mirroring how invoke reads them.
      this@NetworkMemberTeam.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val networkMemberTeam: com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.networkMemberTeam.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws NullPointerException if readFragment yields null, which fails parsing of
         * the whole enclosing response.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          // The fragment is read from the same reader, not from a nested object
          val networkMemberTeam =
            reader.readFragment<com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam>(RESPONSE_FIELDS[0]) { reader ->
              com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam.invoke(reader)
            }!!

          return Fragments(networkMemberTeam)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * The typename field is declared non-optional (false), matching the !! on the read below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NetworkMemberTeam {

        val __typename = reader.readString(RESPONSE_FIELDS[0])!!


        // The reader is passed on unchanged, so the team's own fields supply both its typename and
        // its fragment data.
        val fragments = NetworkMemberTeam.Fragments.invoke(reader)

        return NetworkMemberTeam(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<NetworkMemberTeam> =
        ResponseFieldMapper.invoke<NetworkMemberTeam> { responseReader ->
          NetworkMemberTeam.invoke(responseReader)
        }
    }
  }

  companion object {
    /**
     * The nested ...NetworkMemberTeam spread is the part that Fragments parses and writes.
     */
    val FRAGMENT_DEFINITION: String =
      "fragment NetworkInfoFragment on MyNetworkInfo {\n" + "  __typename\n" + "  networkMemberTeams {\n" + "    __typename\n" + "    ...NetworkMemberTeam\n" + "  }\n" + "  totalCount\n" + "}"

    /**
     * Index 0 is required, while indices 1 and 2 are optional (true), which matches the nullable
     * constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("networkMemberTeams", "networkMemberTeams", null, true, null),
      ResponseField.forInt("totalCount", "totalCount", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): NetworkInfoFragment {

      val __typename = reader.readString(RESPONSE_FIELDS[0])!!


      // Each element is read as an object and parsed by NetworkMemberTeam.invoke, so the list and
      // its items keep nullable types.
      val networkMemberTeams = reader.readList<NetworkMemberTeam>(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject { reader -> NetworkMemberTeam.invoke(reader) }
      }


      // totalCount stays null when the field is absent or null.
      val totalCount = reader.readInt(RESPONSE_FIELDS[2])

      return NetworkInfoFragment(__typename, networkMemberTeams, totalCount)
    }

    /**
     * Wraps invoke so Apollo can use it wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<NetworkInfoFragment> = ResponseFieldMapper.invoke<NetworkInfoFragment> { responseReader ->
      NetworkInfoFragment.invoke(responseReader)
    }
  }
}
