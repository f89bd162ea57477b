package o

import com.app.dream11.model.IAppDataProvider

/**
 * The payments feature, over the shared service and data providers: event tracking (from
 * BaseFeature), the automator builds' mock-payments switch and the payment auth values that the
 * UPI plugin and card-vault calls use. Nothing in the tree turns the mock switch on or stores auth
 * values, so the switch is off and the values are empty.
 */
class PaymentFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule {
    fun isMockPaymentsEnabled(): Boolean = false

    fun authBase64(): String = ""

    fun authChecksum(): String = ""

    /** The scope PaymentServiceImpl runs its calls in (FeatureExecutor). */
    fun scope(): String = "payments"
}
