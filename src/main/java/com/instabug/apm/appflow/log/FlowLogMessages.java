/*
 * Formats and writes the app-flow diagnostics, each as a static helper that takes the
 * InternalLogger as its first parameter in extension-receiver style. Each helper throws if the
 * logger is null. Where a message has placeholders, it passes a fixed template, a placeholder
 * token and a value to AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2
 * and logs what that returns. The dropped count is logged at debug level, the truncated name as a
 * warning, and every other message as an error. No state is kept, so the helpers can be called in
 * any order.
 */
package com.instabug.apm.appflow.log;

import kotlin.jvm.internal.Intrinsics;
import o.AnimationHandler$AnimationFrameCallback;
import com.instabug.apm.logger.internal.InternalLogger;

public abstract class FlowLogMessages {
    /**
     * The int is turned into text with String.valueOf before it is passed, so a count of 3 goes in
     * as "3". A primitive cannot be null, so only the logger is checked.
     */
    public static final void logDroppedFlowCount(InternalLogger $this$logDroppedFlowCount, int count) {
        Intrinsics.checkNotNullParameter($this$logDroppedFlowCount, "<this>");
        $this$logDroppedFlowCount.logDebug(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Flows dropped count: %R", "%R", String.valueOf(count), false, 4, null));
    }

    /**
     * Unlike the optional flow names and attribute texts in the other helpers, apiName is
     * null-checked, so a null name throws before anything is logged.
     */
    public static final void logApiNotEnabled(InternalLogger $this$logApiNotEnabled, String apiName) {
        Intrinsics.checkNotNullParameter($this$logApiNotEnabled, "<this>");
        Intrinsics.checkNotNullParameter(apiName, "apiName");
        $this$logApiNotEnabled.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("%R wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm", "%R", apiName, false, 4, null));
    }

    /**
     * The text has no placeholder, so it goes straight to logError with no template call.
     */
    public static final void logEmptyFlowName(InternalLogger $this$logEmptyFlowName) {
        Intrinsics.checkNotNullParameter($this$logEmptyFlowName, "<this>");
        $this$logEmptyFlowName.logError("flow wasn't created. flow name can't be empty or null.");
    }

    /**
     * Two calls are nested. The inner call gets the %R1 token with the attribute key, and its
     * output becomes the template for the outer call, which gets %R2 with the flow name. A null
     * key or flow name is passed as an empty string instead of throwing, since neither parameter
     * is null-checked.
     */
    public static final void logAttributeKeyTooLong(InternalLogger $this$logAttributeKeyTooLong, String flowName, String attributeKey) {
        Intrinsics.checkNotNullParameter($this$logAttributeKeyTooLong, "<this>");
        $this$logAttributeKeyTooLong.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute key names to 30 characters.", "%R1", attributeKey == null ? "" : attributeKey, false, 4, null), "%R2", flowName == null ? "" : flowName, false, 4, null));
    }

