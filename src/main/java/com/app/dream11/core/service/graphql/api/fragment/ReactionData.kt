/*
 * Maps the ReactionData GraphQL fragment between Apollo's response reader and writer and Kotlin
 * data classes: a list of top reactions, a nullable count and the user's own reaction. Each class
 * reads itself in its companion invoke and writes itself through marshaller, and both use the same
 * RESPONSE_FIELDS entries by index. The nested TopReaction and UserReaction each hold a type name
 * plus a Fragments holder that delegates to the separate top-level UserReaction fragment. That
 * fragment is read from and written to the same object level rather than as a nested object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The __typename defaults apply only when an instance is built directly; invoke always passes the
 * value read from the response.
 */
data class ReactionData(
  val __typename: String = "TopReactions",
  val topReaction: List<TopReaction?>?,
  val count: Int?,
  val userReaction: UserReaction?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null topReaction is written as a null list, and a null element inside it is written as a
      // null object through it?.marshaller().
      writer.writeList(RESPONSE_FIELDS[1], topReaction) { `value`, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      writer.writeInt(RESPONSE_FIELDS[2], count)
      writer.writeObject(RESPONSE_FIELDS[3], userReaction?.marshaller())
    }
  }

  companion object {
    /**
     * marshaller and invoke both pick entries by index, so reordering this array changes which
     * field each call reads or writes. Only __typename is marked non-optional (false); the other
     * three are optional (true).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("topReaction", "topReaction", null, true, null),
        ResponseField.forInt("count", "count", null, true, null),
        ResponseField.forObject("userReaction", "userReaction", null, true, null)
        )

    /**
     * The selection spreads ...UserReaction, so GraphQL requires any document sending this text to
     * also include the UserReaction fragment definition.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment ReactionData on TopReactions {
        |  __typename
        |  topReaction {
        |    __typename
        |    ... on Reactions {
        |      ...UserReaction
        |    }
        |  }
        |  count
        |  userReaction {
        |    __typename
        |    ... on Reactions {
        |      ...UserReaction
        |    }
        |  }
        |}
        """.trimMargin()

    operator fun invoke(reader: ResponseReader): ReactionData = reader.run {
      // __typename is required here; !! throws a NullPointerException if the response has no value
      // for it.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The outer lambda visits each list element and the inner readObject builds a TopReaction
      // from it. A null list gives a null topReaction.
      val topReaction = readList<TopReaction>(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject<TopReaction> { reader ->
          TopReaction.invoke(reader)
        }
      }
      val count = readInt(RESPONSE_FIELDS[2])
      val userReaction = readObject<UserReaction>(RESPONSE_FIELDS[3]) { reader ->
        UserReaction.invoke(reader)
      }

      ReactionData(
          __typename = __typename,
          topReaction = topReaction,
          count = count,
          userReaction = userReaction
      )
    }

    /**
     * Wraps invoke so the fragment can be passed where a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<ReactionData> = ResponseFieldMapper { reader ->
      ReactionData.invoke(reader)
    }
  }

  data class TopReaction(
    val __typename: String = "Reactions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written onto the same writer right after __typename, so they
        // are flattened into this object rather than nested under a key.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val userReaction: com.app.dream11.core.service.graphql.api.fragment.UserReaction
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(userReaction.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The forFragment entry has no type conditions. The !! makes a null result from
          // readFragment throw instead of yielding a Fragments without data.
          val userReaction = readFragment<com.app.dream11.core.service.graphql.api.fragment.UserReaction>(RESPONSE_FIELDS[0]) { reader ->
            com.app.dream11.core.service.graphql.api.fragment.UserReaction.invoke(reader)
          }!!

          Fragments(
              userReaction = userReaction
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): TopReaction = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes this same reader, so the fragment's fields are read from the current object,
        // mirroring the flattened write in marshaller.
        val fragments = Fragments.invoke(this)

        TopReaction(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TopReaction> = ResponseFieldMapper { reader ->
        TopReaction.invoke(reader)
      }
    }
  }

  /**
   * UserReaction has the same shape and read/write path as TopReaction. This nested class is
   * distinct from the top-level UserReaction fragment that its Fragments holder refers to by full
   * name.
   */
  data class UserReaction(
    val __typename: String = "Reactions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val userReaction: com.app.dream11.core.service.graphql.api.fragment.UserReaction
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(userReaction.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val userReaction = readFragment<com.app.dream11.core.service.graphql.api.fragment.UserReaction>(RESPONSE_FIELDS[0]) { reader ->
            com.app.dream11.core.service.graphql.api.fragment.UserReaction.invoke(reader)
          }!!

          Fragments(
              userReaction = userReaction
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): UserReaction = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // As in TopReaction, the fragment is read from the same reader after __typename, matching
        // the order marshaller writes them.
        val fragments = Fragments.invoke(this)

        UserReaction(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<UserReaction> = ResponseFieldMapper { reader ->
        UserReaction.invoke(reader)
      }
    }
  }
}
