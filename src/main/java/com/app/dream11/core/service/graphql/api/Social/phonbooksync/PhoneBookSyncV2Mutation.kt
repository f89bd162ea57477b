/*
 * Defines an Apollo GraphQL mutation that sends one non-null string variable, phoneBook, and reads
 * back one non-null string field, phoneBookSyncV2. Each instance supplies the minified query
 * document, the operation name and the id from its companion object. Its variables object exposes
 * phoneBook both as a map and through an input marshaller. Every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Request bodies are
 * composed from this operation by OperationRequestBodyComposer.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

public data class PhoneBookSyncV2Mutation(
  public val phoneBook: String
) : Mutation<PhoneBookSyncV2Mutation.Data, PhoneBookSyncV2Mutation.Data, Operation.Variables> {
  // Built once per instance; excluded from serialization.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on every call, so callers can change it without affecting the instance;
    // it always holds exactly the one phoneBook entry.
    public override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["phoneBook"] = this@PhoneBookSyncV2Mutation.phoneBook
        return result
    }

    // Writes the same key and value as valueMap, so the two views of the variables stay
    // consistent.
    public override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("phoneBook", this@PhoneBookSyncV2Mutation.phoneBook)
      }
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the data unchanged, which is why both the operation data type and the wrapped type are
   * Data.
   */
  public override fun wrapData(data: PhoneBookSyncV2Mutation.Data?): PhoneBookSyncV2Mutation.Data?
      = data

  /**
   * Delegates to Data.invoke, the same reader logic that Data.Mapper() uses.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<PhoneBookSyncV2Mutation.Data> =
      ResponseFieldMapper { Data(it) }

  public override fun variables(): Operation.Variables = variables

  /**
   * Parses [source] as a GraphQL response.
   */
  @Throws(IOException::class)
  override public fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Parses [byteString] as a GraphQL response.
   */
  @Throws(IOException::class)
  override public fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters pass ScalarTypeAdapters.DEFAULT. The ByteString forms copy the
   * bytes into a new Okio Buffer, so every call reaches the two-argument BufferedSource parse.
   */
  @Throws(IOException::class)
  override public fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override public fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Both shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text goes into the body.
   */
  override public fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override public fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  public override fun operationId(): String = OPERATION_ID

  public data class Data(
    public val phoneBookSyncV2: String
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], phoneBookSyncV2)
      }

    public companion object {
      /**
       * Declares the field phoneBookSyncV2 with its phoneBook argument bound to the phoneBook
       * variable. The false flag marks it non-optional, matching the String! result type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("phoneBookSyncV2", "phoneBookSyncV2", mapOf(
            "phoneBook" to mapOf(
          "kind" to "Variable",
          "variableName" to "phoneBook"
        )
        ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException if the response has no value or null for this
        // field, instead of building Data with a missing string.
        val phoneBookSyncV2 = reader.readString(RESPONSE_FIELDS[0])!!
        return Data(phoneBookSyncV2)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  public companion object {
    /**
     * Minified once when the companion loads. trimMargin strips the pipe margins, and ${'$'}
     * yields a literal dollar sign for the GraphQL variable syntax.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation PhoneBookSyncV2(${'$'}phoneBook: String!) {
        |  phoneBookSyncV2(phoneBook: ${'$'}phoneBook)
        |}
        """.trimMargin()
    )

    /**
     * This object is what name() returns; its name matches the mutation name in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "PhoneBookSyncV2"
    }

    public const val OPERATION_ID: String =
        "cdcb8d6b47b1db191a0bcd9d96c6271d0b9f89797f3ca8b019b1d86ad48c53bb"
  }
}
