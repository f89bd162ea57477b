package o

import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplInitiatePaymentMutation
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.api.CardBinEligibilityQuery
import com.alralin.graphql.api.CreateDortarixForNewCardOrderMutation
import com.alralin.graphql.api.CreateDortarixForSavedCardOrderMutation
import com.alralin.graphql.api.DeleteCardMutation
import com.alralin.graphql.api.FetchSavedCardsV2Query
import com.alralin.graphql.api.GetDortarixForCardsInitiatePayloadQuery
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.graphql.api.GetSavedCardDetailQuery
import com.alralin.graphql.api.GetSavedCardsListQuery
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.api.CheckPhonePeAvailabilityQuery
import com.alralin.graphql.api.GetUpiIntentAppListQuery
import com.alralin.graphql.api.GetUpiPluginHealthDetailsQuery
import com.alralin.graphql.api.GetUpiPluginInitiatePayloadQuery
import com.alralin.graphql.api.GetUpiPluginGetSessionTokenPayloadQuery
import com.alralin.graphql.api.GetUpiPluginOnboardingPayloadQuery
import com.alralin.graphql.api.GetUpiPluginProfileManagementPayloadQuery
import com.alralin.graphql.api.GetUpiPluginUpdateAuthPayloadQuery
import com.alralin.graphql.api.CreateUPIPluginOrderMutation
import com.alralin.graphql.type.BankAccountDetails
import com.alralin.graphql.api.UPIMutation
import com.alralin.graphql.api.PaytmOrderMutation
import com.alralin.graphql.api.PhonePeOrderMutation
import com.alralin.graphql.api.CreateUPICollectOrderMutation
import com.alralin.graphql.api.CreateUPIIntentOrderMutation
import com.alralin.graphql.api.FetchWalletBalanceQuery
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletAddMoneyMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.Wallet
import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.api.UpiCollectAvailabilityQuery
import com.alralin.graphql.type.PaymentInstrument
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.PaymentFlow
import com.alralin.graphql.type.ValidationVersion
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import common.UrlProvider
import io.reactivex.Observable
import okhttp3.OkHttpClient
import com.alralin.commons.cards.BinDetailsPaymentFlow as CardBinDetailsPaymentFlow
import com.alralin.commons.cards.ConsentType as CardConsentType
import com.alralin.graphql.type.BinDetailsPaymentFlow

/**
 * The payments SDK's GraphQL calls: each builds its operation, runs it on an Apollo client whose
 * server is the one UrlProvider names, and emits the operation's data (or the part the callers
 * read). A failed call, or a reply without data (e.g. only GraphQL errors), reaches the
 * subscriber as an error.
 */
class GraphQlInterface(private val apolloClient: ApolloClient) {

    constructor() : this(OkHttpClient())

    constructor(okHttpClient: OkHttpClient) : this(
        ApolloClient.builder()
            .serverUrl(UrlProvider.getGraphqlBaseUrl())
            .okHttpClient(okHttpClient)
            .build()
    )

    // region BNPL

    fun getBnpl(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        bnplName: BNPL,
        amount: Double,
        base64Request: String,
        checksum: String,
    ): `TextViewCompat$Api17Impl`<BnplEligibilityQuery.Data?> =
        data(apolloClient.query(BnplEligibilityQuery(merchantKey, accountKey, customer, bnplName, amount, base64Request, checksum)))
            .values { it }

    fun unlinkBnpl(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        bnplName: BNPL,
        base64Request: String,
        checksum: String,
    ): `TextViewCompat$Api17Impl`<BnplUnlinkUserMutation.BnplUnlinkUser?> =
        data(apolloClient.mutate(BnplUnlinkUserMutation(merchantKey, accountKey, customer, bnplName, base64Request, checksum)))
            .values { it.bnplUnlinkUser }

    fun initiateBnpl(
        merchantKey: String,
        accountKey: String,
        orderNumber: String,
        amount: Double,
        postPaymentUrl: PaymentCallbackInput,
        customer: Customer,
        bnplName: BNPL,
        otps: List<String>?,
        base64Request: String,
        checksum: String,
    ): `TextViewCompat$Api17Impl`<BnplInitiatePaymentMutation.BnplInitiatePayment?> =
        data(
            apolloClient.mutate(
                BnplInitiatePaymentMutation(
                    merchantKey, accountKey, customer, bnplName, amount, orderNumber, postPaymentUrl,
                    Input.optional(otps), base64Request, checksum
                )
            )
        ).values { it.bnplInitiatePayment }