    /**
     * Three calls are nested, innermost first: %R1 with the key, %R2 with the flow name, then %R3
     * with the limit through String.valueOf, so 5 is passed as "5". A null key or flow name
     * becomes an empty string.
     */
    public static final void logMaxAttributesReached(InternalLogger $this$logMaxAttributesReached, String flowName, String attributeKey, int maxAllowedTraceAttributes) {
        Intrinsics.checkNotNullParameter($this$logMaxAttributesReached, "<this>");
        $this$logMaxAttributesReached.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Flow attribute \"%R1\" wasn't added to \"%R2\". Max allowed trace attributes reached. Please note that you can add up to %R3 attributes to the same flow", "%R1", attributeKey == null ? "" : attributeKey, false, 4, null), "%R2", flowName == null ? "" : flowName, false, 4, null), "%R3", String.valueOf(maxAllowedTraceAttributes), false, 4, null));
    }

    /**
     * The single %R token is given attributeKey, and a null key is passed as an empty string.
     */
    public static final void logAttributeKeyEmpty(InternalLogger $this$logAttributeKeyEmpty, String attributeKey) {
        Intrinsics.checkNotNullParameter($this$logAttributeKeyEmpty, "<this>");
        $this$logAttributeKeyEmpty.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Flow attribute wasn't added to \"%R\". Flow attribute key can't be null or empty string.", "%R", attributeKey == null ? "" : attributeKey, false, 4, null));
    }

    /**
     * This uses the same two-step nesting as the key-length message, but %R1 is given the
     * attribute value. A null value or flow name becomes an empty string.
     */
    public static final void logAttributeValueTooLong(InternalLogger $this$logAttributeValueTooLong, String flowName, String attributeValue) {
        Intrinsics.checkNotNullParameter($this$logAttributeValueTooLong, "<this>");
        $this$logAttributeValueTooLong.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute value names to 60 characters.", "%R1", attributeValue == null ? "" : attributeValue, false, 4, null), "%R2", flowName == null ? "" : flowName, false, 4, null));
    }

    /**
     * name must be non-null. The message covers setting an attribute on a name that has no started
     * flow.
     */
    public static final void logSetAttributeNoFlow(InternalLogger $this$logSetAttributeNoFlow, String name) {
        Intrinsics.checkNotNullParameter($this$logSetAttributeNoFlow, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        $this$logSetAttributeNoFlow.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Can’t set flow attribute, No flow existing with name %R, please start the flow by calling startFlow first.", "%R", name, false, 4, null));
    }

    /**
     * %R1 is given attributeValue and %R2 the flow name; each is passed as an empty string when
     * null.
     */
    public static final void logAttributeValueEmpty(InternalLogger $this$logAttributeValueEmpty, String flowName, String attributeValue) {
        Intrinsics.checkNotNullParameter($this$logAttributeValueEmpty, "<this>");
        $this$logAttributeValueEmpty.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Flow attribute \"%R1\" wasn't added to \"%R2\". Flow attribute value can't be empty string.", "%R1", attributeValue == null ? "" : attributeValue, false, 4, null), "%R2", flowName == null ? "" : flowName, false, 4, null));
    }

    /**
     * As in logApiNotEnabled, a non-null apiName is required, and it fills the single %R token.
     */
    public static final void logFeatureDisabled(InternalLogger $this$logFeatureDisabled, String apiName) {
        Intrinsics.checkNotNullParameter($this$logFeatureDisabled, "<this>");
        Intrinsics.checkNotNullParameter(apiName, "apiName");
        $this$logFeatureDisabled.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("%R wasn't called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.", "%R", apiName, false, 4, null));
    }

    /**
     * This is the only helper that logs at warning level, and name is required to be non-null.
     */
    public static final void logFlowNameTruncated(InternalLogger $this$logFlowNameTruncated, String name) {
        Intrinsics.checkNotNullParameter($this$logFlowNameTruncated, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        $this$logFlowNameTruncated.logWarning(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Flow %R was truncated as it was too long. Please limit trace names to 150 characters. please refer to the docs (https://docs.instabug.com/docs/android-app-flows)", "%R", name, false, 4, null));
    }

    public static final void logEndFlowNoFlow(InternalLogger $this$logEndFlowNoFlow, String name) {
        Intrinsics.checkNotNullParameter($this$logEndFlowNoFlow, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        $this$logEndFlowNoFlow.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("Can’t end flow, No flow existing with name %R, please start the flow by calling startFlow first.", "%R", name, false, 4, null));
    }

    /**
     * This is logged at error level even though the message says the old flow is abandoned and a
     * new flow with the same name is started.
     */
    public static final void logFlowAlreadyStarted(InternalLogger $this$logFlowAlreadyStarted, String name) {
        Intrinsics.checkNotNullParameter($this$logFlowAlreadyStarted, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        $this$logFlowAlreadyStarted.logError(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2("A flow with name %R already started, It will be abandoned and a new flow with the same name will be started.", "%R", name, false, 4, null));
    }
}
