package core

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import payment.GraphQlFactory

/** Net banking orders: the payments server creates the order for a bank and names the bank's page. */
object NetBankingRepository {
    private val graphQl by lazy { GraphQlFactory.create() }

    /** Loading, then Complete with the bank page's URL, or Error. */
    fun initiatePayment(base64Request: String, checksum: String, bankCode: String, listener: ResponseListener<String>) {
        listener.onEvent(Response.Loading)
        val authModel = base64Request.asAuthModel()
        val customer = Customer(authModel.customer.id, Input.optional(authModel.customer.phone),
            Input.optional(authModel.customer.email), Input.optional(authModel.customer.meta))
        graphQl.createNetbankingOrder(customer, authModel.orderNumber.orEmpty(), bankCode, authModel.amount, checksum,
            base64Request, authModel.postPaymentUrl?.success.orEmpty(), authModel.postPaymentUrl?.failure.orEmpty(),
            authModel.accountKey, authModel.merchantKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onEvent(Response.Complete(it.createNetbankingOrder.url)) },
                { listener.onEvent(Response.Error(it)) })
    }
}
