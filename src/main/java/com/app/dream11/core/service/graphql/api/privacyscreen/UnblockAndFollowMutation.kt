/*
 * Defines a GraphQL mutation that sends one user guid to the server's unblockAndFollow field and
 * turns the reply into typed objects. The guid is the only variable, and it is exposed twice: as a
 * plain value map and through a marshaller that writes it as a string. Parsing goes through the
 * simple response parser, which uses responseFieldMapper to build Data, and Data builds the nested
 * UnblockAndFollow from its own reader. Request bodies are composed from this operation, so they
 * draw on the minified query document and the fixed operation id.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equals, hashCode and copy depend only on userGuid, because variables is
 * declared in the body rather than the constructor.
 */
data class UnblockAndFollowMutation(
  val userGuid: String
) : Mutation<UnblockAndFollowMutation.Data, UnblockAndFollowMutation.Data, Operation.Variables> {
 /**
  * The transient modifier keeps this field out of Java serialization, and as a body property it
  * also stays out of the generated equals and toString.
  */
 @Transient
 private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        // The key must match the $userGuid variable in QUERY_DOCUMENT and the variableName bound
        // in Data's RESPONSE_FIELDS, or the server receives an unbound variable.
        this["userGuid"] = this@UnblockAndFollowMutation.userGuid
    }

   // Writes the same value under the same name as valueMap, so both views of the variables must be
   // kept in step.
   override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("userGuid", userGuid)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

 /**
  * The raw and wrapped data types are the same Data class, so the value passes through unchanged.
  */
 override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
      Data.invoke(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The overloads without flags fix the two booleans to false and true; the three-flag overload
   * takes them from the caller instead.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = RequestComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody() = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(optimizeForNetwork: Boolean, withCacheHeaders: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters) = RequestComposer.compose(this, optimizeForNetwork, withCacheHeaders, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID
  
  data class Data(
    val unblockAndFollow: UnblockAndFollow
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], unblockAndFollow.marshaller()) }
    
    companion object {
      /**
       * The argument map binds the field's userGuid argument to the operation variable userGuid
       * rather than to a literal value.
       */
      private val RESPONSE_FIELDS  = arrayOf<ResponseField>(
          ResponseField.forObject("unblockAndFollow", "unblockAndFollow", mapOf<String, Any>(
              "userGuid" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "userGuid"
              )
          ), false, null)
      )
      
      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-null, so an absent object makes the !! throw instead of
        // returning a Data.
        val unblockAndFollow = reader.readObject<UnblockAndFollow>(RESPONSE_FIELDS[0]) { objectReader ->
          UnblockAndFollow.invoke(objectReader)
        }!!
        
        return Data(
           unblockAndFollow
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
        }
    }
  }
  
   /**
    * The default __typename applies only to direct construction; invoke always passes the value
    * read from the response.
    */
   data class UnblockAndFollow(
      val __typename: String = "ActionResponse",
      val status: MyConnectionStatus,
      val responseMessage: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Status is written as its raw string; reading converts it back through safeValueOf, so
          // the two directions use the same form.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], responseMessage)
      }

      companion object {
          private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("status", "status", null, false, null),
              ResponseField.forString("responseMessage", "responseMessage", null, false, null)
          )

          operator fun invoke(reader: ResponseReader): UnblockAndFollow {
              // Fields are read by their RESPONSE_FIELDS index, and each one is required, so a
              // null value throws at the !!.
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val status =
                  MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
              val responseMessage = reader.readString(RESPONSE_FIELDS[2])!!

              return UnblockAndFollow(
                  __typename = __typename,
                  status = status,
                  responseMessage = responseMessage
              )
          }

          fun Mapper(): ResponseFieldMapper<UnblockAndFollow> = ResponseFieldMapper { reader ->
              invoke(reader)
          }
      }
   }

  companion object {
    const val OPERATION_ID: String = "e838933bd7c482d9cfeeb324e3d205053a4c7e558113318d9dad6c0433603e89"
    
    /**
     * trimMargin strips the leading bars, ${'$'} yields a literal dollar sign instead of a
     * template, and minify then compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation UnblockAndFollowMutation(${'$'}userGuid: String!) {
        |  unblockAndFollow(userGuid: ${'$'}userGuid) {
        |    __typename
        |    status
        |    responseMessage
        |  }
        |}
        """.trimMargin()
    )
    
    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must equal the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "UnblockAndFollowMutation"
    }
  }
}
