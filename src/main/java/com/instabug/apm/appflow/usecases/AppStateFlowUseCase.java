/*
 * Handles a flow-start event whose data is a flow name. It checks the feature configuration,
 * validates the raw name, sanitizes it and passes the event through FlowEventFilter; any failed
 * step ends handling with no handler calls. A surviving event then drives three calls in a fixed
 * order. The background-refresh use case gets the capture time in milliseconds. The handler's
 * count check may log that the flow already started. Last, a flow record is inserted with both
 * microsecond stamps and whether the app is in the background at that moment.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.appflow.log.FlowLogMessages;
import com.instabug.apm.appflow.validate.ModelSanitizer;
import com.instabug.apm.appflow.validate.ModelValidator;
import com.instabug.apm.di.AppStateProvider;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.FlowEvent;
import com.instabug.apm.model.FlowEventFilter;
import com.instabug.apm.sanitization.FieldValidator;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.core.eventbus.AppStateEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppStateFlowUseCase implements AppFlowUseCase {
    private final AppFlowHandler handler;
    private final InternalLogger logger;
    private final FieldValidator configurationsValidator;
    private final FieldValidator flowNameValidator;
    private final Sanitizer flowNameSanitizer;
    private final AppStateProvider appStateProvider;
    /**
     * Invoked with a millisecond timestamp before the flow is counted or recorded; its result is
     * not used in this class.
     */
    private final AppFlowUseCase refreshBackgroundFlowUseCase;

    public AppStateFlowUseCase(AppFlowHandler handler, InternalLogger logger, FieldValidator configurationsValidator, FieldValidator flowNameValidator, Sanitizer flowNameSanitizer, AppStateProvider appStateProvider, AppFlowUseCase refreshBackgroundFlowUseCase) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(configurationsValidator, "configurationsValidator");
        Intrinsics.checkNotNullParameter(flowNameValidator, "flowNameValidator");
        Intrinsics.checkNotNullParameter(flowNameSanitizer, "flowNameSanitizer");
        Intrinsics.checkNotNullParameter(appStateProvider, "appStateProvider");
        Intrinsics.checkNotNullParameter(refreshBackgroundFlowUseCase, "refreshBackgroundFlowUseCase");
        this.handler = handler;
        this.logger = logger;
        this.configurationsValidator = configurationsValidator;
        this.flowNameValidator = flowNameValidator;
        this.flowNameSanitizer = flowNameSanitizer;
        this.appStateProvider = appStateProvider;
        this.refreshBackgroundFlowUseCase = refreshBackgroundFlowUseCase;
    }

    /**
     * Logs the already-started message only when the handler's state check for 2 is true and the
     * name is non-null. It returns Unit.INSTANCE then, and null otherwise.
     */
    private final Unit logFlowStart(FlowEvent event) {
        String flowName = (String) event.getData();
        // A null or false reply from the handler logs nothing and returns null, and handleEvent
        // ignores the return value either way.
        Boolean startFlow = handler.addAppFlowCount(flowName, 2);
        if(startFlow!=null){
            if(startFlow && flowName!=null){
                FlowLogMessages.logFlowAlreadyStarted(logger,flowName);
                return Unit.INSTANCE;
            }else{
                return null;
            }
        }else return null;
    }
    
    private final boolean isConfigurationValid(){
        // The configuration validator takes no real input, so Unit.INSTANCE is passed; false stops
        // handleEvent before the event itself is looked at.
        boolean isValid = (boolean)configurationsValidator.validate(Unit.INSTANCE);
        return isValid;
    }
    
    private final boolean isBackgroundState(AppStateProvider appStateProvider){
        // The provider is invoked on each call, so the flag reflects the state when the record is
        // written rather than when the event was captured.
        AppStateEvent appStateProviderVal = (AppStateEvent) appStateProvider.invoke();
        // an unknown app state counts as background
        Boolean isBackgroundState = appStateProviderVal!=null?(appStateProviderVal instanceof AppStateEvent.BackgroundAppStateEvent):true;
        return isBackgroundState;
    }

    private final Boolean updateFlowState(FlowEvent event){
        // Both microsecond values come from the same TimeCapture; the handler's Boolean result is
        // returned, but handleEvent discards it.
        return this.handler.insertAppFlowRecord((String) event.getData(),event.getTimeCapture().getTimeStampMicro(),event.getTimeCapture().getMicroTime(),isBackgroundState(appStateProvider));
    }

    public void handleEvent(FlowEvent param) {
        Intrinsics.checkNotNullParameter(param, "param");
        if(isConfigurationValid()){
            FlowEvent validParam = param;
            // Validation runs on the raw, unsanitized name; a failure nulls validParam and skips
            // every later step.
            if(!ModelValidator.validateModel(this.flowNameValidator,param))validParam=null;
            if(validParam!=null){
                // Returns a new FlowEvent carrying the sanitized name and the original
                // TimeCapture.
                FlowEvent sanitizedParam = ModelSanitizer.sanitizeModel(this.flowNameSanitizer,param);
                if(sanitizedParam!=null){
                    // A null result from the filter drops the event before any handler or refresh
                    // call.
                    FlowEvent filteredModel = FlowEventFilter.filter(sanitizedParam);
                    if(filteredModel!=null){

                        // Runs before the count check and the insert, and uses the capture time in
                        // milliseconds rather than the microsecond values passed to the handler
                        // later.
                        refreshBackgroundFlowUseCase.invoke(filteredModel.getTimeCapture().getTimeStampMillis());

                        // Its Unit-or-null result is ignored here; the call matters only for the
                        // handler check it makes and the log it may write.
                        logFlowStart(filteredModel);

                        updateFlowState(filteredModel);

                    }

                }
            }
            
        }

    }

    /**
     * Returns Unit.INSTANCE whatever happened to the event.
     */
    @Override
    public Object invoke(Object param) {
        // The cast throws ClassCastException for any other payload type, and a null param is
        // rejected by handleEvent's null check.
        handleEvent((FlowEvent) param);
        return Unit.INSTANCE;
    }
}
