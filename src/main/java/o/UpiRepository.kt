/*
 * Finds out which UPI payment routes can be used and starts them, matching UPI apps installed on
 * the device against remote app lists and health data and running the plugin's GraphQL queries and
 * mutations. The singleton keeps two pieces of shared state: the Application given to
 * setApplication, which the availability checks and app-label lookups read, and one
 * CompositeDisposable that holds every subscription it creates. The query methods follow one
 * shape: build a call on the lazily created API, chain it with Schedulers.io() and
 * AndroidSchedulers.mainThread(), and turn the result or throwable into Response events for a
 * ResponseListener. App discovery goes from the installed-app list from
 * `VerticalWidgetRun$1`.queryUpiApps, through optional remote blacklist and health data, to a
 * sorted list of UpiApp.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import com.alralin.commons.AuthModel
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.ErrorResult
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppHealth
import com.alralin.commons.upi.UpiAppStatus
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.graphql.api.CreateUPIPluginOrderMutation
import com.alralin.graphql.api.GetUpiIntentAppListQuery
import com.alralin.graphql.api.GetUpiPluginGetSessionTokenPayloadQuery
import com.alralin.graphql.api.GetUpiPluginHealthDetailsQuery
import com.alralin.graphql.api.GetUpiPluginInitiatePayloadQuery
import com.alralin.graphql.api.GetUpiPluginOnboardingPayloadQuery
import com.alralin.graphql.api.GetUpiPluginProfileManagementPayloadQuery
import com.alralin.graphql.api.GetUpiPluginUpdateAuthPayloadQuery
import com.alralin.graphql.api.UpiCollectAvailabilityQuery
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.BankAccountDetails
import com.alralin.graphql.type.Customer
import com.alralin.upi.UpiActivity
import com.alralin.upi.UpiWebViewActivity
import com.apollographql.apollo.api.Input
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

/**
 * Every method here shares the same fields, so an app uses one application reference and one
 * disposable set for all UPI work.
 */
object UpiRepository {
    /**
     * Must be set through setApplication before getAvailability, checkAppInstalled or findUpiApp
     * run; reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mApplication: Application
    fun setApplication(application: Application) {
        mApplication = application
    }

    /**
     * Built on first use, then reused by every GraphQL call in this object.
     */
    private val API: GraphQlInterface by lazy {
        GraphQlInterface()
    }

    /**
     * Public so callers can dispose or clear it; each fetch, check and query below adds its
     * subscription here, so clearing it cancels all of them together.
     */
    val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Sends the result to the listener; depending on the branch, the answer can come later.
     * base64Request and checksum go only to the GPAY, PHONEPE and PAYTM_UPI checkers, and
     * partnerPackageName only to the UPI_INTENT check.
     */
    fun getAvailability(
        upi: UPI,
        responseListener: ResponseListener<UpiAvailability>,
        base64Request: String = "",
        checksum: String = "",
        partnerPackageName: String? = null
    ) {
        when (upi) {
            UPI.GPAY -> UpiPaymentHandler(responseListener).launch(mApplication, base64Request, checksum)
            UPI.PHONEPE -> UpiPaymentManager(responseListener).checkAvailability(mApplication, base64Request, checksum)
            UPI.PAYTM_UPI -> app.PaytmUpiChecker(responseListener).checkAvailability(mApplication, base64Request, checksum)
            UPI.UPI_INTENT -> checkIntentAvailability(partnerPackageName, responseListener)
            // Collect needs no check: the listener gets Complete with available set to true and
            // AvailabilityCode.SUCCESS at once. Any UPI value without a branch sends no event at
            // all.
            UPI.UPI_COLLECT -> responseListener.onEvent(Response.Complete(
                UpiAvailability(UPI.UPI_COLLECT, true, AvailabilityCode.SUCCESS)
            ))
            else -> {
            }
        }
    }

