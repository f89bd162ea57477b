package com.app.dream11.react

import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.dream11.ReactTransparentActivity
import com.app.dream11.utils.FlowStates
import java.io.Serializable
import common.AppFeatureHolder
import common.FlowRouterHolder
import common.ReactMapConverter
import common.RouteRequest
import common.mapToFlowState

internal class StartFlowLambda(
    private val props: HashMap<String, Serializable>,
    private val name: String,
    private val module: D11ReactJSIModuleImpl,
) : () -> Unit {
    override fun invoke() {
        // Converted once; every branch below reads this map instead of props.
        val map = ReactMapConverter.toReadableMap(props)
        when {
            name == "DEEPLINK" -> module.redirectToDeepLink(map)
            name == "RN_FLOW" -> {
                // An RN_FLOW request without a route string does nothing.
                val route = map.getString("route") ?: return
                // A missing isPopup counts as false, so the home activity is used.
                if (map.hasKey("isPopup") && map.getBoolean("isPopup")) {
                    // With no current activity the request is dropped without error.
                    val activity = module.reactApplicationContext.currentActivity ?: return
                    activity.startActivity(
                        ReactTransparentActivity.create(
                            activity,
                            RouteRequest(
                                route,
                                ReactMapConverter.toMap(map.getMap("params")),
                            ),
                        ),
                    )
                } else {
                    val activity = module.reactApplicationContext.currentActivity ?: return
                    activity.startActivity(
                        ReactHomeActivity.create(
                            activity,
                            RouteRequest(
                                route,
                                ReactMapConverter.toMap(map.getMap("params")),
                            ),
                        ),
                    )
                }
            }
            else -> {
                var shouldFinish = false
                // When an external intent is found, the flow-state lookup is skipped and
                // shouldFinish stays false.
                var intent = module.checkAngGetExternalIntent(name, map)
                if (intent == null) {
                    val state = FlowStates.findFlowStateFromString(name)
                    state?.let {
                        val flowState = state.mapToFlowState()
                        val hashMap = ReactMapConverter.toAbstractMap(map)
                        // Only a boolean true closes the calling screen; a missing or non-boolean
                        // value keeps it open.
                        shouldFinish = hashMap["shouldCloseSelf"] == true
                        val appFeature = AppFeatureHolder.getInstance().getInstance()
                        // Onboarding is written only when the key is present, so an absent key
                        // leaves the stored state unchanged.
                        if (hashMap.containsKey("setOnBoardingFlag")) {
                            val isOnBoarding = hashMap["setOnBoardingFlag"] == true
                            appFeature.saveOnBoarding(isOnBoarding)
                            appFeature.setIsOnBoarding(isOnBoarding)
                        }

                        flowState.putAllExtras(ReactMapConverter.toAbstractMap(map))

                        if (map.hasKey("clearTask") && map.getBoolean("clearTask")) {
                            flowState.clearTask()
                        }

                        // An absent key means routing through the router; a present value other
                        // than true turns it off.
                        val shouldRouteUsingRouter =
                            if (hashMap.containsKey("shouldCallReactNavigator")) {
                                hashMap["shouldCallReactNavigator"] == true
                            } else {
                                true
                            }

                        if (shouldRouteUsingRouter) {
                            // If the router handles the flow, no intent is started and
                            // shouldCloseSelf has no effect.
                            if (FlowRouterHolder.route(
                                    flowState,
                                    module.currentActivity,
                                )
                            ) {
                                return
                            }
                        }
                        intent = module.getIntentForScreen(flowState)
                    }
                }
                // A null intent, from an unknown name or no matching screen, ends with no
                // navigation.
                intent?.let {
                    module.reactApplicationContext.currentActivity?.startActivity(
                        it,
                    )
                    if (shouldFinish) {
                        module.currentActivity?.finish()
                    }
                }
            }
        }
    }
}