    fun resendOtp(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        bnplName: BNPL,
        transactionRefNo: String,
        base64Request: String,
        checksum: String,
    ): `TextViewCompat$Api17Impl`<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp?> =
        data(
            apolloClient.mutate(
                BnplInitiatePaymentResendOtpMutation(merchantKey, accountKey, customer, bnplName, transactionRefNo, base64Request, checksum)
            )
        ).values { it.bnplInitiatePaymentResendOtp }

    fun payBNPL(
        otp: String,
        transactionRefNo: String,
        bnplName: BNPL,
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
    ): `TextViewCompat$Api17Impl`<BnplPayWithOtpMutation.BnplPayWithOtp?> =
        data(
            apolloClient.mutate(
                BnplPayWithOtpMutation(merchantKey, accountKey, customer, bnplName, transactionRefNo, otp, base64Request, checksum)
            )
        ).values { it.bnplPayWithOtp }

    fun bnplAutoDebitPay(
        merchantKey: String,
        accountKey: String,
        orderNumber: String,
        amount: Double,
        postPaymentUrl: PaymentCallbackInput,
        customer: Customer,
        bnplName: BNPL,
        otps: List<String>?,
        base64Request: String,
        checksum: String,
    ): `TextViewCompat$Api17Impl`<BnplAutoDebitPayMutation.BnplAutoDebitPay?> =
        data(
            apolloClient.mutate(
                BnplAutoDebitPayMutation(
                    merchantKey, accountKey, customer, bnplName, amount, orderNumber, postPaymentUrl,
                    setMetadata.Instrument(otps), base64Request, checksum
                )
            )
        ).values { it.bnplAutoDebitPay }

    // endregion

    // region Cards

    fun getSavedCards(
        merchantKey: String,
        accountKey: String,
        customerId: String,
        transactionAmount: Double,
        base64Request: String,
        checksum: String,
    ): `TextViewCompat$Api17Impl`<GetSavedCardsListQuery.Data> =
        data(apolloClient.query(GetSavedCardsListQuery(merchantKey, accountKey, customerId, transactionAmount, base64Request, checksum)))

    fun payWithCard(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        orderNumber: String,
        cardToken: String,
        amount: Double,
        last4Digit: String,
        checksum: String,
        base64Request: String,
        consentType: CardConsentType,
        successUrl: String,
        errorUrl: String,
    ): `TextViewCompat$Api17Impl`<PayWithCardMutation.PayWithCardToken> =
        data(
            apolloClient.mutate(
                PayWithCardMutation(
                    merchantKey, accountKey, customer, orderNumber, cardToken, amount, last4Digit, checksum,
                    base64Request, callback(successUrl, errorUrl), Input.optional(consentType.toGraphQl())
                )
            )
        ).values { it.payWithCardToken }

    fun getSavedCardDetail(
        merchantKey: String,
        accountKey: String,
        customerId: String,
        token: String,
        checksum: String,
        base64Request: String,
    ): `TextViewCompat$Api17Impl`<GetSavedCardDetailQuery.Data> =
        data(apolloClient.query(GetSavedCardDetailQuery(merchantKey, accountKey, customerId, token, base64Request, checksum)))

    fun payAndSaveCard(
        customer: Customer,
        nameOnCard: String,
        orderNumber: String,
        amount: Double,
        cvv: String,
        checksum: String,
        base64Request: String,
        accountKey: String,
        merchantKey: String,
        rawCardNumber: String,
        cardName: String,
        expiry: CardExpiryInput,
        isOneTime: CardConsentType,
        successUrl: String,
        errorUrl: String,
    ): `TextViewCompat$Api17Impl`<PayAndSaveCardMutation.PayAndSaveCard> =
        data(
            apolloClient.mutate(
                PayAndSaveCardMutation(
                    customer = customer,
                    nameOnCard = nameOnCard,
                    orderNumber = orderNumber,
                    amount = amount,
                    cvv = cvv,
                    checksum = checksum,
                    base64Request = base64Request,
                    postPaymentUrl = callback(successUrl, errorUrl),
                    accountKey = accountKey,
                    merchantKey = merchantKey,
                    cardNumber = rawCardNumber,
                    nickname = cardName,
                    expiry = expiry,
                    consentType = Input.optional(isOneTime.toGraphQl()),
                )
            )
        ).values { it.payAndSaveCard }

