/*
 * Writes each edge of a list into a list-item writer, one write per item, keeping the list's
 * order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepare

public object ContestListForGroupQueryGetContestListGroupMarshaller11 :
    Function2<List<ContestListForGroupQuery.Edge?>?, onPrepare._2, Unit> {
  public override operator fun invoke(`value`: List<ContestListForGroupQuery.Edge?>?, listItemWriter: onPrepare._2):
      Unit {
    // A null list writes nothing; a null item is written as null, so [e1, null, e2] gives three
    // writes: e1.marshaller(), null, e2.marshaller().
    value?.forEach { value ->
      listItemWriter.`$values`(value?.marshaller())
    }
  }
}
