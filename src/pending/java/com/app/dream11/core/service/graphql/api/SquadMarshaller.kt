package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Flag
import kotlin.jvm.functions.Function2 as `TextViewBindingAdapter$BeforeTextChanged`
import o.onPrepare

internal object SquadMarshaller :
    `TextViewBindingAdapter$BeforeTextChanged`<List<Flag>?, onPrepare._2, Unit> {
   override operator fun invoke(`value`: List<Flag>?, listItemWriter: onPrepare._2) {
    // Flags are non-null, so marshaller() is called directly on each one. A null list writes
    // nothing.
    `value`?.forEach { value_ ->
      listItemWriter.`$values`(value_.marshaller())
    }
  }
}
