package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date
import o.setMetadata

/**
 * Schema input CompareDate: a date comparison, given by position (the home prefetch sets the second, the lower
 * bound); a field is written only when it was given.
 */
data class CompareDate(
  val eq: setMetadata<Date> = setMetadata.absent(),
  val gt: setMetadata<Date> = setMetadata.absent(),
  val gte: setMetadata<Date> = setMetadata.absent(),
  val lt: setMetadata<Date> = setMetadata.absent(),
  val lte: setMetadata<Date> = setMetadata.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (eq.valueOf) writer.writeCustom("eq", CustomType.DATE, eq.invoke_3)
    if (gt.valueOf) writer.writeCustom("gt", CustomType.DATE, gt.invoke_3)
    if (gte.valueOf) writer.writeCustom("gte", CustomType.DATE, gte.invoke_3)
    if (lt.valueOf) writer.writeCustom("lt", CustomType.DATE, lt.invoke_3)
    if (lte.valueOf) writer.writeCustom("lte", CustomType.DATE, lte.invoke_3)
  }
}
