package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Delegates to MyNetworkInfo.Fragments, which assembles the embedded fragment from the reader.
 */
class MyNetworkInfoFragmentsMapper : ResponseMapper<ContestItem.MyNetworkInfo.Fragments> {
    override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo.Fragments =
        ContestItem.MyNetworkInfo.Fragments.invoke(responseReader)
}
