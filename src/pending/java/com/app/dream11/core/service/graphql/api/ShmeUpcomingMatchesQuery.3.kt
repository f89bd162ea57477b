package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Operation as GraphOperation
import com.apollographql.apollo.api.OperationName as OperationNameSource

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, GraphOperation.Arguments> {
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
    }

    companion object {
      /**
       * marshaller() and invoke() both index into this array. Reordering its entries without
       * updating both would swap __typename and src.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Artwork {
        // Both properties are non-null, so a null read throws NullPointerException here instead of
        // building an Artwork with missing data.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(__typename, src)
      }

      /**
       * This wraps invoke so a FieldReader-based constructor can be passed wherever a FieldMapper
       * is expected.
       */
      fun Mapper(): FieldMapper<Artwork> = FieldMapper.invoke { reader ->
        Artwork.invoke(reader)
      }
    }
  }

  /**
   * Artwork1 has the same default __typename, "Artwork", as Artwork and Artwork2. Only the Kotlin
   * type tells these three apart.
   */
  data class Artwork1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork1.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Artwork1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork1(__typename, src)
      }

      fun Mapper(): FieldMapper<Artwork1> = FieldMapper.invoke { reader ->
        Artwork1.invoke(reader)
      }
    }
  }

  data class Artwork2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork2.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Artwork2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork2(__typename, src)
      }

      fun Mapper(): FieldMapper<Artwork2> = FieldMapper.invoke { reader ->
        Artwork2.invoke(reader)
      }
    }
  }

  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary.tag)
      writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary.amountInWords)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@ContestSummary.isGuaranteedPlus)
    }

    companion object {
      /**
       * The fourth argument is true only for isGuaranteedPlus, the one nullable property. Keep it
       * matched to the property's nullability when adding fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      /**
       * The four reads use the same indices as marshaller(), so a field written at index 2 is read
       * back as amountInWords.
       */
      operator fun invoke(reader: FieldReader): ContestSummary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val amountInWords = reader.readString(RESPONSE_FIELDS[2])!!
        // This read has no !!, so a null isGuaranteedPlus stays null in the result instead of
        // failing the whole ContestSummary.
        val isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
        return ContestSummary(__typename, tag, amountInWords, isGuaranteedPlus)
      }

      fun Mapper(): FieldMapper<ContestSummary> = FieldMapper.invoke { reader ->
        ContestSummary.invoke(reader)
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationNameSource = object : OperationNameSource {
      override fun name(): String = "ShmeUpcomingMatches"
    }
  }
}
