package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.DataHolderFactory

/** Builds the payments feature once, over the same providers that FeatureRegistry's features share. */
class PaymentFeatureProvider private constructor() {
    private val feature: PaymentFeature by lazy {
        PaymentFeature(ServiceFactory.getInstance().provider, DataHolderFactory.getInstance().provider)
    }

    fun paymentFeature(): PaymentFeature = feature

    companion object {
        private val instance = PaymentFeatureProvider()

        @JvmStatic
        fun getInstance(): PaymentFeatureProvider = instance
    }
}
