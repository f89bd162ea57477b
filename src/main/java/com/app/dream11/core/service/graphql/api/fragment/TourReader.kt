/*
 * Exposes the Tour mapping as a function object over ResponseReader. It builds the tour just as
 * TourMapper does.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourReader : Function1<ResponseReader, ContestItem.Tour> {
    override fun invoke(reader: ResponseReader): ContestItem.Tour = ContestItem.Tour.invoke(onPrepareFromMediaId.of(reader))
}
