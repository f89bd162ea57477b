/*
 * Writes a list of banner types as strings, giving each item's rawValue in list order. An empty
 * list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import java.io.IOException

public class OffersQueryVariablesTypesWriter(
  private val `value`: kotlin.collections.List<FeedBannerType>,
) : InputFieldWriter.ListWriter {
  /**
   * Writes the raw value of each banner type using [InputFieldWriter.ListItemWriter]
   */
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { itemValue ->
      listItemWriter.writeString(itemValue.rawValue)
    }
  }
}