    fun deleteCard(
        merchantKey: String,
        accountKey: String,
        customerId: String,
        token: String,
        checksum: String,
        base64Request: String,
    ): `TextViewCompat$Api17Impl`<DeleteCardMutation.DeleteCard> =
        data(apolloClient.mutate(DeleteCardMutation(merchantKey, accountKey, customerId, token, base64Request, checksum)))
            .values { it.deleteCard }

    fun checkCardBin(
        merchantKey: String,
        accountKey: String,
        cardBin: String,
        checksum: String,
        authReq: String,
        paymentFlow: CardBinDetailsPaymentFlow,
    ): `TextViewCompat$Api17Impl`<CardBinEligibilityQuery.Data> =
        data(
            apolloClient.query(
                CardBinEligibilityQuery(
                    merchantKey, accountKey, cardBin, checksum, authReq,
                    Input.optional(BinDetailsPaymentFlow.valueOf(paymentFlow.name))
                )
            )
        )

    /** The mutation has no field for transactionUuid, so it is not sent. */
    fun saveCard(
        merchantKey: String,
        accountKey: String,
        cardNumber: String,
        nameOnCard: String,
        nickName: String,
        customer: Customer,
        expiry: CardExpiryInput,
        checksum: String,
        base64Request: String,
        consentType: CardConsentType,
        transactionUuid: String?,
    ): `TextViewCompat$Api17Impl`<SaveCardMutation.Data> =
        data(
            apolloClient.mutate(
                SaveCardMutation(
                    merchantKey = merchantKey,
                    accountKey = accountKey,
                    cardNumber = cardNumber,
                    nameOnCard = Input.optional(nameOnCard),
                    nickname = Input.optional(nickName),
                    customer = customer,
                    expiry = expiry,
                    checksum = checksum,
                    base64Request = base64Request,
                    consentType = Input.optional(consentType.toGraphQl()),
                )
            )
        )

    // endregion

    // region Dortarix cards

    fun getDortarixForCardsInitiatePayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
    ): `TextViewCompat$Api17Impl`<GetDortarixForCardsInitiatePayloadQuery.Data> =
        data(apolloClient.query(GetDortarixForCardsInitiatePayloadQuery(customer, accountKey, merchantKey)))

    fun createDortarixForNewCardOrder(
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        accountKey: String,
        merchantKey: String,
        postPaymentUrl: PaymentCallbackInput,
        customer: Customer,
        cardNumber: String,
        expiry: CardExpiryInput,
        nameOnCard: String,
        version: ValidationVersion,
        consentType: CardConsentType,
        cvv: String,
    ): `TextViewCompat$Api17Impl`<CreateDortarixForNewCardOrderMutation.Data> =
        data(
            apolloClient.mutate(
                CreateDortarixForNewCardOrderMutation(
                    orderNumber = orderNumber,
                    amount = amount,
                    checksum = checksum,
                    base64Request = base64Request,
                    accountKey = accountKey,
                    merchantKey = merchantKey,
                    postPaymentUrl = postPaymentUrl,
                    customer = customer,
                    cardNumber = cardNumber,
                    expiry = expiry,
                    nameOnCard = nameOnCard,
                    version = Input.optional(version),
                    consentType = Input.optional(consentType.toGraphQl()),
                    cvv = cvv,
                )
            )
        )

    fun createDortarixForSavedCardOrder(
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        accountKey: String,
        merchantKey: String,
        postPaymentUrl: PaymentCallbackInput,
        customer: Customer,
        token: String,
        cvv: String,
        version: ValidationVersion,
        consentType: CardConsentType,
    ): `TextViewCompat$Api17Impl`<CreateDortarixForSavedCardOrderMutation.Data> =
        data(
            apolloClient.mutate(
                CreateDortarixForSavedCardOrderMutation(
                    orderNumber, amount, checksum, base64Request, accountKey, merchantKey, postPaymentUrl,
                    customer, token, cvv, Input.optional(version), Input.optional(consentType.toGraphQl())
                )
            )
        )

    /** Saved cards of the normal payment flow, with the V2 validation that the card orders send. */
    fun fetchSavedCardsV2(
        customerId: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        accountKey: String,
        merchantKey: String,
    ): `TextViewCompat$Api17Impl`<FetchSavedCardsV2Query.Data> =
        data(
            apolloClient.query(
                FetchSavedCardsV2Query(
                    customerId, PaymentFlow.NORMAL, amount, checksum, accountKey, merchantKey, base64Request,
                    ValidationVersion.V2
                )
            )
        )

    fun verifyAndUpdateTxn(
        accountKey: String,
        merchantKey: String,
        transactionRefNumber: String,
        pspResponse: String?,
    ): `TextViewCompat$Api17Impl`<VerifyAndUpdateTxnMutation.Data> =
        data(apolloClient.mutate(VerifyAndUpdateTxnMutation(accountKey, merchantKey, transactionRefNumber, Input.optional(pspResponse))))

    // endregion

    // region OTP auto-read

    fun getOtpReadConfig(
        merchantKey: String,
        accountKey: String,
        checksum: String,
        base64Request: String,
        customerId: String,
    ): `TextViewCompat$Api17Impl`<GetOTPReadConfigQuery.Data> =
        data(apolloClient.query(GetOTPReadConfigQuery(customerId, checksum, accountKey, merchantKey, base64Request)))

    // endregion

    // region UPI

    fun getUpiIntentAppList(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64Request: String,
    ): `TextViewCompat$Api17Impl`<GetUpiIntentAppListQuery.Data> =
        data(apolloClient.query(GetUpiIntentAppListQuery(merchantKey, accountKey, customer, base64Request, checksum)))

    fun getUpiCollectAvailability(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64Request: String,
    ): `TextViewCompat$Api17Impl`<UpiCollectAvailabilityQuery.Data> =
        data(apolloClient.query(UpiCollectAvailabilityQuery(merchantKey, accountKey, customer, base64Request, checksum)))

    fun getInitiatePayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        udfParameters: setMetadata<Any>,
    ): `TextViewCompat$Api17Impl`<GetUpiPluginInitiatePayloadQuery.Data> =
        data(
            apolloClient.query(
                GetUpiPluginInitiatePayloadQuery(
                    if (udfParameters.defined) Input.optional(udfParameters.value) else Input.absent(),
                    customer, accountKey, merchantKey
                )
            )
        )

    /**
     * The plugin's session-token payload (upiPluginAction GET_SESSION_TOKEN). The document has
     * no variable for utr or idType: they are not sent.
     */
    fun getSessionToken(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        utr: String?,
        idType: String?,
        udfParameters: setMetadata<Any>,
    ): `TextViewCompat$Api17Impl`<GetUpiPluginGetSessionTokenPayloadQuery.Data> =
        data(apolloClient.query(GetUpiPluginGetSessionTokenPayloadQuery(udfParameters.input, customer, accountKey, merchantKey)))

    /** The plugin's onboarding payload (ONBOARDING); utr and orderDate have no variable in the document. */
    fun getOnboardingPayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        utr: String?,
        orderDate: String?,
        udfParameters: setMetadata<Any>,
    ): `TextViewCompat$Api17Impl`<GetUpiPluginOnboardingPayloadQuery.Data> =
        data(apolloClient.query(GetUpiPluginOnboardingPayloadQuery(udfParameters.input, customer, accountKey, merchantKey)))

    /** The plugin's profile-management payload; orderId and orderDate have no variable in the document. */
    fun getProfilePayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        orderId: String?,
        orderDate: String?,
        udfParameters: setMetadata<Any>,
    ): `TextViewCompat$Api17Impl`<GetUpiPluginProfileManagementPayloadQuery.Data> =
        data(
            apolloClient.query(
                GetUpiPluginProfileManagementPayloadQuery(optional(udfParameters), customer, accountKey, merchantKey)
            )
        )

    /** The plugin's update-auth payload; orderId and orderDate have no variable in the document. */
    fun getUpdateAuthPayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        orderId: String?,
        orderDate: String?,
        udfParameters: setMetadata<Any>,
    ): `TextViewCompat$Api17Impl`<GetUpiPluginUpdateAuthPayloadQuery.Data> =
        data(apolloClient.query(GetUpiPluginUpdateAuthPayloadQuery(optional(udfParameters), customer, accountKey, merchantKey)))

    /**
     * The in-app UPI order (createUPIPluginOrder). The document names no result URLs and no
     * variable for txnParams or customData: the callback goes empty and those two are not sent.
     */
    fun createOrder(
        accountKey: String,
        merchantKey: String,
        orderNumber: String,
        txnAmount: Double,
        base64Request: String,
        checksum: String,
        txnParamsStr: String,
        customDataStr: String,
        customer: Customer,
        bankAccountDetails: BankAccountDetails,
    ): `TextViewCompat$Api17Impl`<CreateUPIPluginOrderMutation.Data> =
        data(
            apolloClient.mutate(
                CreateUPIPluginOrderMutation(
                    orderNumber, txnAmount, checksum, base64Request, accountKey, merchantKey,
                    PaymentCallbackInput(), customer, bankAccountDetails
                )
            )
        )

    fun getHealthDetails(
        merchantKey: String,
        accountKey: String,
        bankList: List<String>,
        pspList: List<String>,
    ): `TextViewCompat$Api17Impl`<GetUpiPluginHealthDetailsQuery.Data> =
        data(apolloClient.query(GetUpiPluginHealthDetailsQuery(merchantKey, accountKey, bankList, pspList)))

    fun createUpiOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        paymentInstrument: PaymentInstrument,
    ): `TextViewCompat$Api17Impl`<UPIMutation.Data> =
        data(
            apolloClient.mutate(
                UPIMutation(
                    accountKey, merchantKey, orderNumber, amount, checksum, base64Request, customer,
                    callback(successUrl, failureUrl), paymentInstrument
                )
            )
        )

    fun createUpiCollectOrder(
        accountKey: String,
        merchantKey: String,
        customerInfo: CustomerInfo,
        sucessUrl: String,
        failureUrl: String,
        clientOrderId: String,
        amount: Double,
        hmac: String,
        authModel: String,
    ): `TextViewCompat$Api17Impl`<CreateUPICollectOrderMutation.Data> =
        data(
            apolloClient.mutate(
                CreateUPICollectOrderMutation(
                    accountKey, merchantKey, clientOrderId, amount, hmac, authModel, customerInfo,
                    callback(sucessUrl, failureUrl)
                )
            )
        )

    fun createUpiIntentOrder(
        accountKey: String,
        merchantKey: String,
        customerInfo: Customer,
        sucessUrl: String,
        failureUrl: String,
        clientOrderId: String,
        amount: Double,
        hmac: String,
        authModel: String,
        flowType: String?,
    ): `TextViewCompat$Api17Impl`<CreateUPIIntentOrderMutation.Data> =
        data(
            apolloClient.mutate(
                CreateUPIIntentOrderMutation(
                    accountKey, merchantKey, clientOrderId, amount, hmac, authModel, customerInfo,
                    callback(sucessUrl, failureUrl), setMetadata.Instrument(flowType)
                )
            )
        )

    fun verifyTxn(
        accountKey: String,
        merchantKey: String,
        transactionRefNumber: String,
        pspResponse: String?,
    ): `TextViewCompat$Api17Impl`<VerifyAndUpdateTxnMutation.Data> =
        verifyAndUpdateTxn(accountKey, merchantKey, transactionRefNumber, pspResponse)

    fun createPhonePeOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderId: String,
        amount: Double,
        checksum: String,
        authKey: String,
        allowedPackages: List<String>?,
    ): `TextViewCompat$Api17Impl`<PhonePeOrderMutation.Data> =
        data(
            apolloClient.mutate(
                PhonePeOrderMutation(
                    accountKey, merchantKey, orderId, amount, checksum, authKey, customer,
                    callback(successUrl, failureUrl), Input.optional(allowedPackages)
                )
            )
        )

    /** A Paytm charge's order (PaytmPaymentProcessor): the transaction token and the page's callback URL. */
    fun createPaytmOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        offerTags: List<String>?,
    ): `TextViewCompat$Api17Impl`<PaytmOrderMutation.Data> =
        data(
            apolloClient.mutate(
                PaytmOrderMutation(
                    accountKey, merchantKey, orderNumber, amount, checksum, base64Request, customer,
                    callback(successUrl, failureUrl), Input.optional(offerTags)
                )
            )
        )

    /** An Amazon Pay charge's order (AmazonPayCharger): paid at once, or a charge page to open. */
    fun createAmazonPayOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        offerTags: List<String>?,
    ): `TextViewCompat$Api17Impl`<AmazonpayOrderMutation.Data> =
        data(
            apolloClient.mutate(
                AmazonpayOrderMutation(
                    accountKey, merchantKey, orderNumber, amount, checksum, base64Request, customer,
                    callback(successUrl, failureUrl), Input.optional(offerTags)
                )
            )
        )

    fun checkPhonePeAvailability(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64Request: String,
    ): `TextViewCompat$Api17Impl`<CheckPhonePeAvailabilityQuery.Data> =
        data(apolloClient.query(CheckPhonePeAvailabilityQuery(merchantKey, accountKey, customer, checksum, base64Request)))

    // endregion

    // region Wallets

    fun createWalletOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        wallet: Wallet,
        orderNumber: String,
        amount: Double,
        successUrl: String,
        failureUrl: String,
        deviceId: String,
        orderType: OrderTypeEnum,
    ): `TextViewCompat$Api17Impl`<WalletCreateOrderMutation.Data> =
        data(
            apolloClient.mutate(
                WalletCreateOrderMutation(
                    accountKey, merchantKey, orderNumber, amount, customer, deviceId, checksum, base64Request,
                    callback(successUrl, failureUrl), wallet, orderType = orderType
                )
            )
        )

    fun sendOtp(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        deviceId: String,
        wallet: Wallet,
    ): `TextViewCompat$Api17Impl`<WalletSendOtpMutation.WalletOtpSend> =
        data(apolloClient.mutate(WalletSendOtpMutation(merchantKey, accountKey, customer, base64Request, checksum, deviceId, wallet)))
            .values { it.walletOtpSend }

    fun validateOtp(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        otp: String,
        validateToken: String,
        base64Request: String,
        checksum: String,
        deviceId: String,
        wallet: Wallet,
        transactionAmount: Double? = null,
        walletVersionCode: Int? = null,
    ): `TextViewCompat$Api17Impl`<WalletOtpValidateMutation.WalletOtpValidate> =
        data(
            apolloClient.mutate(
                WalletOtpValidateMutation(
                    merchantKey, accountKey, customer, otp, validateToken, base64Request, checksum, deviceId, wallet,
                    Input.optional(transactionAmount), Input.optional(walletVersionCode)
                )
            )
        ).values { it.walletOtpValidate }

    fun fetchBalance(
        merchantKey: String,
        accountKey: String,
        customerId: String,
        checksum: String,
        base64Request: String,
        wallet: Wallet,
        transactionAmount: Double?,
        deviceId: String?,
        walletVersionCode: Int?,
    ): `TextViewCompat$Api17Impl`<FetchWalletBalanceQuery.Data> =
        data(
            apolloClient.query(
                FetchWalletBalanceQuery(
                    merchantKey, accountKey, customerId, checksum, base64Request, Input.optional(deviceId), wallet,
                    Input.optional(transactionAmount), Input.optional(walletVersionCode)
                )
            )
        )

    fun autoDebit(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        wallet: Wallet,
        orderNumber: String,
        amount: Double,
        successUrl: String,
        failureUrl: String,
        offerTags: List<String>?,
        deviceId: String?,
        walletVersionCode: Int?,
    ): `TextViewCompat$Api17Impl`<WalletAutoDebitMutation.WalletAutoDebit> =
        data(
            apolloClient.mutate(
                WalletAutoDebitMutation(
                    merchantKey, accountKey, customer, base64Request, checksum, wallet, orderNumber, amount,
                    callback(successUrl, failureUrl), setMetadata.Instrument(deviceId), setMetadata.Instrument(offerTags),
                    setMetadata.Instrument(walletVersionCode)
                )
            )
        ).values { it.walletAutoDebit }

    fun unlinkWallet(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        wallet: Wallet,
    ): `TextViewCompat$Api17Impl`<UnlinkWalletMutation.UnlinkWallet> =
        data(apolloClient.mutate(UnlinkWalletMutation(merchantKey, accountKey, customer, base64Request, checksum, wallet)))
            .values { it.unlinkWallet }

    fun validateOtpWithKyc(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        otp: String,
        validateToken: String,
        base64Request: String,
        checksum: String,
        deviceId: String,
        wallet: Wallet,
        kycInfo: KYCInfo,
        transactionAmount: Double?,
        walletVersionCode: Int?,
        meta: Any?,
    ): `TextViewCompat$Api17Impl`<WalletValidateOtpWithKycMutation.Data> =
        data(
            apolloClient.mutate(
                WalletValidateOtpWithKycMutation(
                    accountKey, merchantKey, customer, otp, validateToken, deviceId, checksum, base64Request, wallet,
                    Input.optional(transactionAmount), Input.optional(walletVersionCode), kycInfo, Input.optional(meta)
                )
            )
        )

    /** As createWalletOrder, with the wallet's version code. */
    fun createOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        wallet: Wallet,
        orderNumber: String,
        amount: Double,
        successUrl: String,
        failureUrl: String,
        deviceId: String,
        walletVersionCode: Int?,
        orderType: OrderTypeEnum,
    ): `TextViewCompat$Api17Impl`<WalletCreateOrderMutation.Data> =
        data(
            apolloClient.mutate(
                WalletCreateOrderMutation(
                    accountKey, merchantKey, orderNumber, amount, customer, deviceId, checksum, base64Request,
                    callback(successUrl, failureUrl), wallet, Input.optional(walletVersionCode), orderType
                )
            )
        )

    /** A wallet top-up (PhonePeWalletPayment): the page to send the user to comes back as redirectUrl. */
    fun walletAddMoney(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64Request: String,
        wallet: Wallet,
        amount: Double,
        redirectUrl: String,
        walletVersionCode: Int?,
        orderNumber: String?,
    ): `TextViewCompat$Api17Impl`<WalletAddMoneyMutation.WalletAddMoney> =
        data(
            apolloClient.mutate(
                WalletAddMoneyMutation(
                    merchantKey, accountKey, customer, checksum, base64Request, wallet, amount, redirectUrl,
                    Input.optional(walletVersionCode), Input.optional(orderNumber)
                )
            )
        ).values { it.walletAddMoney }

    // endregion

    // region Net banking

    fun getNetBankingConfig(
        merchantKey: String,
        accountKey: String,
        checksum: String,
        base64Request: String,
        customerId: String,
    ): `TextViewCompat$Api17Impl`<GetNetBankingConfigQuery.Data> =
        data(apolloClient.query(GetNetBankingConfigQuery(customerId, checksum, accountKey, merchantKey, base64Request)))

    fun createNetbankingOrder(
        customer: Customer,
        orderNumber: String,
        bankCode: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        successUrl: String,
        failureUrl: String,
        accountKey: String,
        merchantKey: String,
    ): `TextViewCompat$Api17Impl`<CreateNetbankingOrderMutation.Data> =
        data(
            apolloClient.mutate(
                CreateNetbankingOrderMutation(
                    customer, orderNumber, bankCode, amount, checksum, base64Request,
                    callback(successUrl, failureUrl), accountKey, merchantKey
                )
            )
        )

    // endregion

    private fun callback(successUrl: String, errorUrl: String): PaymentCallbackInput =
        PaymentCallbackInput(Input.optional(errorUrl), Input.optional(successUrl), Input.absent())

    private fun optional(udfParameters: setMetadata<Any>): Input<Any?> =
        if (udfParameters.defined) Input.optional(udfParameters.value) else Input.absent()

    private fun CardConsentType.toGraphQl(): ConsentType = ConsentType.valueOf(name)

    /** Runs the call and emits its data; a failed call or a GraphQL error is its ErrorResult (mapErrors). */
    private fun <T> data(call: ApolloCall<T>): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(Observable.create<Response<T>> { emitter ->
            val running = call.clone()
            emitter.setCancellable { running.cancel() }
            running.enqueue(object : ApolloCall.Callback<T>() {
                override fun onResponse(response: Response<T>) {
                    emitter.onNext(response)
                    emitter.onComplete()
                }

                override fun onFailure(e: ApolloException) {
                    emitter.tryOnError(e)
                }
            })
        }.mapErrors()).values { it.data }
}
