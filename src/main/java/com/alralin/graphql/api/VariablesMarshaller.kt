/*
 * Writes the query's variables as named string input fields, taking each value from the query
 * passed in. The first five fields are written on every call, and paymentFlow only when it is
 * defined.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: CardBinEligibilityQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", query.merchantKey)
        writer.writeString("accountKey", query.accountKey)
        writer.writeString("cardBin", query.cardBin)
        writer.writeString("checksum", query.checksum)
        writer.writeString("base64Request", query.base64Request)
        // The payment flow is only sent when it was explicitly set
        if (query.paymentFlow.defined) {
            // A defined but null value passes null to writeString, not the enum's rawValue.
            writer.writeString("paymentFlow", query.paymentFlow.value?.rawValue)
        }
    }
}
