/*
 * Passes the reader straight to NetworkInfoFragment.invoke, with no onPrepareFromMediaId.of
 * wrapping, unlike the other readers here.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkInfoFragmentReader : Function1<ResponseReader, NetworkInfoFragment> {
    override fun invoke(reader: ResponseReader): NetworkInfoFragment = NetworkInfoFragment.invoke(reader)
}
