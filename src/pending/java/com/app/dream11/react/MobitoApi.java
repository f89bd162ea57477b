package com.app.dream11.react;

import o.ExperimentResponse;
import common.MockResponse;
import o.FragmentManagerViewModel$1;
import o.getRetainedFragments;
import o.onFragmentSaveInstanceState;
import o.setIsStateSaved;

/**
 * All three calls send the device id under "deviceId". Only the feature flag call adds the
 * "OSName:Android" value.
 */
public interface MobitoApi {
  @getRetainedFragments(valueOf = "mock/getFeatureFlagMocks")
  @FragmentManagerViewModel$1(invoke = "OSName:Android")
  onFragmentSaveInstanceState<MockResponse> getMobitoFeatureFlag(@setIsStateSaved($values = "deviceId") String deviceId);

  @getRetainedFragments(valueOf = "/sendbird")
  onFragmentSaveInstanceState<MockResponse> getSendbirdMocks(@setIsStateSaved($values = "deviceId") String deviceId);

  @getRetainedFragments(valueOf = "mock/getDRSExperimentMocks")
  onFragmentSaveInstanceState<ExperimentResponse> getDRSExperimentMocks(@setIsStateSaved($values = "deviceId") String deviceId);

}
