/*
 * Describes a GraphQL query for one match, looked up by site and match id, returning its status,
 * start time, tour name, squad short names and, through an optional snapshot id, a shared team's
 * points. Requests are built by handing this object to RequestBodyComposer, which combines
 * QUERY_DOCUMENT with the variables object declared at the end of the class. Responses go through
 * SimpleOperationResponseParser into responseFieldMapper, then Data.invoke, then Match.invoke and
 * the nested invoke functions. Each nested type keeps a positional RESPONSE_FIELDS array that its
 * invoke and marshaller both index, so field order must stay aligned with those readers and
 * writers.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryDocuments
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * site and matchId are always sent as variables; snapshotId defaults to Input.absent(), which
 * leaves it out of the variables entirely.
 */
public data class DynamicTeamShareChatCardQuery(
  public val site: String,
  public val matchId: Int,
  public val snapshotId: Input<String> = Input.absent()
) : Query<DynamicTeamShareChatCardQuery.Data, DynamicTeamShareChatCardQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped data type in Query<Data, Data, ...>, so the parsed
   * value is returned unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data
	/**
	 * Root entry point the response parser uses to turn the top-level reader into Data; everything
	 * below is read through Data.invoke.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
		override fun map(responseReader: ResponseReader): Data {
			return Data.invoke(responseReader)
		}
	}

	/**
	 * The scalar adapters are what readCustomType uses to turn the DATE scalar into
	 * Match.startTime.
	 */
	override public fun parse(source: BufferedSource,
			scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		ResponseParser.parse(source, this, scalarTypeAdapters)


	/**
	 * Wraps the bytes in an okio Buffer so parsing goes through the BufferedSource overload.
	 */
	override public fun parse(byteString: ByteString,
			scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
			scalarTypeAdapters)

	override public fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override public fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Always embeds the full query text and never uses persisted-query mode; only the scalar
	 * adapters vary.
	 */
	override public fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
			ByteString {
		return RequestBodyComposer.compose(operation = this, autoPersistQueries = false,
				withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)
	}

	override public fun composeRequestBody(): ByteString {
		return RequestBodyComposer.compose(operation = this, autoPersistQueries = false,
				withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
	}

	/**
	 * The only overload that lets the caller choose persisted-query mode or omit the query
	 * document.
	 */
	public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return RequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
				withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)
	}


	/**
	 * Returns the private variables object built from this instance's constructor values.
	 */
	public override fun variables(): Operation.Variables = variables

  /**
   * match is nullable because its response field is declared optional.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Data(
    public val `match`: Match?
  ) : Operation.Data {
		/**
		 * Writes a null match object when match is null instead of failing.
		 */
		public override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], `match`?.marshaller())
			}
		}
    public companion object {
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
					invoke(reader)
        }


			/**
			 * The arguments bind match's site and id to the variables named site and matchId;
			 * those names must agree with the keys written by the variables object and with
			 * QUERY_DOCUMENT.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forObject(
          responseName = "match",
          fieldName = "match",
          arguments = mapOf<String, Any?>(
            "site" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "site"),
            "id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "matchId")),
          optional = true,
          conditions = null)
      )

      /**
       * readObject yields null when the response has no match, which Data accepts.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        return Data(
          `match` = reader.readObject<Match>(RESPONSE_FIELDS[0]) { reader ->
						Match.invoke(reader)
          }
        )
      }
    }
  }

  /**
   * Every field except sharedTeam is required; a missing one makes invoke throw.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Match(
    public val __typename: String = "Match",
    public val status: MatchStatus,
    public val startTime: Date,
    public val sharedTeam: SharedTeam?,
    public val tour: Tour,
    public val squads: List<Squad>
  ) {
		/**
		 * Writes fields in the same index order that invoke reads them; status is written as its
		 * raw string value.
		 */
		public fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
				writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
				writer.writeObject(RESPONSE_FIELDS[3], sharedTeam?.marshaller())
				writer.writeObject(RESPONSE_FIELDS[4], tour.marshaller())
				// Each squad is written as its own object inside the list.
				writer.writeList(RESPONSE_FIELDS[5], squads) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeObject(value.marshaller())
					}
				}
			}
		}
    public companion object {
      public fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { reader ->
					invoke(reader)
        }


			/**
			 * Positions matter: index 2 is cast to CustomTypeField in both invoke and marshaller,
			 * and index 3 carries the snapshotId variable argument for sharedTeam.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forObject("sharedTeam", "sharedTeam", mapOf<String, Any?>("snapshotId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "snapshotId")), true, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forList("squads", "squads", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Match {
        return reader.run {
          // The !! turns a missing non-null field into a NullPointerException that aborts parsing
          // of the whole Match.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
          // Decoded through the scalar adapter registered for CustomType.DATE; a null result
          // throws here.
          val startTime = readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
          // sharedTeam is allowed to be null and is passed through as is.
          val sharedTeam = readObject<SharedTeam>(RESPONSE_FIELDS[3]) { reader ->
            SharedTeam.invoke(reader)
          }
          val tour = readObject<Tour>(RESPONSE_FIELDS[4]) { reader ->
            Tour.invoke(reader)
          }!!
          // squads is read in the constructor call, after the other fields; both the list and each
          // element are forced non-null, so a response squads list of two where the second entry
          // is null fails at it!!.
          Match(
            __typename = __typename,
            status = status,
            startTime = startTime,
            sharedTeam = sharedTeam,
            tour = tour,
            squads = readList<Squad>(RESPONSE_FIELDS[5]) { reader ->
              reader.readObject<Squad> { reader ->
                Squad.invoke(reader)
              }
            }!!.map { it!! }
          )
        }
      }
    }
  }

  /**
   * points is nullable, so a shared team may come back with no score.
   */
  @Suppress("UNCHECKED_CAST")
  public data class SharedTeam(
    public val __typename: String = "UserTeam",
    public val points: Double?
  ) {
		public fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeDouble(RESPONSE_FIELDS[1], points)
			}
		}
    public companion object {
      public fun Mapper(): ResponseFieldMapper<SharedTeam> = ResponseFieldMapper.invoke { reader ->
					invoke(reader)
        }


			/**
			 * points is declared optional, matching the nullable property.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("points", "points", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): SharedTeam {
        return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val points = readDouble(RESPONSE_FIELDS[1])
          SharedTeam(
            __typename = __typename,
            points = points
          )
        }
      }
    }
  }

  /**
   * Only shortName is kept from each squad.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Squad(
    public val __typename: String = "Squad",
    public val shortName: String
  ) {
		public fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], shortName)
			}
		}
    public companion object {
      public fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { reader ->
					invoke(reader)
        }


			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Both strings are required; either being null throws.
       */
      public operator fun invoke(reader: ResponseReader): Squad {
        return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val shortName = readString(RESPONSE_FIELDS[1])!!
          Squad(
            __typename = __typename,
            shortName = shortName
          )
        }
      }
    }
  }

  /**
   * Only the tour's name is kept.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Tour(
    public val __typename: String = "Tour",
    public val name: String
  ) {
		public fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], name)
			}
		}
    public companion object {
      public fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { reader ->
					invoke(reader)
        }


			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both strings are required; either being null throws.
       */
      public operator fun invoke(reader: ResponseReader): Tour {
        return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val name = readString(RESPONSE_FIELDS[1])!!
          Tour(
            __typename = __typename,
            name = name
          )
        }
      }
    }
  }

  public companion object {
    /**
     * Fixed operation identifier returned by operationId().
     */
    public const val OPERATION_ID: String = "5c07d51596735739e3175f264487c7721daa24fcc6178139b0cab691dce84366"

    /**
     * Dollar signs come from ${'$'} because a bare one would start a Kotlin template; minify
     * compacts the text before it is sent.
     */
    public val QUERY_DOCUMENT: String = QueryDocuments.minify(
      """
      query DynamicTeamShareChatCard(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}snapshotId: String) {
        match(site: ${'$'}site, id: ${'$'}matchId) {
          __typename
          status
          startTime
          sharedTeam(snapshotId: ${'$'}snapshotId) {
            __typename
            points
          }
          tour {
            __typename
            name
          }
          squads {
            __typename
            shortName
          }
        }
      }
      """.trimIndent()
    )

    public val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "DynamicTeamShareChatCard"
    }
  }

  // snapshotId is only sent when it was given
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A defined snapshotId whose value is null still adds the key, with a null value, so absent
    // and explicit null stay distinct.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["site"] = site
      this["matchId"] = matchId
      if (snapshotId.defined) {
        this["snapshotId"] = snapshotId.value
      }
    }
    // Writes the same keys under the same condition as valueMap, so both views of the variables
    // stay consistent.
    override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller.invoke { writer ->
				writer.writeString("site", site)
				writer.writeInt("matchId", matchId)
				if(snapshotId.defined) {
					writer.writeString("snapshotId", snapshotId.value)
				}
			}
		}
  }
}
