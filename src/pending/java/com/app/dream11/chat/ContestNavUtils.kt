/*
 * Builds the parameter maps and chooses the React routes that open contest detail and head-to-head
 * match picker screens. getLeagueDetailsRoute stores the previous screen name on the flow state,
 * merges getContestDetailParamsFromFlowState into the caller's map and picks the pre- or
 * post-round-lock route from the isPostRoundLock flag. The other builders fill similar maps from
 * explicit arguments or a ReactLeagueDetail, and all of them share getDeviceIdSha1 and the ad
 * config flags. getMatchPickerParams either hands over to a private-contest creation flow state or
 * copies the extras and sport selection data for the match selection route.
 */
package com.app.dream11.chat

import com.app.dream11.chat.chatflowstates.HeadToHeadCreatePrivateContestFlowState
import com.app.dream11.chat.matchpicker.flowstate.HeadToHeadMatchPickerFlowState
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import common.DeviceInfo
import common.ExtrasMapper
import common.FeatureLocator
import o.FlowRouter
import common.SportSelector
import java.io.Serializable
import java.util.HashMap

class ContestNavUtils {
	companion object {
		fun getContestDetailParamsFromFlowState(flowState: FlowState): MutableMap<String, Serializable> {
			val adConfig = FeatureLocator.instance().adConfig
			val leagueListingFeature = FeatureLocator.instance().leagueListingFeature
			val paramMap: MutableMap<String, Serializable> = HashMap()
			val appFeature = FeatureLocator.instance().appFeature
			// Extras are copied first, so every setParamIfEmpty call below only fills keys the
			// extras lack. For example, extras holding matchId 5 keep 5, and roundID is never
			// read.
			paramMap.putAll(ExtrasMapper.toParams(flowState.extras))
			setParamIfEmpty(paramMap, "site", flowState.wlsSlug ?: "")
			setParamIfEmpty(paramMap, "slug", flowState.wlsSlug ?: "")
			// When the flow state has no ID, it falls back to -1.
			setParamIfEmpty(paramMap, "matchId", flowState.getInt("roundID", -1))
			setParamIfEmpty(paramMap, "tourId", flowState.getInt("tourID", -1))
			setParamIfEmpty(paramMap, "userId", appFeature.userId)
			setParamIfEmpty(paramMap, "contestId", flowState.getString("leagueId", ""))
			setParamIfEmpty(paramMap, "isLoggedIn", (appFeature.isUserLoggedIn))
			setParamIfEmpty(paramMap, "isWatchLivePlaying", adConfig.isWatchLivePlaying)
			// Quick join mode can only be shown if the screen was not opened via deeplink.
			setParamIfEmpty(paramMap, "shouldShowQuickJoinMode",
				if (flowState.containsKey("is_deeplink_navigation") && flowState.getBoolean("is_deeplink_navigation")) false
				else setIsQuickJoinFeatureEnabled())

			// From here on, values are assigned directly and replace any same-named keys that came
			// from the extras.
			paramMap["freeContestSsaiEnabled"] = adConfig.isFreeContestSsaiEnabled
			paramMap["freeContestAdUiEnabled"] = adConfig.isFreeContestAdUiEnabled
			paramMap["paidContestSsaiEnabled"] = adConfig.isPaidContestSsaiEnabled
			paramMap["paidContestAdUiEnabled"] = adConfig.isPaidContestAdUiEnabled
			paramMap["daiSdkType"] = adConfig.daiSdkType
			
			val deviceInfo = appFeature.deviceInfo
			val imeiEnc = deviceInfo.imei
			// The encoded IMEI and device ID entries are added only when the raw value exists, so
			// they can be missing from the map.
			if (imeiEnc != null)
				paramMap["imeiEnc"] = deviceInfo.getEncValue(imeiEnc)
			if (deviceInfo.deviceId != null)
				paramMap["deviceIdEnc"] = deviceInfo.getEncValue(deviceInfo.deviceId)
			paramMap["deviceIdShaEnc"] = getDeviceIdSha1(deviceInfo)
			paramMap["isDreamTeamEnabled"] = leagueListingFeature.isDreamTeamEnabled(flowState.wlsSlug ?: "")
			// getLeagueDetailsRoute writes previousScreenName onto the flow state before calling
			// this method, so the value is present on that path.
			paramMap["source"] = flowState.getString("previousScreenName")
			paramMap["csaiEnabled"] = adConfig.isCsaiEnabled
			return paramMap
		}

		/**
		 * Leaves an existing entry untouched, even when its value is empty.
		 */
		fun setParamIfEmpty(params: MutableMap<String, Serializable>, paramKey: String, value: Serializable) {
			if (!params.containsKey(paramKey)) {
				params[paramKey] = value
			}
		}

		/**
		 * Returns true with no condition. Both quick-join parameters rest on this value.
		 */
		fun setIsQuickJoinFeatureEnabled(): Boolean {
			return true
		}

		@JvmStatic
		fun getContestDetailPostRLRNParams(
			site: String, matchId: Int, tourId: Int, contestId: String,
			contestCategory: String, source: String
		): MutableMap<String, Serializable> {
			// Builds the post-round-lock map from explicit arguments rather than flow state
			// extras, and adds the session tokens and version name that the post-round-lock route
			// needs.
			val adConfig = FeatureLocator.instance().adConfig
			val paramMap: MutableMap<String, Serializable> = HashMap()
			
			val appFeature = FeatureLocator.instance().appFeature
			val leagueListingFeature = FeatureLocator.instance().leagueListingFeature
			paramMap["site"] = site
			paramMap["matchId"] = matchId
			paramMap["tourId"] = tourId
			paramMap["userId"] = appFeature.userId
			paramMap["contestId"] = contestId
			paramMap["isDreamTeamEnabled"] = leagueListingFeature.isDreamTeamEnabled(site)
			paramMap["source"] = source
			// source is stored under both keys, so the screen receives the same value as source
			// and as previousScreenName.
			paramMap["previousScreenName"] = source
			paramMap["gameId"] = adConfig.gameId
			paramMap["onboardingFlag"] = appFeature.value
			paramMap["appVersionName"] = leagueListingFeature.appVersionName
			paramMap["accessToken"] = leagueListingFeature.accessToken
			paramMap["refreshToken"] = leagueListingFeature.refreshToken

			val imeiEnc = appFeature.deviceInfo.imei
			if (imeiEnc != null)
				paramMap["imeiEnc"] = appFeature.deviceInfo.getEncValue(imeiEnc)
			if (appFeature.deviceInfo.deviceId != null)
				paramMap["deviceIdEnc"] = appFeature.deviceInfo.getEncValue(appFeature.deviceInfo.deviceId)
			paramMap["deviceIdShaEnc"] = getDeviceIdSha1(appFeature.deviceInfo)

			paramMap["freeContestSsaiEnabled"] = adConfig.isFreeContestSsaiEnabled
			paramMap["freeContestAdUiEnabled"] = adConfig.isFreeContestAdUiEnabled
			paramMap["paidContestSsaiEnabled"] = adConfig.isPaidContestSsaiEnabled
			paramMap["paidContestAdUiEnabled"] = adConfig.isPaidContestAdUiEnabled
			paramMap["daiSdkType"] = adConfig.daiSdkType

			paramMap["contestCategory"] = contestCategory
			// This is always true for this builder, which marks the map as the post-round-lock
			// variant.
			paramMap["isPostRoundLock"] = true
			paramMap["csaiEnabled"] = adConfig.isCsaiEnabled

			return paramMap
		}

		fun getMatchPickerParams(
			flowParams: java.util.HashMap<String, Serializable>,
			flowState: FlowState,
		): ReactRoute {
			// Both IDs must be positive to go to private contest creation. For example, tourId 12
			// with roundId 0 goes to match selection.
			if (flowState.getInt("tourId") > 0 && flowState.getInt("roundId") > 0) {
				val createContestFlowState = getHeadToHeadCreateContestFlowState(flowState)
				FlowRouter.putFlowParams(createContestFlowState, flowParams)
				return ReactRoute.PrivateContest
			} else {
				flowState.extras.forEach {
					// Null extra values are skipped, because the map accepts only non-null
					// Serializable values.
					val value = it.value as Serializable?
					if (value != null) {
						flowParams[it.key] = value
					}
				}
				val sportSelector = SportSelector()
				val gameConfig = sportSelector.gameConfigManager.activeGameConfig
				// When there is no active game config, it falls back to "1".
				val wlsId = gameConfig?.wlsId ?: "1"
				flowParams["currentSlugId"] = wlsId
				// A null sports value becomes an empty string, so the key is always present.
				val sports = sportSelector.getSports() ?: ""
				flowParams["sports"] = sports
				return ReactRoute.MatchSelection
			}
		}

		private fun getHeadToHeadCreateContestFlowState(state: FlowState): HeadToHeadCreatePrivateContestFlowState {
			val tourId = state.getInt("tourId")
			val roundId = state.getInt("roundId")
			// The cast throws ClassCastException unless the state is a
			// HeadToHeadMatchPickerFlowState. The caller reaches this only when both IDs are
			// positive.
			val createPrivateContestState = state as HeadToHeadMatchPickerFlowState
			val source = createPrivateContestState.source
			// tourId, roundId, match status, match name and slug come from the extras. Every other
			// field is taken from the typed match picker state.
			val matchStatus = MatchStatus.safeValueOf(state.getString("matchStatus"))
			val matchName = state.getString("matchName")
			val channelUrl = createPrivateContestState.channelURL
			val leagueCategoryType = state.getString("slug")
			val contestSize = createPrivateContestState.contestSize
			val contestName = createPrivateContestState.contestName
			val entryFee = createPrivateContestState.entryFee
			val userGuid = createPrivateContestState.userGuid
			val connectionStatus = createPrivateContestState.connectionStatus
			val firstMessage = createPrivateContestState.firstMessage
			val myUserId = createPrivateContestState.myUserId
			val opponentId = createPrivateContestState.oppUserId
			val requestActionType = createPrivateContestState.requestActionType
			val createContestType = createPrivateContestState.createContestType
			val contestCreationType = createPrivateContestState.contestCreationType
			return HeadToHeadCreatePrivateContestFlowState(
				tourId, roundId, leagueCategoryType, matchName,
				matchStatus, null, source = source, channelURL = channelUrl, contestSize = contestSize,
				contestName = contestName, entryFee = entryFee, userGuid = userGuid, connectionStatus = connectionStatus,
				firstMessage = firstMessage, myUserId = myUserId, oppUserId = opponentId, requestActionType = requestActionType,
				createContestType = createContestType, contestCreationType = contestCreationType
			)
		}
		
		@JvmStatic
		fun getContestDetailRnParams(details: ReactLeagueDetail): MutableMap<String, Serializable> {
			val deviceInfo = details.deviceInfo
			val adConfig = FeatureLocator.instance().adConfig
			val paramMap: MutableMap<String, Serializable> = HashMap()
			
			paramMap["site"] = details.site
			paramMap["matchId"] = details.matchId
			paramMap["tourId"] = details.tourId
			paramMap["userId"] = details.userId
			// A null contestId is sent as "-1".
			paramMap["contestId"] = details.contestId ?: "-1"
			paramMap["gameId"] = details.gameId
			paramMap["version"] = deviceInfo.appVersion
			// Unlike the other builders, this one encodes the IMEI and device ID without null
			// checks.
			paramMap["imeiEnc"] = deviceInfo.getEncValue(deviceInfo.imei)
			paramMap["deviceIdEnc"] = deviceInfo.getEncValue(deviceInfo.deviceId)
			paramMap["deviceIdShaEnc"] = getDeviceIdSha1(deviceInfo)
			paramMap["isJoined"] = details.shouldFetchJoinedInfo
			paramMap["isLoggedIn"] = details.isLoggedIn
			paramMap["isNetworkInContestNeeded"] = details.isNetworkInContestEnabled
			paramMap["isDreamTeamEnabled"] = details.isDreamTeamEnabled
			paramMap["isWatchLivePlaying"] = adConfig.isWatchLivePlaying
			paramMap["onboardingFlag"] = FeatureLocator.instance().appFeature.value
			paramMap["shouldShowQuickJoinMode"] = setIsQuickJoinFeatureEnabled()

			return paramMap
		}

		@JvmStatic
		fun getDeviceIdSha1(device: DeviceInfo): String {
			// The device ID, IMEI, Android ID and type are joined with "###" separators and the
			// joined string is passed through getEncValue. Kotlin string concatenation writes a
			// null field as the text "null".
			val s =
				device.deviceId + "###" + device.imei + "###" + device.androidId + "###" + device.type
			return device.getEncValue(s)
		}
		
		fun getLeagueDetailsRoute(
			flowState: FlowState,
			flowParams: java.util.HashMap<String, Serializable>,
		): ReactRoute? {
			val leagueFeature = DreamApplication.getInstance().featureLocator.leagueListingFeature
			// A missing active screen name becomes an empty string, so previousScreenName is
			// always set for the parameter builder to read.
			var prevRouteName = leagueFeature.getActiveScreenNameForCLEvents()
			if (prevRouteName == null) {
				prevRouteName = ""
			}
			// A caller-supplied previousScreenName takes precedence over the active screen name.
			if (!flowState.containsKey("previousScreenName")) {
				flowState.putExtra("previousScreenName", prevRouteName)
			}
			if(flowState.containsKey("showPotInfo")){
				flowParams["showPotInfo"] = flowState.getString("showPotInfo")
			}
			if (flowState.containsKey("channelUrl")) {
				flowParams["channelUrl"] = flowState.getString("channelUrl")
			}
			// A flow state holding false selects the pre-round-lock route, and one holding true
			// selects the post-round-lock route with extra session fields. When the key is absent,
			// neither branch runs and the method returns null.
			if (flowState.containsKey("isPostRoundLock") && !flowState.getBoolean("isPostRoundLock")) {
				flowParams.putAll(getContestDetailParamsFromFlowState(flowState))
				return ReactRoute.ContestDetailPreRl
			} else if (flowState.containsKey("isPostRoundLock") && flowState.getBoolean("isPostRoundLock")) {
				flowParams.putAll(getContestDetailParamsFromFlowState(flowState))
				flowParams.put("isPostRoundLockFlow", true)
				// These put calls replace any same-named entries that came from
				// getContestDetailParamsFromFlowState.
				flowParams.put("onboardingFlag", leagueFeature.isOnBoarding)
				flowParams.put("appVersionName", leagueFeature.appVersionName)
				flowParams.put("accessToken", leagueFeature.accessToken)
				flowParams.put("refreshToken", leagueFeature.refreshToken)
				return ReactRoute.ContestDetailsPostRL

			}
			return null

		}

	}
}
