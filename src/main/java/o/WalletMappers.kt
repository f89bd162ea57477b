/*
 * Converts commons wallet, KYC and order-type values into the generated GraphQL types that the
 * wallet mutations take as input. Wallets and order types map case by case. KYC details go into a
 * GraphQL input whose first two fields are left out.
 */
@file:JvmName("WalletMappers")

package o

import com.alralin.commons.wallets.KycInfo
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Input

/**
 * PHONEPE and ALRALIN map to the GraphQL variants with a _WALLET suffix.
 */
public fun com.alralin.commons.wallets.Wallet.toGraphQlWallet(): Wallet {
    // Any commons wallet not listed here, such as a newly added one, maps to UNKNOWN__ instead of
    // failing.
    return when (this) {
        com.alralin.commons.wallets.Wallet.AMAZONPAY -> Wallet.AMAZONPAY
        com.alralin.commons.wallets.Wallet.PAYTM -> Wallet.PAYTM
        com.alralin.commons.wallets.Wallet.MOBIKWIK -> Wallet.MOBIKWIK
        com.alralin.commons.wallets.Wallet.PHONEPE -> Wallet.PHONEPE_WALLET
        com.alralin.commons.wallets.Wallet.ALRALIN -> Wallet.ALRALIN_WALLET
        else -> Wallet.UNKNOWN__
    }
}

public fun KycInfo.toGraphQlKycInfo(): KYCInfo {
    // Input.absent() leaves the first two fields out of the request entirely rather than sending
    // them as null.
    return KYCInfo(Input.absent(), Input.absent(), firstName, lastName, dateOfBirth, pan)
}

public fun WalletOrderType.toOrderTypeEnum(): OrderTypeEnum {
    // Any order type other than CREDIT or DEBIT maps to UNKNOWN__.
    return when (this) {
        WalletOrderType.CREDIT -> OrderTypeEnum.CREDIT
        WalletOrderType.DEBIT -> OrderTypeEnum.DEBIT
        else -> OrderTypeEnum.UNKNOWN__
    }
}
