package com.alralin.graphql.api

import common.PayInstrumentMapper
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** PaymentSectionsQuery: its request carries the variables; a response's options map to the SDK's instruments. */
class PaymentSectionsQueryTest {
    @Test
    fun sectionsParseAndMapToInstruments() {
        val query = PaymentSectionsQuery("m", "a", "c-1", "sum", "req")
        assertTrue(query.composeRequestBody().utf8().contains("\"customerId\":\"c-1\""))

        val json = """{"data":{"paymentSections":[{"__typename":"PaymentSection","title":"Saved","paymentTypes":[{"__typename":"PaymentType",
            "icon":null,"health":null,"actions":[],"options":[
            {"__typename":"CardDetails","cardNumber":"411111XXXXXX1111","category":"CREDIT","token":"t1","expiry":{"__typename":"Expiry","year":"30","month":"12","isExpired":false},
             "issuer":"HDFC","type":{"__typename":"CardType","name":"VISA","artwork":[{"__typename":"Artwork","src":"visa.png"}]},"nickname":null,"nameOnCard":"A",
             "isAvailable":true,"errorMessage":null,"promotionText":null,"health":{"__typename":"Health","message":"slow","disablePayment":true,"icon":null,"textColor":"#000","backgroundColor":"#fff"}},
            {"__typename":"NetbankingBanks","name":"SBI","code":"SBIN","artwork":null,"isAvailable":null,"errorMessage":null,"promotionText":"5% off"}]}]}]}}"""
        val data = query.parse(Buffer().writeUtf8(json)).data!!
        val options = data.paymentSections!![0].paymentTypes[0].options!!
        assertNull(options[0].asNetbankingBanks)

        val card = PayInstrumentMapper.cardInstrument(options[0].asCardDetails!!)
        assertEquals("HDFC | CREDIT", card.title)
        assertEquals("visa.png", card.iconUrl)
        assertTrue(card.isAvailable && card.health!!.disablePayment)
        val bank = PayInstrumentMapper.netBankingInstrument(options[1].asNetbankingBanks!!)
        assertEquals("SBI", bank.title)
        assertEquals("5% off", bank.promotionText)
        assertEquals(false, bank.isAvailable)
    }
}
