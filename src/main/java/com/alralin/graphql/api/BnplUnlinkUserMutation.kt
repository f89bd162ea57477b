/*
 * Defines a GraphQL mutation for the Apollo client that sends six required variables (merchant and
 * account keys, a Customer input, a BNPL enum value, a base64 payload and a checksum) and reads
 * back one bnplUnlinkUser object with a type name and a nullable isDelinked flag. The constructor
 * values feed the variables object, which exposes them as a map and writes them through an
 * InputFieldMarshaller when a request body is composed. On the way back, the parser uses
 * responseFieldMapper to build Data, and Data builds the nested BnplUnlinkUser from the same
 * reader. Readers and marshallers look up RESPONSE_FIELDS entries by index, so each array's order
 * must match its reads and writes.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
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

data class BnplUnlinkUserMutation(
	val merchantKey: String,
	val accountKey: String,
	val customer: Customer,
 	val bnplName: BNPL,
 	val base64Request: String,
 	val checksum: String
): Mutation<BnplUnlinkUserMutation.Data, BnplUnlinkUserMutation.Data, Operation.Variables> {

  override fun operationId(): String {
	return OPERATION_ID
  }

  override fun queryDocument(): String {
	return QUERY_DOCUMENT
  }
 
  /**
   * The data and wrapped-data type parameters are both Data, so the parsed value is passed through
   * as is.
   */
  override fun wrapData(data: Data?) = data

  override fun variables(): Operation.Variables = variables

  /**
   * Excluded from Java serialization of this data class; the anonymous object reads the enclosing
   * instance's properties each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
	override fun valueMap(): Map<String, Any> {
	  val builder = mutableMapOf<String, Any>()
	  builder["merchantKey"] = merchantKey
	  builder["accountKey"] = accountKey
	  builder["customer"] = customer
      // The map holds the enum object itself, while the marshaller below writes its rawValue
      // string.
      builder["bnplName"] = bnplName
      builder["base64Request"] = base64Request
      builder["checksum"] = checksum

   return builder
	}

	override fun marshaller(): InputFieldMarshaller {
	  return InputFieldMarshaller {
			it.writeString("merchantKey", merchantKey)
			it.writeString("accountKey", accountKey)
			// Customer is an input object, so it is written as a nested object through its own
			// marshaller rather than as a scalar.
			it.writeObject("customer", customer.marshaller())
			it.writeString("bnplName", bnplName.rawValue)
			it.writeString("base64Request", base64Request)
			it.writeString("checksum", checksum)
	  }
	}
  }

  override fun name(): OperationName {
	return OPERATION_NAME
  }

  override fun composeRequestBody(): ByteString {
	// Passes includeQueryDocument = false and autoPersistQuery = true, as the three-argument
	// overload names these positions.
	return RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
	return RequestComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
	  includeQueryDocument: Boolean,
	  autoPersistQuery: Boolean,
	  scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
	return RequestComposer.compose(
			this,
			includeQueryDocument,
			autoPersistQuery,
			scalarTypeAdapters
	)
  }

  override fun parse(byteString: ByteString): Response<Data> {
	return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
	// Copies the bytes into a fresh okio Buffer so byte-string input goes through the same
	// BufferedSource path.
	return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
	return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
	// All four parse overloads end here, and ScalarTypeAdapters.DEFAULT fills in when no adapters
	// are given.
	return ResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
	return ResponseFieldMapper
			.invoke { responseReader -> BnplUnlinkUserMutation.Data(responseReader) }
  }

  data class BnplUnlinkUser(
  	val __typename: String,
  	val isDelinked: Boolean?
  ) {

  	fun marshaller(): ResponseFieldMarshaller {
  	  return ResponseFieldMarshaller.invoke { writer ->
  	  writer.writeString(RESPONSE_FIELDS[0], __typename)
  	  writer.writeBoolean(RESPONSE_FIELDS[1], isDelinked)
  	  }
  	}

  	companion object {

  	  operator fun invoke(reader: ResponseReader): BnplUnlinkUser {
  		// __typename is marked non-optional in RESPONSE_FIELDS, so a null read throws
  		// NullPointerException here.
  		val __typename = reader.readString(RESPONSE_FIELDS[0])!!
  		// isDelinked is optional, and a null value is kept as null.
  		val isDelinked = reader.readBoolean(RESPONSE_FIELDS[1])

  		return BnplUnlinkUser(
  		  __typename = __typename,
  		  isDelinked = isDelinked
  		)
  	  }

  	  /**
  	   * The fourth argument is the optional flag: false for __typename, true for isDelinked.
  	   */
  	  val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
  		ResponseField.forString("__typename", "__typename", null, false, null),
  		ResponseField.forBoolean("isDelinked", "isDelinked", null, true, null)
  	  )
  	}
  }

  data class Data(
	val bnplUnlinkUser: BnplUnlinkUser
  ): Operation.Data {

	override fun marshaller(): ResponseFieldMarshaller {
	  return ResponseFieldMarshaller.invoke { writer ->
		writer.writeObject(RESPONSE_FIELDS[0], bnplUnlinkUser.marshaller())
	  }
	}

	companion object {

	  operator fun invoke(reader: ResponseReader): Data {
		// bnplUnlinkUser is non-optional, so a null object in the response makes this throw
		// instead of producing Data.
		val bnplUnlinkUser = reader.readObject<BnplUnlinkUser>(RESPONSE_FIELDS[0]) { reader ->
		  BnplUnlinkUser(reader)
		}!!

		return Data(
		  bnplUnlinkUser = bnplUnlinkUser
		)
	  }

	  /**
	   * Each field argument is bound to the operation variable of the same name
	   */
	  val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		ResponseField.forObject(
				"bnplUnlinkUser",
				"bnplUnlinkUser",
				mapOf<String, Any>(
				"merchantKey" to mapOf(
				"kind" to "Variable",
				"variableName" to "merchantKey"
				),
				"accountKey" to mapOf(
				"kind" to "Variable",
				"variableName" to "accountKey"
				),
				"customer" to mapOf(
				"kind" to "Variable",
				"variableName" to "customer"
				),
				"bnplName" to mapOf(
				"kind" to "Variable",
				"variableName" to "bnplName"
				),
				"checksum" to mapOf(
				"kind" to "Variable",
				"variableName" to "checksum"
				),
				"base64Request" to mapOf(
				"kind" to "Variable",
				"variableName" to "base64Request"
				)
		),
		false,
		null
		)
		)
	}
  }

  companion object {
	/**
	 * Fixed identifier returned by operationId().
	 */
	const val OPERATION_ID: String =
			"4434e93cb759d15a1cbb07b656de5c788105248e8952652e96901978bf1dc9cb"

	/**
	 * Built once, when the companion object is initialized; ${'$'} writes a literal dollar sign
	 * inside the Kotlin raw string, and trimIndent plus minify strip the layout whitespace.
	 */
	val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
	  """
	  mutation bnplUnlinkUser(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
	    bnplUnlinkUser(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
	      __typename
	      isDelinked
	    }
	  }
	  """.trimIndent()
	)

	/**
	 * Returned by name() and matches the operation name declared in QUERY_DOCUMENT.
	 */
	val OPERATION_NAME: OperationName = object : OperationName {
	  override fun name(): String {
		return "bnplUnlinkUser"
	  }
	}
  }
}
