/*
 * Handles a flow-attribute event whose data is an AppFlowAttribute with a flow name, key and
 * value. After the configuration check, the raw attribute is validated and sanitized. The
 * background-refresh use case is then invoked with the capture time; a true result drops the
 * attribute with a no-flow log. Otherwise, a non-null value first tries to update an existing
 * attribute. Only when the handler reports no update is the flow's attribute count compared with
 * the configured maximum before inserting, and a null value goes to the handler's key check
 * instead. The handler receives sanitized strings, while log messages use the raw attribute's name
 * and key.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.appflow.log.FlowLogMessages;
import com.instabug.apm.appflow.model.AppFlowAttribute;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.FlowEvent;
import com.instabug.apm.sanitization.FieldValidator;
import com.instabug.apm.sanitization.Sanitizer;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FlowEventUseCase implements AppFlowUseCase{
    private final AppFlowHandler handler;
    private final InternalLogger logger;
    private final FieldValidator configurationsValidator;
    private final FieldValidator attributeValidator;
    private final Sanitizer attributeSanitizer;
    private final AppFlowConfigurations appFlowConfigurations;
    private final AppFlowUseCase refreshBackgroundFlowUseCase;

    public FlowEventUseCase(AppFlowHandler handler, InternalLogger logger, FieldValidator configurationsValidator, FieldValidator attributeValidator, Sanitizer attributeSanitizer, AppFlowConfigurations appFlowConfigurations, AppFlowUseCase refreshBackgroundFlowUseCase) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(configurationsValidator, "configurationsValidator");
        Intrinsics.checkNotNullParameter(attributeValidator, "attributeValidator");
        Intrinsics.checkNotNullParameter(attributeSanitizer, "attributeSanitizer");
        Intrinsics.checkNotNullParameter(appFlowConfigurations, "appFlowConfigurations");
        Intrinsics.checkNotNullParameter(refreshBackgroundFlowUseCase, "refreshBackgroundFlowUseCase");
        this.handler = handler;
        this.logger = logger;
        this.configurationsValidator = configurationsValidator;
        this.attributeValidator = attributeValidator;
        this.attributeSanitizer = attributeSanitizer;
        this.appFlowConfigurations = appFlowConfigurations;
        this.refreshBackgroundFlowUseCase = refreshBackgroundFlowUseCase;
    }

    private final Boolean checkFlowEnabled(String key,String attributeKey) {
        // Called only for a null sanitized value; logFlowItem discards the Boolean result.
        return this.handler.checkAppFlowKey(key,attributeKey);
    }

    private final Integer validateFlowStart(String key,String attributeKey,String value,AppFlowAttribute attribute) {
        // A null reply from the handler ends the attempt just as true does, with no count check
        // and no log.
        Boolean isUpdated = this.handler.updateAppFlowValue(key,attributeKey,value);
        if (isUpdated != null) {
            // only a not yet existing attribute goes on to the count check
            if (!isUpdated) {
                // The original attribute is passed along only for its name and key in log
                // messages; logFlowItem ignores the returned count.
                return checkFlowDuration(key,attributeKey,value,attribute );
            }
            return null;
        }
        return null;
    }

    private final void logFlowError(AppFlowAttribute attribute,int appFlowMaxAttributes) {
        // Logs the raw attribute's name and key together with the limit that was reached.
        FlowLogMessages.logMaxAttributesReached(this.logger,attribute.getName(),attribute.getKey(), appFlowMaxAttributes);
    }

    private final void logFlowItem(AppFlowAttribute oldAttribute,AppFlowAttribute newAttribute) {
        String newName = newAttribute.getName();
        if (newName != null) {
            String newKey = newAttribute.getKey();
            if (newKey != null) {
                String newValue = newAttribute.getValue();
                if (newValue != null) {
                    // Name, key and value here are the sanitized ones; a null name or key ends
                    // handling with no handler call and no log.
                    validateFlowStart(newName, newKey, newValue,oldAttribute);
                } else {
                    checkFlowEnabled(newName, newKey);
                }
            }
        }
    }

    private final void logFlowMessage(String oldName) {
        if (oldName != null) {
            FlowLogMessages.logSetAttributeNoFlow(this.logger,oldName);
        }
    }
    private final void logFlowIfValid(String oldName,String oldKey,String newKey,String newValue) {
        // Arguments are flow name, attribute key and value; a false reply logs the no-flow message
        // with the raw name, and a null reply logs nothing.
        Boolean isAdded = handler.insertAppFlowValue(oldKey,newKey,newValue);
        if (isAdded != null) {
            if (!isAdded) {
                logFlowMessage(oldName);
            }
        }
    }

    /**
     * validateFlowStart passes the flow name in oldKey, the attribute key in oldName and the value
     * in oldValue.
     */
    private final Integer checkFlowDuration(String oldKey,String oldName,String oldValue,AppFlowAttribute attribute) {
        // A null count skips both the insert and the limit log, and null is returned.
        Integer featureDuration =  this.handler.getAppFlowCount(oldKey);
        if (featureDuration != null) {
            int durationInt = featureDuration.intValue();
            int appFlowMaxAttributes = this.appFlowConfigurations.getMaxAttributesCount();
            // The ternary reduces to durationInt < appFlowMaxAttributes: with a limit of 5, a
            // count of 4 inserts the attribute, and a count of 5 logs that the maximum of 5 was
            // reached.
            if (durationInt < appFlowMaxAttributes ? ((Boolean)true) != null : ((Boolean)true) == null) {
                logFlowIfValid(attribute.getName(), oldKey,oldName,oldValue);
            } else {
                logFlowError(attribute,appFlowMaxAttributes);
            }
        }

        return featureDuration;
    }

    private final boolean refreshFlowIfNeeded(FlowEvent param) {
        // Only a Boolean true counts as refreshed; null or any other result lets the attribute go
        // on. The timestamp passed is the capture time in milliseconds.
        boolean isFlowRun = (boolean) Intrinsics.areEqual(refreshBackgroundFlowUseCase.invoke(param.getTimeCapture().getTimeStampMillis()),true);
        if(isFlowRun){
            // The no-flow message uses the raw attribute's name, taken before sanitizing.
            logFlowMessage(((AppFlowAttribute) param.getData()).getName());
        }
        return isFlowRun;
    }

    public void handleEvent(FlowEvent param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Configuration is checked with Unit.INSTANCE before the event data is read; a false
        // result ends handling here.
        if (this.configurationsValidator.validate(Unit.INSTANCE))
            if (this.attributeValidator.validate(param.getData())) {
                // The sanitized copy is what reaches the handler, and the cast throws if the
                // sanitizer returns another type.
                AppFlowAttribute attribute = (AppFlowAttribute) attributeSanitizer.sanitize(param.getData());
                if(attribute!=null){
                    // Pairs the raw attribute (first) with the sanitized one (second) so
                    // logFlowItem can use both; nulling it is how a refreshed flow skips the
                    // attribute.
                    Pair itemPair  = new Pair(param.getData(),attribute);
                    // The refresh runs only for an attribute that passed validation and
                    // sanitizing, so an invalid attribute never triggers it.
                    if(refreshFlowIfNeeded(param)){
                        itemPair =null;
                    }
                    if(itemPair!=null)
                        logFlowItem((AppFlowAttribute) itemPair.getFirst(),(AppFlowAttribute) itemPair.getSecond());
                }
            }


    }

    /**
     * Returns Unit.INSTANCE whatever happened to the event.
     */
    @Override
    public Object invoke(Object param) {
        // handleEvent rejects a null event, and any non-FlowEvent throws ClassCastException.
        handleEvent((FlowEvent) param);
        return Unit.INSTANCE;
    }
}
