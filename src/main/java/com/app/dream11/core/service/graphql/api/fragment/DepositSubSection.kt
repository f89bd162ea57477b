/*
 * Holds one DepositSubSection GraphQL fragment and converts it to and from Apollo's response
 * format. RESPONSE_FIELDS fixes the field positions, and invoke (reading) and marshaller (writing)
 * both index it by the same numbers, so all three must change together. Mapper wraps invoke
 * wherever Apollo expects a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ListingItemType
import com.app.dream11.core.service.graphql.api.type.SubSectionType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as Marshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class DepositSubSection(
  val __typename: String = "DepositSubSection",
  val itemType: ListingItemType,
  val displayName: String,
  val iconURL: String?,
  val type: SubSectionType
) {
  /**
   * Writes fields in RESPONSE_FIELDS order, with each enum written as its rawValue string.
   */
  fun marshaller(): Marshaller = Marshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], displayName)
    // iconURL may be null here, which matches the optional flag on field 3.
    writer.writeString(RESPONSE_FIELDS[3], iconURL)
    writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
  }

  companion object {
    /**
     * Only iconURL is marked nullable; the other four are required, which is why invoke asserts
     * them non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forString("iconURL", "iconURL", null, true, null),
        ResponseField.forEnum("type", "type", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment DepositSubSection on DepositSubSection {\n" +
        "  __typename\n" +
        "  itemType\n" +
        "  displayName\n" +
        "  iconURL\n" +
        "  type\n" +
        "}"

    operator fun invoke(reader: ResponseReader): DepositSubSection {
      // The !! throws if a required field comes back null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Enum fields travel as strings and are turned into their enum types by safeValueOf.
      val itemType = ListingItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
      val displayName = reader.readString(RESPONSE_FIELDS[2])!!
      // iconURL has no !!, so a missing value simply stays null.
      val iconURL = reader.readString(RESPONSE_FIELDS[3])
      val type = SubSectionType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
      return DepositSubSection(
          __typename = __typename,
          itemType = itemType,
          displayName = displayName,
          iconURL = iconURL,
          type = type
      )
    }

    fun Mapper(): ResponseFieldMapper<DepositSubSection> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
