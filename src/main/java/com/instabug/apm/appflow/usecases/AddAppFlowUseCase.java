/*
 * Handles an incoming flow event by passing it through a chain of gates, then asks the handler to
 * record a duration for the flow at the event's micro time. The gates run in this order:
 * configuration check, name validation, name sanitising, event filtering, then the background
 * refresh check. Any gate that gives false or null ends the call without logging, except the
 * background check, which logs when it skips. The handler's result is logged only when it is
 * FALSE.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.appflow.log.FlowLogMessages;
import com.instabug.apm.appflow.validate.ModelSanitizer;
import com.instabug.apm.appflow.validate.ModelValidator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.FlowEvent;
import com.instabug.apm.model.FlowEventFilter;
import com.instabug.apm.sanitization.FieldValidator;
import com.instabug.apm.sanitization.Sanitizer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AddAppFlowUseCase implements AppFlowUseCase {
    private final FieldValidator configurationsValidator;
    private final AppFlowHandler handler;
    private final FieldValidator flowNameValidator;
    private final InternalLogger logger;
    private final Sanitizer flowNameSanitizer;
    private final AppFlowUseCase refreshBackgroundFlowUseCase;

    public AddAppFlowUseCase(AppFlowHandler handler, InternalLogger logger, FieldValidator configurationsValidator, FieldValidator flowNameValidator, Sanitizer flowNameSanitizer, AppFlowUseCase refreshBackgroundFlowUseCase) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(configurationsValidator, "configurationsValidator");
        Intrinsics.checkNotNullParameter(flowNameValidator, "flowNameValidator");
        Intrinsics.checkNotNullParameter(flowNameSanitizer, "flowNameSanitizer");
        Intrinsics.checkNotNullParameter(refreshBackgroundFlowUseCase, "refreshBackgroundFlowUseCase");
        this.handler = handler;
        this.logger = logger;
        this.configurationsValidator = configurationsValidator;
        this.flowNameValidator = flowNameValidator;
        this.flowNameSanitizer = flowNameSanitizer;
        this.refreshBackgroundFlowUseCase = refreshBackgroundFlowUseCase;
    }

    private final Boolean startFlowAt(FlowEvent flowEvent) {
        // The handler gets the event's micro time, while shouldSkipFlow uses the millisecond
        // timestamp of the same event.
        return this.handler.addAppFlowDuration((String) flowEvent.getName(), flowEvent.getTime().getMicroTime());
    }

    private final Unit logFlowError(String flowName) {
        // A null name logs nothing, and the returned Unit or null is ignored by every caller in
        // this class.
        if (flowName == null) {
            return null;
        }
        FlowLogMessages.logEndFlowNoFlow(this.logger, flowName);
        return Unit.INSTANCE;
    }

    private final boolean isConfigurationValid() {
        // Unit is passed because this validator checks the configuration as a whole, not the
        // event.
        return this.configurationsValidator.validate(Unit.INSTANCE);
    }

    // Skips the flow when the background refresh reports true for the event's time.
    private final boolean shouldSkipFlow(FlowEvent flowEvent, String flowName) {
        // Comparing with TRUE treats a null result the same as false, so the flow goes ahead.
        boolean z = Intrinsics.areEqual(this.refreshBackgroundFlowUseCase.invoke(Long.valueOf(flowEvent.getTime().getTimeStampMillis())), Boolean.TRUE);
        if (z) {
            logFlowError(flowName);
        }
        return z;
    }

    public void execute(FlowEvent param) {
        FlowEvent filteredModel;
        Intrinsics.checkNotNullParameter(param, "param");
        // An invalid configuration drops the event before its name is even looked at.
        FlowEvent it = !isConfigurationValid() ? null : param;
        if (it == null) {
            return;
        }
        FlowEvent validModel = ModelValidator.validateModel(this.flowNameValidator, param) ? param : null;
        // Sanitising runs only on an event that passed validation, and either sanitizeModel or
        // FlowEventFilter.filter returning null drops the event.
        if (validModel == null || (filteredModel = ModelSanitizer.sanitizeModel(this.flowNameSanitizer, validModel)) == null || (filteredModel = FlowEventFilter.filter(filteredModel)) == null) {
            return;
        }
        // Logging uses the raw name from param, not the sanitised one.
        FlowEvent flowEvent = shouldSkipFlow(filteredModel, (String) param.getName()) ? null : filteredModel;
        if (flowEvent == null) {
            return;
        }
        Boolean startResult = startFlowAt(flowEvent);
        // A null result from the handler is not treated as failure and logs nothing.
        if (startResult != null && !startResult.booleanValue()) {
            logFlowError((String) param.getName());
        }
    }

    @Override
    public Object invoke(Object obj) {
        execute((FlowEvent) obj);
        return Unit.INSTANCE;
    }
}
