package com.instabug.apm.appflow.manager;

import com.instabug.apm.model.FlowEvent;

/**
 * Starts, ends and sets attributes of app flows, and follows the app's launches and the feature's
 * configuration.
 */
public interface AppFlowController {
    void onAppLaunch();

    void startFlow(FlowEvent name);

    void setFlowAttribute(FlowEvent attribute);

    void endFlow(FlowEvent name);

    void resumeTracking();

    void onConfigurationChanged();
}
