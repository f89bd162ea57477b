/*
 * Checks that APM is enabled and that the app-flow feature is on in both the APM configuration and
 * the app-flow configuration. On failure it logs the API name with the reason. Subclasses reach
 * the stored name, app-flow configuration and logger through protected getters to add their own
 * checks.
 */
package com.instabug.apm.appflow.validate;

import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.log.FlowLogMessages;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.sanitization.FieldValidator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class BaseApiValidator implements FieldValidator {
    private final ApmConfigurationProvider apmConfigurations;
    private final AppFlowConfigurations appFlowConfigurations;
    private final InternalLogger logger;
    private final String apiName;


    public BaseApiValidator(String apiName, ApmConfigurationProvider apmConfigurations, AppFlowConfigurations appFLowConfigurations, InternalLogger logger) {
        Intrinsics.checkNotNullParameter(apiName, "apiName");
        Intrinsics.checkNotNullParameter(apmConfigurations, "apmConfigurations");
        Intrinsics.checkNotNullParameter(appFLowConfigurations, "appFLowConfigurations");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.apiName = apiName;
        this.apmConfigurations = apmConfigurations;
        this.appFlowConfigurations = appFLowConfigurations;
        this.logger = logger;
    }

    protected final String getApiName() {
        return this.apiName;
    }

    protected final AppFlowConfigurations getAppFlowConfigurations() {
        return this.appFlowConfigurations;
    }

    protected final InternalLogger getLogger() {
        return this.logger;
    }

    @Override
    public boolean validate(Object item) {
        // The argument is cast to Unit and not otherwise used.
        return isValid((Unit) item);
    }
    public boolean isValid(Unit item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean isValid = true;
        // APM being disabled takes precedence: the not-enabled message is logged and neither
        // feature flag is read.
        if(apmConfigurations.isApmEnabled()){
            // This parses as isAppFlowFeatureEnabled() ? isEnabled() : (false ? … : true == null),
            // and that else branch is false. So the check passes only when both flags are true,
            // and either flag off logs the feature-disabled message.
            if (apmConfigurations.isAppFlowFeatureEnabled() ? appFlowConfigurations.isEnabled() : false ? ((Boolean)true) != null : ((Boolean)true) == null) {
                isValid = true;
            } else {
                isValid = false;
                FlowLogMessages.logFeatureDisabled(logger, apiName);
            }
        }else{
            isValid = false;
            FlowLogMessages.logApiNotEnabled(logger, apiName);
        }

        // Exactly one message is logged for each false result, and none for true.
        return isValid;
    }
}
