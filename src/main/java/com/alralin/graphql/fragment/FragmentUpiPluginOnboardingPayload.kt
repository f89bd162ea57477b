/*
 * Holds one UPI plugin onboarding payload read from a GraphQL response and can write it back out.
 * RESPONSE_FIELDS is shared: invoke reads each field by index and marshaller writes the same
 * indices, so both must stay aligned with the array.
 */
package com.alralin.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.type.CustomType

data class FragmentUpiPluginOnboardingPayload (
		val __typename: String,
		val signaturePayload: String,
		val protected_: String,
		val signature: String,
		val action: String,
		val showStatusScreen: Boolean,
		val udfParameters: Any?
)  {
	/**
	 * Returns a lambda that captures this instance; nothing is written until a writer is passed to
	 * it.
	 */
	fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.signaturePayload)
			writer.writeString(RESPONSE_FIELDS[2], this.protected_)
			writer.writeString(RESPONSE_FIELDS[3], this.signature)
			writer.writeString(RESPONSE_FIELDS[4], this.action)
			writer.writeBoolean(RESPONSE_FIELDS[5], this.showStatusScreen)
			// Index 6 is built with forCustomType, so this cast holds; the value may be null
			// because that field is declared nullable.
			writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this.udfParameters)
		}
	}

	companion object {
		/**
		 * The Kotlin property protected_ maps to the GraphQL field named protected.
		 */
		private val RESPONSE_FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forString("signaturePayload", "signaturePayload", null, false, null),
			ResponseField.forString("protected", "protected", null, false, null),
			ResponseField.forString("signature", "signature", null, false, null),
			ResponseField.forString("action", "action", null, false, null),
			ResponseField.forBoolean("showStatusScreen", "showStatusScreen", null, false, null),
			ResponseField.forCustomType("udfParameters", "udfParameters", null, true,
					CustomType.JSONOBJECT, null)
		)

		/**
		 * Fragment query text listing the same seven fields as RESPONSE_FIELDS.
		 */
		private val FRAGMENT_DEFINITION: String = "fragment FragmentUpiPluginOnboardingPayload on UPIPluginOnboardingPayload {\n" +
				"  __typename\n" +
				"  signaturePayload\n" +
				"  protected\n" +
				"  signature\n" +
				"  action\n" +
				"  showStatusScreen\n" +
				"  udfParameters\n" +
				"}"

		/**
		 * The !! on the six non-null fields throws NullPointerException if the response lacks any
		 * of them.
		 */
		operator fun invoke(reader: ResponseReader): FragmentUpiPluginOnboardingPayload {
			return FragmentUpiPluginOnboardingPayload(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					signaturePayload = reader.readString(RESPONSE_FIELDS[1])!!,
					protected_ = reader.readString(RESPONSE_FIELDS[2])!!,
					signature = reader.readString(RESPONSE_FIELDS[3])!!,
					action = reader.readString(RESPONSE_FIELDS[4])!!,
					showStatusScreen = reader.readBoolean(RESPONSE_FIELDS[5])!!,
					udfParameters = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
			)
		}
	}
}
