/*
 * Passes each TeamPreviewArtwork's marshaller() to listItemWriter.`$values`, in list order. A null
 * list writes nothing, and an empty list makes no calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepare

internal object TeamPreviewArtworksWriter : Function2<List<GUserTeam.TeamPreviewArtwork>?,
    onPrepare._2, Unit> {
  override fun invoke(value: List<GUserTeam.TeamPreviewArtwork>?, listItemWriter: onPrepare._2) {
    value?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
