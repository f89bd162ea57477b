/*
 * Builds one WinnerBreakup from a ResponseReader as a function object. WinnerBreakupItemReader
 * applies it to each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupReader : Function1<ResponseReader, ContestItem.WinnerBreakup> {
    override fun invoke(reader: ResponseReader): ContestItem.WinnerBreakup = ContestItem.WinnerBreakup.invoke(onPrepareFromMediaId.of(reader))
}
