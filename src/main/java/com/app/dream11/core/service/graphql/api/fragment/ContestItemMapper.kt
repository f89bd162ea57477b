/*
 * Builds a ContestItem from an Apollo response reader by passing the reader through
 * onPrepareFromMediaId.of and then into ContestItem.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestItemMapper : ResponseMapper<ContestItem> {
    override fun map(responseReader: ResponseReader): ContestItem = ContestItem.invoke(onPrepareFromMediaId.of(responseReader))
}
