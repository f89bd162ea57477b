package com.alralin.graphql.api

import java.io.IOException

import o.onMediaButtonEvent
import o.onPlay

class FetchSavedCardsV2QueryVariablesMarshaller(private val query: FetchSavedCardsV2Query) : onMediaButtonEvent {
    @Throws(IOException::class)
    override fun marshal(writer: onPlay) {
        writer.valueOf("customerId", query.customerId)
        // paymentFlow and version are written as their rawValue, not as the objects themselves.
        writer.valueOf("paymentFlow", query.paymentFlow.rawValue)
        // amount goes through Instrument, the only variable here not written with valueOf.
        writer.Instrument("amount", query.amount)
        writer.valueOf("checksum", query.checksum)
        writer.valueOf("accountKey", query.accountKey)
        writer.valueOf("merchantKey", query.merchantKey)
        writer.valueOf("base64Request", query.base64Request)
        writer.valueOf("version", query.version.rawValue)
    }
}
