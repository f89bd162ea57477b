/*
 * Dispatches one action, named by a string from React Native, to the matching feature or module
 * call. The raw data map is converted to a ReadableMap once, and the branches that take parameters
 * read from it. An action type that matches no branch does nothing, because the when has no else.
 * App updates before Android 11 route through a permission request whose result
 * PerformActionCallback handles.
 */
package com.app.dream11.react

import android.content.Context
import android.os.Build

import com.app.dream11.chat.rncjhelper.RNJoinFeatureUpdate
import com.app.dream11.dream11.DreamApplication

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap

import common.ServiceLocator
import common.requestPermission
import o.runBlockSync
import common.toReadableMap
import o.getMainExecutor

class PerformAction(private val data: HashMap<String, Serializable>,
                    private val actionType: String,
                    private val impl: D11ReactJSIModuleImpl): () -> Unit {

    override fun invoke() {
        // Converted once up front and shared by every branch; the showToast and updateOnBoarding
        // branches skip their work if it is null.
        val map = data.toReadableMap()
        when (actionType) {
            "showToast" -> map?.let {
                // Missing title, message or toastType values reach showToast as empty strings.
                val title = it.getString("title") ?: ""
                val message = it.getString("message") ?: ""
                val toastType = it.getString("toastType") ?: ""
                impl.showToast(title, message, toastType)
            }
            "downloadAppUpdate" -> {
                // On Android 11 (API R) and above, the update starts at once from the raw data. On
                // older versions it waits for the permission result. PerformActionCallback then
                // starts the update with the same data on success, or reports appUpdateError on
                // failure or cancel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    impl.startAppUpdate(data)
                } else {
                    // Before Android 11 the update download needs storage permission first
                    requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", PerformActionCallback(
                            data, impl, impl), impl.moduleActivity, 203)
                }
            }
            "updateOnBoarding" -> map?.let {
                // The flag is applied in two steps: it is first stored with setIsOnBoarding and
                // then passed to updateOnBoarding.
                val flag = it.getBoolean("onBoardingFlag")
                impl.appFeature.setIsOnBoarding(flag)
                impl.appFeature.updateOnBoarding(flag)
                // Unannounced flags are refreshed only when the update comes from the onboarding
                // journey.
                if (it.getBoolean("is_from_onboard_journey")) {
                    impl.updateUnannouncedFlags()
                }
            }
            "createDpayWalletAccount" -> impl.createWalletAccount(map)
            "inAppReview" -> {
                // The activity is read before the review flow is requested, so the completion
                // listener uses the activity that was current when the request was made.
                val contextWeakRef = WeakReference<Context>(impl.moduleContext)
                val activity = DreamApplication.getInstance().currentActivity
                val manager = contextWeakRef.get()?.let {
                    getMainExecutor.`$values`(it)
                }
                // Without a context no review is asked for and "Context was null" is logged.
                manager?.let { reviewManager ->
                    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                        try {
                            // Any exception from the review action is caught and logged, so it
                            // does not escape the completion listener.
                            impl.performAppReviewAction(task, reviewManager, activity)
                        } catch (e: Exception) {
                            impl.appFeature.pushLogsDataHighway("D11ReactJSIModuleImpl", "Perform app review action failed")
                        }
                    }
                } ?: impl.appFeature.pushLogsDataHighway("D11ReactJSIModuleImpl", "Context was null")
            }
            "rn_join_performed" -> {
                // Posts the React Native join outcome as a feature update; a missing message or
                // source becomes an empty string.
                ServiceLocator.instance.services().featureUpdates().postFeatureUpdate(RNJoinFeatureUpdate(
                        map.getBoolean("isSuccess"), map.getString("message") ?: "",
                        map.getBoolean("shouldHandleToast"),
                        map.getString("source") ?: ""))
            }
            "initAlraLin" -> runBlockSync(block = InitAlraLinAction(impl))
            "fetchCreatorType" -> impl.profileFeature.fetchCreatorType.invoke()
            "sendUsageStats" -> impl.appFeature.sendUsageStats()
            "fetchUserAffinity" -> impl.profileFeature.profileStorage(true).invoke()
            "toggle_allow_screenshot" -> {
                // Turns screenshot blocking on or off according to shouldBlockScreenShot.
                impl.toggleScreenShot(map.getBoolean("shouldBlockScreenShot"))
            }
        }
    }
}
