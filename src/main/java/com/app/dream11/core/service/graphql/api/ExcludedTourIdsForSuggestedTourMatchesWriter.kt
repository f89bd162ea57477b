/*
 * Passes each tour id, in list order, to the list item writer; an empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlay

class ExcludedTourIdsForSuggestedTourMatchesWriter(
  private val ids: List<Int>
) : onPlay.valueOf {
  public override fun write(listItemWriter: onPlay._2) {
    ids.forEach { it -> listItemWriter.invoke(it) }
  }
}
