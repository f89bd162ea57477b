/*
 * Defines the ChatAuthParams GraphQL query, which takes no variables and asks for the current
 * user's sendBirdToken userId and token, and maps the reply onto the nested Data, Me and
 * SendBirdToken classes. Every parse overload ends in SimpleOperationResponseParser with this
 * query, which uses responseFieldMapper and so Data.invoke, which reads me and then sendBirdToken
 * through each companion invoke. Each class keeps a private RESPONSE_FIELDS array whose indices
 * are shared by its invoke for reading and its marshaller for writing, so both follow one field
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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

class ChatAuthParamsQuery : Query<ChatAuthParamsQuery.Data, ChatAuthParamsQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser reaches Data.invoke through this mapper, so this is where a reply enters the Data,
   * Me, SendBirdToken chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
 		override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  	}

  /**
   * Data serves as both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are written into a fresh Buffer so this overload can reuse the BufferedSource
     * parse above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT; the query reads only
     * strings and objects.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource):Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString):Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false turns off automatic persisted queries and true includes the query text, so the body
   * carries the whole minified document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) : ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody() : ByteString =
       OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags that the other two overloads fix at false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    companion object {
        const val OPERATION_ID: String = "74a5d7b4f4c5d47e555c736b0820b5ca16ea987419d126a1b8f74988d9d192cb"

        /**
         * Minified once when the companion is first used; the field names in this text must match
         * the RESPONSE_FIELDS names that the invoke functions read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query ChatAuthParams {\n  me {\n    __typename\n    sendBirdToken {\n      __typename\n      userId\n      token\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ChatAuthParams"
    	}
	}

	 data class Data(val me: Me) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], me.marshaller())
            }


   		companion object {
		 private val RESPONSE_FIELDS:Array<ResponseField> =
            arrayOf(
              ResponseField.forObject("me", "me", null, false, null))

        	/**
        	 * The !! makes a null me fail with a NullPointerException instead of building a Data.
        	 */
        	operator fun invoke(reader: ResponseReader): Data =
            Data(reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader -> Me.invoke(reader) }!!)

        	fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
 				 override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
			}
		}

	}

	 /**
	  * The __typename default applies only when a Me is built by hand; invoke always passes the
	  * value read from the reply.
	  */
	 data class Me(
        val __typename: String = "User",
        val sendBirdToken: SendBirdToken
		) {
        /**
         * Writes __typename, then sendBirdToken, in RESPONSE_FIELDS order, nesting sendBirdToken's
         * own marshaller as an object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeObject(RESPONSE_FIELDS[1], sendBirdToken.marshaller())
        }

        companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("sendBirdToken", "sendBirdToken", null, false, null))


        /**
         * Reads __typename and then the nested sendBirdToken object; either one null throws
         * through !!.
         */
        operator fun invoke(reader: ResponseReader):Me = Me(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<SendBirdToken>(RESPONSE_FIELDS[1]) { reader -> SendBirdToken.invoke(reader)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Me> = object : ResponseFieldMapper<Me> {
          override fun map(responseReader: ResponseReader): Me = invoke(responseReader)
        }
			}

	}

	 /**
	  * The __typename default applies only when built by hand; invoke always passes the value read
	  * from the reply.
	  */
	 data class SendBirdToken(
        val __typename: String = "SendBirdUserToken",
        val userId: String,
        val token: String
		) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], userId)
          it.writeString(RESPONSE_FIELDS[2], token)
        }

        companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("userId", "userId", null, false, null),
              ResponseField.forString("token", "token", null, false, null))


        /**
         * All three strings are read by index into RESPONSE_FIELDS, so they go to the constructor
         * as __typename, userId and token; any null throws.
         */
        operator fun invoke(reader: ResponseReader):SendBirdToken = SendBirdToken(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!,
            reader.readString(RESPONSE_FIELDS[2])!!
			)

        fun Mapper(): ResponseFieldMapper<SendBirdToken> = object : ResponseFieldMapper<SendBirdToken> {
          override fun map(responseReader: ResponseReader): SendBirdToken = invoke(responseReader)
        }
      }

	}

}
