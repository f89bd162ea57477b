/*
 * Turns a GraphQL `Player` fragment response into immutable Kotlin values and writes those values
 * back out in the same shape. Each type keeps a `RESPONSE_FIELDS` array in its companion, and the
 * indexes in that array are shared by two paths. `invoke(reader)` reads each field by index,
 * building nested objects through their own `invoke`. `marshaller()` writes the same indexes back.
 * Because of this, the array order, the constructor argument order and the writer calls must
 * change together. `Mapper()` wraps `invoke` for the library's mapper interface, and the
 * `PlayerLineupStatus` spread travels separately through `Fragments`.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * One player as selected by the fragment; `role` is the only nullable property, and it matches the
 * single optional entry in `RESPONSE_FIELDS`.
 */
data class GPlayer(
  val __typename: String = "Player",
  val id: Int,
  val name: String,
  val nameInitial: String,
  val playerProfileDisplay: String,
  val points: Double,
  val credits: Double,
  val artwork: List<Artwork>,
  val squad: Squad,
  val isSelected: Boolean,
  val role: Role?,
  val type: Type,
  val fragments: Fragments
) {
  /**
   * Writes the fields in the same index order that `invoke` reads them, delegating nested objects
   * to their own marshallers.
   */
  fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeString(RESPONSE_FIELDS[3], nameInitial)
    writer.writeString(RESPONSE_FIELDS[4], playerProfileDisplay)
    writer.writeDouble(RESPONSE_FIELDS[5], points)
    writer.writeDouble(RESPONSE_FIELDS[6], credits)
    // The callback receives the list again and skips it when null; here `artwork` is non-null, so
    // each item is written as an object.
    writer.writeList(RESPONSE_FIELDS[7], artwork) { list, listItemWriter ->
            if (list != null) {
                for (artwork in list) {
                    listItemWriter.writeObject(artwork.marshaller())
                }
            }
        }
    writer.writeObject(RESPONSE_FIELDS[8], squad.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[9], isSelected)
    // When `role` is null, a null marshaller is passed, so the field is written as null rather
    // than omitted.
    writer.writeObject(RESPONSE_FIELDS[10], role?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], type.marshaller())
    // The fragment's fields are written into this same writer, not under a separate key, because
    // the spread belongs to the player object itself.
    fragments.marshaller().marshal(writer)
  }

  /**
   * Artwork at the player level; `GPlayer.invoke` forces its list items to be non-null.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      /**
       * Each `!!` throws a `NullPointerException` if the response lacks the field or holds null
       * for it.
       */
      operator fun invoke(reader: FieldReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(
          __typename,
          src
        )
      }

      fun Mapper(): FieldMapper<Artwork> = FieldMapper { responseReader ->
        Artwork(responseReader)
      }
    }
  }

  /**
   * Same shape as `Artwork`, but used inside `Role`, whose artwork list allows null items.
   */
  data class Artwork1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: FieldReader): Artwork1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork1(
          __typename,
          src
        )
      }

      fun Mapper(): FieldMapper<Artwork1> = FieldMapper { responseReader ->
        Artwork1(responseReader)
      }
    }
  }

  /**
   * Holds the `PlayerLineupStatus` fragment spread into the player selection.
   */
  data class Fragments(
    val playerLineupStatus: PlayerLineupStatus
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeFragment(playerLineupStatus.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )
      /**
       * The fragment is read through the `__typename` fragment field; the `!!` makes a missing
       * fragment result throw instead of yielding null.
       */
      operator fun invoke(reader: FieldReader): Fragments {
            return Fragments(
              playerLineupStatus = reader.readFragment<PlayerLineupStatus>(RESPONSE_FIELDS[0]) { PlayerLineupStatus(it) }!!
            )
          }

      fun Mapper(): FieldMapper<Fragments> = FieldMapper { responseReader ->
        Fragments(responseReader)
      }
    }
  }

  /**
   * The player's role. It can be absent as a whole, and individual entries in its `artwork` list
   * can be null.
   */
  data class Role(
    val __typename: String = "PlayerRole",
    val id: Int,
    val pointMultiplier: Double,
    val name: String,
    val shortName: String,
    val artwork: List<Artwork1?>
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], pointMultiplier)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      // Null items pass a null marshaller, so the written list keeps its length and item
      // positions.
      writer.writeList(RESPONSE_FIELDS[5], artwork) { list, listItemWriter ->
            if (list != null) {
                for (artwork in list) {
                    listItemWriter.writeObject(artwork?.marshaller())
                }
            }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )
      /**
       * `id` is read as a double and truncated, so 3.0 becomes 3 and 3.9 would also become 3. Only
       * the artwork list itself must be non-null; its items stay nullable.
       */
      operator fun invoke(reader: FieldReader): Role {
            return Role(
              reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readDouble(RESPONSE_FIELDS[1])!!.toInt(),
                reader.readDouble(RESPONSE_FIELDS[2])!!,
              reader.readString(RESPONSE_FIELDS[3])!!,
              reader.readString(RESPONSE_FIELDS[4])!!,
              reader.readList<Artwork1>(RESPONSE_FIELDS[5]) { listReader ->
            listReader.readObject<Artwork1> {
              Artwork1(it)
            }
          }!!
            )
          }

      fun Mapper(): FieldMapper<Role> = FieldMapper { responseReader ->
        Role(responseReader)
      }
    }
  }

  /**
   * The squad the player belongs to; all four fields are required.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String,
    val shortName: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )
      operator fun invoke(reader: FieldReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The number is read as a double and converted with `toInt()`, which drops the fraction:
        // 12.0 gives 12.
        val id = reader.readDouble(RESPONSE_FIELDS[1])!!.toInt()
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val shortName = reader.readString(RESPONSE_FIELDS[3])!!
        return Squad(
          __typename,
            id,
          name,
          shortName
        )
      }

      fun Mapper(): FieldMapper<Squad> = FieldMapper { responseReader ->
        Squad(responseReader)
      }
    }
  }

  /**
   * The player's type; it is required on the player, unlike `role`.
   */
  data class Type(
    val __typename: String = "PlayerType",
    val id: Int,
    val name: String,
    val shortName: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )
      operator fun invoke(reader: FieldReader): Type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same double-to-int truncation as in `Squad`; a missing value throws at the `!!`.
        val id = reader.readDouble(RESPONSE_FIELDS[1])!!.toInt()
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val shortName = reader.readString(RESPONSE_FIELDS[3])!!
        return Type(
          __typename,
            id,
          name,
          shortName
        )
      }

      fun Mapper(): FieldMapper<Type> = FieldMapper { responseReader ->
        Type(responseReader)
      }
    }
  }

  companion object {
    /**
     * Query text for the fragment, including the `...PlayerLineupStatus` spread that `Fragments`
     * reads. A field added here is not read unless it is also added to `RESPONSE_FIELDS`, the
     * constructor and the marshaller.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GPlayer on Player {\n  __typename\n  id\n  name\n  nameInitial\n  playerProfileDisplay\n  points\n  credits\n  artwork {\n    __typename\n    src\n  }\n  squad {\n    __typename\n    id\n    name\n    shortName\n  }\n  isSelected\n  role {\n    __typename\n    id\n    pointMultiplier\n    name\n    shortName\n    artwork {\n      __typename\n      src\n    }\n  }\n  ...PlayerLineupStatus\n  type {\n    __typename\n    id\n    name\n    shortName\n  }\n}"

    /**
     * Indexes 0 to 11 line up with the constructor parameters up to `type`. Only `role` is
     * declared optional (`true`); the others are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("nameInitial", "nameInitial", null, false, null),
      ResponseField.forString("playerProfileDisplay", "playerProfileDisplay", null, false, null),
      ResponseField.forDouble("points", "points", null, false, null),
      ResponseField.forDouble("credits", "credits", null, false, null),
      ResponseField.forList("artwork", "artwork", null, false, null),
      ResponseField.forObject("squad", "squad", null, false, null),
      ResponseField.forBoolean("isSelected", "isSelected", null, false, null),
      ResponseField.forObject("role", "role", null, true, null),
      ResponseField.forObject("type", "type", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )
    /**
     * Reads each field by index and passes them positionally, so the order of arguments here must
     * match the constructor. The `map { it!! }` rejects any null artwork item with an exception.
     * `Fragments(reader)` reads from the same reader, because the spread fields sit on the player
     * object.
     */
    operator fun invoke(reader: FieldReader): GPlayer {
      return GPlayer(
        reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readDouble(RESPONSE_FIELDS[1])!!.toInt(),
            reader.readString(RESPONSE_FIELDS[2])!!,
            reader.readString(RESPONSE_FIELDS[3])!!,
            reader.readString(RESPONSE_FIELDS[4])!!,
            reader.readDouble(RESPONSE_FIELDS[5])!!,
            reader.readDouble(RESPONSE_FIELDS[6])!!,
            reader.readList<Artwork>(RESPONSE_FIELDS[7]) { listReader ->
        listReader.readObject<Artwork> {
          // Each list element is parsed through `Artwork.invoke`, so a missing `src` throws there.
          Artwork(it)
        }
      }!!.map { it!! },
            reader.readObject<Squad>(RESPONSE_FIELDS[8]) { Squad(it) }!!,
            reader.readBoolean(RESPONSE_FIELDS[9])!!,
            reader.readObject<Role>(RESPONSE_FIELDS[10]) { Role(it) },
            reader.readObject<Type>(RESPONSE_FIELDS[11]) { Type(it) }!!,
            Fragments(reader)
      )
    }

    /**
     * Adapts `invoke` to the `ResponseFieldMapper` interface so the library can build a `GPlayer`
     * from a response reader.
     */
    fun Mapper(): FieldMapper<GPlayer> = FieldMapper { responseReader ->
      GPlayer(responseReader)
    }
  }
}
