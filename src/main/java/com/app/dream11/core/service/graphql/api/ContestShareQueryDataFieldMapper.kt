/*
 * Turns a response reader into ContestShareQuery.Data by handing it straight to the Data
 * companion's invoke; the mapper keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/** Maps the query response onto [ContestShareQuery.Data]. */
class ContestShareQueryDataFieldMapper : onPlayFromMediaId<ContestShareQuery.Data> {
    public override fun map(responseReader: onPrepareFromMediaId): ContestShareQuery.Data = ContestShareQuery.Data.Companion.invoke(responseReader)
}
