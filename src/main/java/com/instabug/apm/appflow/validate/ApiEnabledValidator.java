/*
 * Adds a per-API switch from the app-flow configuration on top of the base APM and app-flow
 * checks, and logs the API name as disabled when that switch is off.
 */
package com.instabug.apm.appflow.validate;

import com.instabug.apm.appflow.log.FlowLogMessages;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.logger.internal.InternalLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ApiEnabledValidator extends BaseApiValidator {


    public ApiEnabledValidator(String apiName, ApmConfigurationProvider apmConfigurations, AppFlowConfigurations appFLowConfigurations, InternalLogger logger) {
        super(apiName,apmConfigurations,appFLowConfigurations,logger);
        Intrinsics.checkNotNullParameter(apiName, "apiName");
        Intrinsics.checkNotNullParameter(apmConfigurations, "apmConfigurations");
        Intrinsics.checkNotNullParameter(appFLowConfigurations, "appFLowConfigurations");
        Intrinsics.checkNotNullParameter(logger, "logger");
    }

    private final boolean checkFeatureEnabled(){
        boolean isEnabled = getAppFlowConfigurations().isApiEnabled();
        if(!isEnabled) FlowLogMessages.logFeatureDisabled(getLogger(), getApiName());
        return isEnabled;
    }

    @Override
    public boolean validate(Object item) {
        // Casts to Unit, so any other type throws ClassCastException; isValid rejects null.
        return isValid((Unit) item);
    }

    @Override
    public boolean isValid(Unit item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The && means the per-API switch is read and logged only after the base checks pass, so
        // each call logs at most one failure message.
        return (boolean) ( (boolean)super.isValid(item) && (boolean)checkFeatureEnabled());
    }
}
