/*
 * This is the Apollo field mapper for ContestItem.Tour. The response reader passes through
 * onPrepareFromMediaId.of before Tour.invoke constructs the tour.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourMapper : ResponseMapper<ContestItem.Tour> {
    override fun map(responseReader: ResponseReader): ContestItem.Tour = ContestItem.Tour.invoke(onPrepareFromMediaId.of(responseReader))
}
