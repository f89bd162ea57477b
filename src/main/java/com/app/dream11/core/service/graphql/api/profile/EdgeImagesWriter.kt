/*
 * Passes each Image's marshaller() to the writer's `$values` in list order; a null or empty list
 * writes nothing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

object EdgeImagesWriter : Function2<List<MiniProfileQuery.Image>?, onPrepare._2, Unit> {
  override fun invoke(data: List<MiniProfileQuery.Image>?, writer: onPrepare._2) {
    data?.forEach {
      writer.`$values`(it.marshaller())}
    }
  }
