/*
 * This is the Apollo field mapper for the Fragments holder of ContestItem.MyNetworkInfo. The
 * reader goes through onPrepareFromMediaId.of, and Fragments.invoke then builds the fragment set
 * from it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyNetworkInfoFragmentsMapper : ResponseMapper<ContestItem.MyNetworkInfo.Fragments> {
    override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo.Fragments =
        ContestItem.MyNetworkInfo.Fragments.invoke(onPrepareFromMediaId.of(responseReader))
}
