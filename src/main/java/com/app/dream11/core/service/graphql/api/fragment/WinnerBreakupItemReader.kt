/*
 * Reads one element of a WinnerBreakup list by delegating that element's object to
 * WinnerBreakupReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupItemReader : Function1<ResponseReader.ListItemReader, ContestItem.WinnerBreakup> {
    override fun invoke(reader: ResponseReader.ListItemReader): ContestItem.WinnerBreakup =
        reader.readObject(WinnerBreakupReader) as ContestItem.WinnerBreakup
}
