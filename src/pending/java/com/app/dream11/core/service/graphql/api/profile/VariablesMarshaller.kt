package com.app.dream11.core.service.graphql.api.profile

import common.InputFieldMarshaller
import common.ResponseWriter

public class VariablesMarshaller(
  private val query: MiniProfileQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    // Keys must match the query's variable names; both values are always written.
    writer.writeInt("id", query.id)
    writer.writeBoolean("isAwardsEnabled", query.isAwardsEnabled)
  }
}
