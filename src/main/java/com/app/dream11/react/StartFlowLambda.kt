/*
 * Converts a serializable prop map into a readable map and dispatches on the flow name. DEEPLINK
 * goes to the module's deep-link handler. RN_FLOW opens a React route in either a transparent
 * popup activity or the home activity. Any other name first asks the module for an external
 * intent; only if that is null is the name resolved to a FlowState, given the map's extras and
 * flags, and offered to FlowRouter before the module builds an intent. Whatever intent results is
 * started from the module context's current activity.
 */
package com.app.dream11.react

import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.dream11.ReactTransparentActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable
import common.ReactMapConverter
import o.FlowRouter
import o.RouteParams
import shared.LaunchParams

internal class StartFlowLambda(
    private val props: HashMap<String, Serializable>,
    private val name: String,
    private val module: D11ReactJSIModuleImpl,
) : () -> Unit {
    override fun invoke() {
        val map = ReactMapConverter.toReadableMap(props)
        when {
            name == "DEEPLINK" -> module.redirectToDeepLink(map)
            name == "RN_FLOW" -> {
                // A missing route ends the call without launching anything.
                val route = map.getString("route") ?: return
                // isPopup is read only when the key is present, so an absent key means a home
                // activity launch.
                if (map.hasKey("isPopup") && map.getBoolean("isPopup")) {
                    // With no current activity nothing is started in either branch.
                    val activity = module.moduleContext.currentActivity ?: return
                    activity.startActivity(
                        ReactTransparentActivity.ReactTransparentActivityLauncher.createIntent(
                            activity,
                            RouteParams(
                                route,
                                ReactMapConverter.toMap(map.getMap("params")),
                            ),
                        ),
                    )
                } else {
                    val activity = module.moduleContext.currentActivity ?: return
                    activity.startActivity(
                        ReactHomeActivity.createIntent(
                            activity,
                            LaunchParams(
                                route,
                                ReactMapConverter.toMap(map.getMap("params")),
                            ),
                        ),
                    )
                }
            }
            else -> {
                // This is set only along the FlowState path, so an external intent never finishes
                // the module activity.
                var shouldFinish = false
                var intent = module.checkAngGetExternalIntent(name, map)
                if (intent == null) {
                    // An unknown name yields null, which leaves intent null so nothing is
                    // launched.
                    val state = FlowStates.findFlowStateFromString(name)
                    state?.let {
                        val flowState = FlowState(state)
                        val hashMap = ReactMapConverter.toAbstractMap(map)
                        // Only a Boolean true counts; any other value, such as the string "true",
                        // leaves shouldFinish false.
                        shouldFinish = hashMap["shouldCloseSelf"] == true
                        val appFeature = AppFeatureProvider()
                        // The flag is written only when the key exists, so an absent key leaves
                        // the stored onboarding state untouched.
                        if (hashMap.containsKey("setOnBoardingFlag")) {
                            val isOnBoarding = hashMap["setOnBoardingFlag"] == true
                            appFeature.saveOnBoarding(isOnBoarding)
                            appFeature.setIsOnBoarding(isOnBoarding)
                        }

                        flowState.putAllExtras(ReactMapConverter.toAbstractMap(map))

                        if (map.hasKey("clearTask") && map.getBoolean("clearTask")) {
                            flowState.clearTask()
                        }

                        // Router use defaults to true, and only an explicit key whose value is not
                        // Boolean true turns it off.
                        val shouldRouteUsingRouter =
                            if (hashMap.containsKey("shouldCallReactNavigator")) {
                                hashMap["shouldCallReactNavigator"] == true
                            } else {
                                true
                            }

                        if (shouldRouteUsingRouter) {
                            // When FlowRouter reports that it handled the state, the method
                            // returns early: no intent is built and shouldCloseSelf is ignored.
                            if (FlowRouter.apply(
                                    flowState,
                                    module.moduleActivity,
                                )
                            ) {
                                return
                            }
                        }
                        // This is reached when routing is disabled or when the router declined the
                        // state.
                        intent = module.getIntentForScreen(flowState)
                    }
                }
                intent?.let {
                    module.moduleContext.currentActivity?.startActivity(
                        it,
                    )
                    // The module's activity is finished only after the new activity has been
                    // started, and only if a current activity was available to start it.
                    if (shouldFinish) {
                        module.moduleActivity?.finish()
                    }
                }
            }
        }
    }
}