    /**
     * With no partner name the intent route counts as available. Otherwise the result depends on
     * whether an installed UPI app matches it.
     */
    private fun checkIntentAvailability(
        partnerPackageName: String?,
        responseListener: ResponseListener<UpiAvailability>
    ) {
        // A null, empty or whitespace-only name skips the device check and reports available, for
        // example "  " gives true.
        if (partnerPackageName.isNullOrBlank()) {
            responseListener.onEvent(
                Response.Complete(
                    UpiAvailability(
                        UPI.UPI_INTENT,
                        true,
                        AvailabilityCode.SUCCESS
                    )
                )
            )
        } else {
            // The name is compared, ignoring case, with installed apps' display labels (see
            // checkAppInstalled). The listener gets Complete with the installed flag as the
            // available value.
            checkUpiAppStatus(partnerPackageName, object : ResponseListener<Boolean> {
                override fun onEvent(response: Response<Boolean>) {
                    // An Error is forwarded unchanged. Any other Response kind is dropped, so the
                    // caller sees only Complete or Error from this path.
                    when (response) {
                        is Response.Complete -> responseListener.onEvent(
                            Response.Complete(
                                UpiAvailability(UPI.UPI_INTENT, response.data, AvailabilityCode.SUCCESS)
                            )
                        )
                        is Response.Error -> responseListener.onEvent(response)
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     * The result comes back to the activity's onActivityResult with the same requestCode.
     * pluginParameters may be null and is passed through as is.
     */
    fun startGpayActivity(
        activity: Activity,
        base64Request: String,
        checksum: String,
        pluginParameters: List<String>?,
        requestCode: Int
    ) {
        activity.startActivityForResult(
            UpiActivity.createIntent(
                activity,
                base64Request,
                checksum,
                UPI.GPAY,
                pluginParameters
            ),
            requestCode
        )
    }

    /**
     * Same as startGpayActivity but creates the UpiActivity intent for UPI.PHONEPE.
     */
    fun startPhonePeActivity(
        activity: Activity,
        base64Request: String,
        checksum: String,
        pluginParameters: List<String>?,
        requestCode: Int
    ) {
        activity.startActivityForResult(
            UpiActivity.createIntent(
                activity,
                base64Request,
                checksum,
                UPI.PHONEPE,
                pluginParameters
            ), requestCode
        )
    }

    /**
     * Gives the caller the installed UPI apps, filtered and annotated by the remote intent-app
     * list. Fetch-start and fetched events are logged around the query. An error in the chain goes
     * to RetryAvailabilityCheckCallback, not to a plain Response.Error.
     */
    fun fetchUpiApps(
        context: Context,
        base64Request: String,
        cheksum: String,
        responseListener: ResponseListener<UpiAppsResponse>
    ) {
        UpiEventLogger.sendUpiFetchAppsInitStatus(base64Request)
        // Merchant key, account key and customer id for the query all come from the decoded
        // request.
        val authModel = base64Request.asAuthModel()
        // The remote result passes through IntentAppsToListMapper, then the first
        // `CampaignStorageManager$storage$2` call logs the app list, and the final one sends it to
        // the listener wrapped in UpiAppsResponse.
        disposables.add(
            queryIntentApps(authModel, base64Request, cheksum)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .`ag$a`(IntentAppsToListMapper(context, base64Request))
                .`CampaignStorageManager$storage$2` { apps -> UpiEventLogger.sendUpiAppsFetchedStatus(base64Request, apps) }
                .`CampaignStorageManager$storage$2`(
                    { apps -> responseListener.onEvent(Response.Complete(UpiAppsResponse(apps))) },
                    // Falls back to the locally installed apps when the remote list can't be fetched
                    RetryAvailabilityCheckCallback(context, responseListener)
                )
        )
    }

    /**
     * Returns the remote intent-app query without subscribing; fetchUpiApps adds the chaining and
     * the callbacks.
     */
    private fun queryIntentApps(
        authModel: AuthModel,
        base64Request: String,
        cheksum: String
    ): `TextViewCompat$Api17Impl`<GetUpiIntentAppListQuery.Data> {
        // Only the customer id is sent; the other three Customer inputs are Input.absent(). Keys
        // are passed merchant key first, then account key.
        return API.getUpiIntentAppList(
            authModel.merchantKey, authModel.accountKey,
            Customer(authModel.customer.id, Input.absent(), Input.absent(), Input.absent()),
            cheksum, base64Request
        )
    }

    /**
     * Wraps loadIntentApps in an emitter-based `TextViewCompat$Api17Impl`, so the installed-app
     * scan runs only when the result is subscribed to.
     */
    internal fun mapIntentApps(
        context: Context,
        base64Request: String,
        intentApps: List<GetUpiIntentAppListQuery.UpiIntentApp?>?
    ): `TextViewCompat$Api17Impl`<ArrayList<UpiApp>> {
        return `TextViewCompat$Api17Impl`.invoke { emitter ->
            loadIntentApps(context, intentApps, base64Request, emitter)
        }
    }

    /**
     * Emits one list built from the installed apps, not from the remote list: remote entries with
     * no installed match never appear.
     */
    private fun loadIntentApps(
        context: Context,
        intentApps: List<GetUpiIntentAppListQuery.UpiIntentApp?>?,
        base64Request: String,
        emitter: ObservableEmitter<ArrayList<UpiApp>>
    ) {
        // upiApps holds the apps to show. appNames holds every installed label, blacklisted ones
        // too, for the log event.
        val upiApps = ArrayList<UpiApp>()
        val intentList = `VerticalWidgetRun$1`.queryUpiApps(context)
        val appNames = ArrayList<String>()
        for (resolveInfo in intentList) {
            val appName = resolveInfo.loadLabel(context.packageManager).toString()
            appNames.add(appName)
            // Matches on the display label, ignoring case, and takes the first remote entry with
            // that name. A remote entry with a null name is compared as "", so it never matches a
            // non-empty label.
            val remoteApp = intentApps?.find { appName.equals(it?.name ?: "", ignoreCase = true) }
            if (remoteApp != null) {
                // Blacklisted apps are left out of the list
                if (!remoteApp.isBlacklisted) {
                    upiApps.add(
                        UpiApp(
                            resolveInfo.activityInfo.name,
                            resolveInfo.activityInfo.packageName,
                            appName,
                            remoteApp.health?.let { toUpiAppHealth(it) }
                        )
                    )
                }
                // A matched app never falls through to the plain add below. For example, label
                // "App A" with a blacklisted remote entry "app a" is dropped, and with a
                // non-blacklisted one it is added with its mapped health.
                continue
            }
            // An installed app that the remote list does not know is still offered, with null
            // health.
            upiApps.add(
                UpiApp(
                    resolveInfo.activityInfo.name,
                    resolveInfo.activityInfo.packageName,
                    appName,
                    null
                )
            )
        }

        // Sorting happens after all adds, so blacklisted apps were already removed and unknown
        // apps sort as identifier 0.
        sortByHealth(upiApps)
        UpiEventLogger.sendUpiFetchBlacklistAppsInitStatus(base64Request, appNames)
        // Emits the whole list once and then completes; an empty device list gives an empty list,
        // not an error.
        emitter.onNext(upiApps)
        emitter.onComplete()
    }

    /**
     * Starts payment through one specific installed app picked from the fetched list; the result
     * returns under requestCode.
     */
    fun startUpiAppActivity(
        activity: Activity,
        base64Request: String,
        checksum: String,
        upiApp: UpiApp,
        requestCode: Int
    ) {
        activity.startActivityForResult(
            UpiActivity.createIntent(
                activity,
                base64Request,
                checksum,
                upiApp
            ),
            requestCode
        )
    }

    /**
     * Opens the web payment screen only for a VPA that passes the pattern. Otherwise it reports a
     * payment error under the same requestCode.
     */
    fun startUpiWebActivity(
        activity: Activity,
        base64Request: String,
        checksum: String,
        vpa: String,
        requestCode: Int
    ) {
        // Before the @: letters, digits, '-' and '.'. After it: at least three letters or digits
        // and nothing else. "first.last@okbank" matches, "user@ab" fails (two characters) and
        // "user@ok-bank" fails (hyphen after @).
        val vpaPattern = Pattern.compile("^[a-zA-Z0-9\\-.]+(@[a-zA-Z0-9]{3,})\$")
        val matcher = vpaPattern.matcher(vpa)
        if (matcher.matches()) {
            activity.startActivityForResult(
                UpiWebViewActivity.createIntent(
                    activity,
                    base64Request,
                    checksum,
                    vpa
                ),
                requestCode
            )
        } else {
            // No activity is started for a rejected VPA; the error code and message go to
            // `VerticalWidgetRun$1`.startPaymentError.
            `VerticalWidgetRun$1`.startPaymentError(activity, "GQL02", "Invalid UPI ID", requestCode)
        }
    }

    /**
     * Builds the same UpiWebViewActivity intent as startUpiWebActivity but does not apply the VPA
     * pattern, and launches nothing.
     */
    fun getWebIntent(
        activity: Activity,
        base64Request: String,
        checksum: String,
        vpa: String
    ): Intent {
        return UpiWebViewActivity.createIntent(
            activity,
            base64Request,
            checksum,
            vpa
        )
    }

    /**
     * Device-only version of fetchUpiApps: no remote query, and errors go straight to the listener
     * as Response.Error.
     */
    private fun fetchAppsWithCallback(context: Context, responseListener: ResponseListener<UpiAppsResponse>) {
        disposables.add(
            `TextViewCompat$Api17Impl`.invoke<ArrayList<UpiApp>> { emitter ->
                loadApps(context, emitter)
            }
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .`CampaignStorageManager$storage$2`(
                    { apps -> responseListener.onEvent(Response.Complete(UpiAppsResponse(apps))) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Every installed UPI app is emitted with null health and no blacklist filtering.
     */
    private fun loadApps(
        context: Context,
        emitter: ObservableEmitter<ArrayList<UpiApp>>
    ) {

        val upiApps = ArrayList<UpiApp>()
        val intentList = `VerticalWidgetRun$1`.queryUpiApps(context)
        val appIds = ArrayList<String>()
        for (resolveInfo in intentList) {

            val appName = resolveInfo.loadLabel(context.packageManager).toString()

            appIds.add(appName)
            val upiApp = UpiApp(
                resolveInfo.activityInfo.name,
                resolveInfo.activityInfo.packageName,
                appName,
                null
            )
            upiApps.add(upiApp)
        }

        // All health values are null here, so every key is 0. The sort used by sortWith is stable,
        // so the list keeps the order queryUpiApps returned.
        sortByHealth(upiApps)

        emitter.onNext(upiApps)
        emitter.onComplete()
    }

    /**
     * Public entry point for the device-only app list; delegates to fetchAppsWithCallback.
     */
    fun fetchUpiAppsList(context: Context, responseListener: ResponseListener<UpiAppsResponse>) {
        fetchAppsWithCallback(context, responseListener)
    }

    // Orders apps by ascending health status identifier; apps without health count as 0
    private fun sortByHealth(upiApps: ArrayList<UpiApp>) {
        // Example: identifiers 2, none and 1 become keys 2, 0 and 1, so the result is none, 1, 2.
        upiApps.sortWith(Comparator { o1, o2 -> (o1?.upiHealth?.healthStatusIdentifier ?: 0) - (o2?.upiHealth?.healthStatusIdentifier ?: 0) })
    }

    /**
     * Turns the installed check for one app label into a Boolean Complete, or an Error if the
     * chain fails.
     */
    private fun checkUpiAppStatus(appName: String, responseListener: ResponseListener<Boolean>) {
        disposables.add(
            fetchUpiAppStatus(appName)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .`CampaignStorageManager$storage$2`(
                    { status -> responseListener.onEvent(Response.Complete(status.isAvailable)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Nothing is scanned until the returned source is subscribed to. Each subscription scans the
     * installed apps again.
     */
    internal fun fetchUpiAppStatus(appName: String): `TextViewCompat$Api17Impl`<UpiAppStatus> {
        return `TextViewCompat$Api17Impl`.invoke { checkAppInstalled(appName, it) }
    }

    /**
     * Always emits exactly one UpiAppStatus and then completes. A missing app is reported as not
     * installed, never as an error.
     */
    private fun checkAppInstalled(upiIntentAppName: String, emitter: ObservableEmitter<UpiAppStatus>) {
        var upiAppInstalled = false
        val intentList: List<ResolveInfo> = `VerticalWidgetRun$1`
            .queryUpiApps(mApplication.applicationContext)
        for (resolveInfo in intentList) {
            val appName = resolveInfo.loadLabel(mApplication.packageManager).toString()
            // Stops at the first label that matches, ignoring case. Example: "app a" matches the
            // label "App A".
            if (appName.equals(upiIntentAppName, ignoreCase = true)) {
                upiAppInstalled = true
                break
            }
        }
        // The status carries the requested name as given, not the label's casing.
        emitter.onNext(
            UpiAppStatus(
                upiIntentAppName,
                upiAppInstalled,
                false,
                null
            )
        )
        emitter.onComplete()
    }

    /**
     * For each name: check whether it is installed, then merge in any remote blacklist and health
     * data, then collect all statuses into a single list. One entry comes out per input name,
     * duplicates included.
     */
    internal fun mapIntentAppsStatus(
        appNames: List<String>,
        healthResult: List<GetUpiIntentAppListQuery.UpiIntentApp>?
    ): Single<List<UpiAppStatus>> {
        return io.reactivex.Observable.fromIterable(appNames)
            .flatMap { appName -> fetchUpiAppStatus(appName) }
            .flatMap { status -> mergeAppHealth(status, healthResult) }
            .toList()
    }

    /**
     * Fills blacklist and health on the given status from the first remote entry with the same
     * name, ignoring case.
     */
    private fun mergeAppHealth(
        upiAppAvailability: UpiAppStatus,
        intentListResult: List<GetUpiIntentAppListQuery.UpiIntentApp?>?
    ): `TextViewCompat$Api17Impl`<UpiAppStatus> {
        // orEmpty makes a null remote list behave like an empty one, so no entry matches.
        return `TextViewCompat$Api17Impl`.invoke { emitter ->
            val resultApp = intentListResult.orEmpty().stream().filter { app: GetUpiIntentAppListQuery.UpiIntentApp? ->
                app?.name.equals(upiAppAvailability.appName, ignoreCase = true)
            }.findFirst().orElse(null)
            // With no matching entry the status is emitted unchanged. The same object is changed
            // in place, not copied, and then emitted.
            if (resultApp != null) {
                upiAppAvailability.isBlackListed = resultApp.isBlacklisted
                upiAppAvailability.upiAppHealth = resultApp.health?.let { toUpiAppHealth(it) }
            }
            emitter.onNext(upiAppAvailability)
            emitter.onComplete()
        }
    }

    /**
     * Converts remote health data into the UpiAppHealth that sortByHealth and the UI read. Its
     * rank comes from the HealthStatus chosen here.
     */
    fun toUpiAppHealth(health: GetUpiIntentAppListQuery.Health): UpiAppHealth {
        // A null disablePayment counts as false, both here and in the stored flag. A null icon
        // becomes an empty src string.
        val healthStatus = HealthStatus.getObject(health.disablePayment ?: false, health.message)
        return UpiAppHealth(
            healthStatus,
            health.disablePayment ?: false,
            healthStatus.rank,
            health.message,
            health.icon?.src ?: "",
            health.textColor,
            health.backgroundColor
        )
    }

    /**
     * Looks up one installed UPI app by its display label, for callers that have only a name.
     */
    fun fetchAppByName(activity: Activity, upiAppName: String): `TextViewCompat$Api17Impl`<UpiApp> {
        return `TextViewCompat$Api17Impl`.invoke {
            findUpiApp(activity, upiAppName, it)
        }
    }

    /**
     * Emits a UpiApp with null health if a label matches, ignoring case. Otherwise it signals
     * ErrorResult FE007.
     */
    private fun findUpiApp(
        activity: Activity,
        upiAppName: String,
        emitter: ObservableEmitter<UpiApp>
    ) {
        var found = false
        val resolveInfo = `VerticalWidgetRun$1`.queryUpiApps(activity).find {
            it.loadLabel(mApplication.packageManager).toString().equals(upiAppName, ignoreCase = true)
        }
        if (resolveInfo != null) {
            found = true
            // The emitted app name is the requested string, not the label. Asking for "app a" when
            // the label is "App A" gives name "app a".
            emitter.onNext(UpiApp(resolveInfo.activityInfo.name, resolveInfo.activityInfo.packageName, upiAppName, null))
        }
        if (!found) {
            // found is true only after onNext, so each call ends in exactly one onNext or one
            // onError.
            emitter.onError(ErrorResult("FE007", "Upi App not available"))
        }
    }

    /**
     * Same mapping as toUpiAppHealth, for the collect availability query's health type.
     */
    fun toUpiCollectHealth(health: UpiCollectAvailabilityQuery.Health): UpiAppHealth {
        val healthStatus = HealthStatus.getObject(health.disablePayment ?: false, health.message)
        return UpiAppHealth(
            healthStatus,
            health.disablePayment ?: false,
            healthStatus.rank,
            health.message,
            health.icon?.src ?: "",
            health.textColor,
            health.backgroundColor
        )
    }

    /**
     * Asks the server whether collect payments are enabled. Success always gives Complete; only a
     * failed call gives Error.
     */
    fun checkCollectAvailability(
        base64Request: String,
        checksum: String,
        responseListener: ResponseListener<UpiCollectAvailability>
    ) {
        val authModel = base64Request.asAuthModel()
        disposables.add(
            API.getUpiCollectAvailability(
                authModel.merchantKey, authModel.accountKey,
                Customer(authModel.customer.id, Input.absent(), Input.absent(), Input.absent()),
                checksum, base64Request
            )
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .`CampaignStorageManager$storage$2`(
                    { result ->
                        val data = result.upiCollectAvailability
                        // available is the inverse of isDisabled, for example isDisabled true
                        // gives false. Health is mapped only when present.
                        if (data != null) {
                            responseListener.onEvent(Response.Complete(UpiCollectAvailability(!data.isDisabled, data.health?.let { it1 -> toUpiCollectHealth(it1) })))
                        } else {
                            // A null availability block still gives Complete, using
                            // UpiCollectAvailability's no-argument constructor.
                            responseListener.onEvent(Response.Complete(UpiCollectAvailability()))
                        }
                    },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Passes the raw session-token query data to the listener. udfParameters defaults to
     * setMetadata.`CampaignStorageManager$storage$2`() when not given.
     */
    fun fetchSessionToken(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        utr: String?,
        idType: String?,
        udfParameters: setMetadata<Any> = setMetadata.`CampaignStorageManager$storage$2`(),
        responseListener: ResponseListener<GetUpiPluginGetSessionTokenPayloadQuery.Data>
    ) {
        // Response.Loading is sent from the block given to the second valueOf call. Complete with
        // the data, or Error with the throwable, comes from the final call's two lambdas.
        disposables.add(
            API.getSessionToken(customer, accountKey, merchantKey, utr, idType, udfParameters)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .valueOf {
                    responseListener.onEvent(
                        Response.Loading
                    )
                }
                .`CampaignStorageManager$storage$2`(
                    { data -> responseListener.onEvent(Response.Complete(data)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Same Loading, Complete and Error flow as fetchSessionToken, for the initiate payload query.
     * It takes no utr or idType.
     */
    fun fetchInitiatePayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        udfParameters: setMetadata<Any> = setMetadata.`CampaignStorageManager$storage$2`(),
        responseListener: ResponseListener<GetUpiPluginInitiatePayloadQuery.Data>
    ) {
        disposables.add(
            API.getInitiatePayload(customer, accountKey, merchantKey, udfParameters)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .valueOf {
                    responseListener.onEvent(
                        Response.Loading
                    )
                }
                .`CampaignStorageManager$storage$2`(
                    { data -> responseListener.onEvent(Response.Complete(data)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Same flow, for the onboarding payload. utr and orderDate are passed to the API as given,
     * including null.
     */
    fun fetchOnboardingPayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        utr: String?,
        orderDate: String?,
        udfParameters: setMetadata<Any> = setMetadata.`CampaignStorageManager$storage$2`(),
        responseListener: ResponseListener<GetUpiPluginOnboardingPayloadQuery.Data>
    ) {
        disposables.add(
            API.getOnboardingPayload(customer, accountKey, merchantKey, utr, orderDate, udfParameters)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .valueOf {
                    responseListener.onEvent(
                        Response.Loading
                    )
                }
                .`CampaignStorageManager$storage$2`(
                    { data -> responseListener.onEvent(Response.Complete(data)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Same flow, for the profile management payload, keyed by orderId and orderDate.
     */
    fun fetchProfilePayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        orderId: String?,
        orderDate: String?,
        udfParameters: setMetadata<Any> = setMetadata.`CampaignStorageManager$storage$2`(),
        responseListener: ResponseListener<GetUpiPluginProfileManagementPayloadQuery.Data>
    ) {
        disposables.add(
            API.getProfilePayload(customer, accountKey, merchantKey, orderId, orderDate, udfParameters)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .valueOf {
                    responseListener.onEvent(
                        Response.Loading
                    )
                }
                .`CampaignStorageManager$storage$2`(
                    { data -> responseListener.onEvent(Response.Complete(data)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Same flow, for the update-auth payload, with the same arguments as fetchProfilePayload.
     */
    fun fetchUpdateAuthPayload(
        customer: Customer,
        accountKey: String,
        merchantKey: String,
        orderId: String?,
        orderDate: String?,
        udfParameters: setMetadata<Any> = setMetadata.`CampaignStorageManager$storage$2`(),
        responseListener: ResponseListener<GetUpiPluginUpdateAuthPayloadQuery.Data>
    ) {
        disposables.add(
            API.getUpdateAuthPayload(customer, accountKey, merchantKey, orderId, orderDate, udfParameters)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .valueOf {
                    responseListener.onEvent(
                        Response.Loading
                    )
                }
                .`CampaignStorageManager$storage$2`(
                    { data -> responseListener.onEvent(Response.Complete(data)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Creates a plugin order and reports it through the same Loading, Complete and Error events as
     * the fetch methods.
     */
    fun createOrder(
        accountKey: String,
        merchantKey: String,
        orderNumber: String,
        txnAmount: Double,
        base64Request: String,
        checksum: String,
        txnParamsStr: String?,
        customDataStr: String?,
        customer: Customer,
        bankAccountDetails: BankAccountDetails,
        responseListener: ResponseListener<CreateUPIPluginOrderMutation.Data>
    ) {

        // Null txnParamsStr or customDataStr are sent as empty strings. Note the argument order:
        // account key first here, merchant key first in the health and collect queries.
        disposables.add(
            API.createOrder(accountKey, merchantKey, orderNumber, txnAmount, base64Request, checksum,
                txnParamsStr ?: "", customDataStr ?: "", customer, bankAccountDetails
            ).`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .valueOf {
                    responseListener.onEvent(
                        Response.Loading
                    )
                }
                .`CampaignStorageManager$storage$2`(
                    { data -> responseListener.onEvent(Response.Complete(data)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )

    }

    /**
     * Queries health details for the given bank and PSP lists, with merchant key before account
     * key, and sends Loading, then Complete or Error.
     */
    fun fetchHealthDetails(
        merchantKey: String,
        accountKey: String,
        bankList: List<String>,
        pspList: List<String>,
        responseListener: ResponseListener<GetUpiPluginHealthDetailsQuery.Data>
    ) {
        disposables.add(
            API.getHealthDetails(merchantKey, accountKey, bankList, pspList)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .valueOf { responseListener.onEvent(Response.Loading) }
                .`CampaignStorageManager$storage$2`(
                    { data -> responseListener.onEvent(Response.Complete(data)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Verifies and updates a transaction by its reference number through the same Loading,
     * Complete and Error flow.
     */
    fun verifyTransaction(
        accountKey: String,
        merchantKey: String,
        transactionRefNumber: String,
        responseListener: ResponseListener<VerifyAndUpdateTxnMutation.Data>
    ) {
        // The last API argument is always null from this method.
        disposables.add(
            API.verifyAndUpdateTxn(accountKey, merchantKey, transactionRefNumber, null)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .valueOf { responseListener.onEvent(Response.Loading) }
                .`CampaignStorageManager$storage$2`(
                    { data -> responseListener.onEvent(Response.Complete(data)) },
                    { throwable -> responseListener.onEvent(Response.Error(throwable)) }
                )
        )
    }
}
