/*
 * Writes the query's six values as string input fields through Apollo's InputFieldWriter, reading
 * each from the query given at construction.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetSavedCardDetailQueryVariablesMarshaller(private val query: GetSavedCardDetailQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Each key is the variable name sent with the request, so renaming one breaks its match
        // with the query's declared variables.
        writer.writeString("merchantKey", query.merchantKey)
        writer.writeString("accountKey", query.accountKey)
        writer.writeString("customerId", query.customerId)
        writer.writeString("token", query.token)
        writer.writeString("base64Request", query.base64Request)
        writer.writeString("checksum", query.checksum)
    }

}
