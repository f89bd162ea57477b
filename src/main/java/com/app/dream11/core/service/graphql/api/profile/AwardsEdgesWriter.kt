/*
 * Passes each Edge's marshaller() to the writer's `$values` in list order; a null or empty list
 * writes nothing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

object AwardsEdgesWriter : Function2<List<MiniProfileQuery.Edge>?, onPrepare._2, Unit> {
  override fun invoke(data: List<MiniProfileQuery.Edge>?, writer: onPrepare._2) {
    data?.forEach {
      writer.`$values`(it.marshaller())}
    }
  }
