/*
 * Holds the settings for one ad break: tag id, maximum break time and per-ad duration in seconds,
 * required ad count, skip behaviour and recurrence. A caller gets a Builder from
 * Builder.Companion.newInstance(), sets values with either the chaining setX methods or the void
 * assignX methods, and calls build(). build() passes the builder to the constructor, which copies
 * each value once. Any value left unset keeps its builder default: a null tag id, zero for the
 * numbers, DEFAULT skip behaviour and CONSEQUTIVE_CAMPAIGN_REPEAT_NOT_ALLOWED recurrence.
 */
package com.dorvero.ng.core;

import com.dorvero.ng.enums.AdBreakRecurrence;
import com.dorvero.ng.enums.AdBreakSkipBehaviour;
import com.dorvero.ng.interfaces.VmaxAdBreak;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class will be instantiated with data provided by Builder
 *
 */
public final class VmaxAdBreakConfiguration {

    private final long maxBreakTimeInSec;
    private final String tagId;
    private final long maxDurationPerAdInSec;
    private final int requiredAdCount;
    private final AdBreakSkipBehaviour adBreakSkipBehaviour;
    private final AdBreakRecurrence adBreakRecurrence;

    /**
     * The constructor never assigns this field, so it stays null on every built configuration.
     */
    private VmaxAdBreak.VmaxAdBreakEventListener adBreakEventListener;

    /**
     * The builder is read here but not stored, so later setter calls on the same builder do not
     * change this configuration.
     */
    public VmaxAdBreakConfiguration(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.tagId = builder.getTagId();
        this.maxBreakTimeInSec = builder.getMaxBreakTimeInSec();
        this.maxDurationPerAdInSec = builder.getMaxDurationPerAdInSec();
        this.requiredAdCount = builder.getRequiredAdCount();
        this.adBreakSkipBehaviour = builder.getAdBreakSkipBehaviour();
        this.adBreakRecurrence = builder.getAdBreakRecurrence();
    }

    /**
     * Each field has two setters: assignX returns nothing, and setX returns this so calls can be
     * chained before build().
     */
    public static final class Builder {
        public static final Companion Companion = new Companion(null);

        private String tagId;
        private long maxBreakTimeInSec;
        private long maxDurationPerAdInSec;
        private int requiredAdCount;
        /**
         * These two defaults apply when the caller never sets the fields; the numeric fields
         * default to 0 and tagId to null.
         */
        private AdBreakSkipBehaviour adBreakSkipBehaviour = AdBreakSkipBehaviour.DEFAULT;
        private AdBreakRecurrence adBreakRecurrence = AdBreakRecurrence.CONSEQUTIVE_CAMPAIGN_REPEAT_NOT_ALLOWED;

        /**
         * The constructor is private, so instances come from the marker constructor, which
         * newInstance calls with null.
         */
        private Builder() {
        }

        public Builder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getTagId() {
            return this.tagId;
        }

        /**
         * This setter has no null check, so a null tag id is stored and copied into the
         * configuration.
         */
        public final void assignTagId(String tagId) {
            this.tagId = tagId;
        }

        public final AdBreakSkipBehaviour getAdBreakSkipBehaviour() {
            return this.adBreakSkipBehaviour;
        }

        /**
         * A null argument throws before the field is touched, so the previous behaviour is kept.
         */
        public final void assignAdBreakSkipBehaviour(AdBreakSkipBehaviour adBreakSkipBehaviour) {
            Intrinsics.checkNotNullParameter(adBreakSkipBehaviour, "<set-?>");
            this.adBreakSkipBehaviour = adBreakSkipBehaviour;
        }

        public final AdBreakRecurrence getAdBreakRecurrence() {
            return this.adBreakRecurrence;
        }

        public final void assignAdBreakRecurrence(AdBreakRecurrence adBreakRecurrence) {
            Intrinsics.checkNotNullParameter(adBreakRecurrence, "<set-?>");
            this.adBreakRecurrence = adBreakRecurrence;
        }

        public final long getMaxBreakTimeInSec() {
            return this.maxBreakTimeInSec;
        }

        /**
         * No range check is done, so zero or negative seconds are stored as given.
         */
        public final void assignMaxBreakTimeInSec(long maxBreakTimeInSec) {
            this.maxBreakTimeInSec = maxBreakTimeInSec;
        }

        public final long getMaxDurationPerAdInSec() {
            return this.maxDurationPerAdInSec;
        }

        public final void assignMaxDurationPerAdInSec(long maxDurationPerAdInSec) {
            this.maxDurationPerAdInSec = maxDurationPerAdInSec;
        }

        public final int getRequiredAdCount() {
            return this.requiredAdCount;
        }

        /**
         * This setter stores the count unchecked, so 0 or a negative value reaches the
         * configuration.
         */
        public final void assignRequiredAdCount(int setRequiredAdCount) {
            this.requiredAdCount = setRequiredAdCount;
        }

        /**
         * Same effect as assignTagId, but it returns this for chaining and also accepts null.
         */
        public final Builder setTagId(String tagId) {
            this.tagId = tagId;
            return this;
        }

        /**
         * A null argument throws, so the DEFAULT value or the last value set stays.
         */
        public final Builder setAdBreakSkipBehaviour(AdBreakSkipBehaviour adBreakSkipBehaviour) {
            Intrinsics.checkNotNullParameter(adBreakSkipBehaviour, "adBreakSkipBehaviour");
            this.adBreakSkipBehaviour = adBreakSkipBehaviour;
            return this;
        }


        /**
         * A null recurrence throws before assignment.
         */
        public final Builder setAdBreakRecurrence(AdBreakRecurrence adBreakRecurrence) {
            Intrinsics.checkNotNullParameter(adBreakRecurrence, "adBreakRecurrence");
            this.adBreakRecurrence = adBreakRecurrence;
            return this;
        }

        public final Builder setMaxBreakTimeInSec(long maxBreakTimeInSec) {
            this.maxBreakTimeInSec = maxBreakTimeInSec;
            return this;
        }

        public final Builder setMaxDurationPerAdInSec(long maxDurationPerAdInSec) {
            this.maxDurationPerAdInSec = maxDurationPerAdInSec;
            return this;
        }

        public final Builder setRequiredAdCount(int requiredAdCount) {
            this.requiredAdCount = requiredAdCount;
            return this;
        }

        /**
         * Each call returns a new configuration built from the builder's current values. For
         * example, build(), then setRequiredAdCount(3), then build() again gives two
         * configurations whose counts are 0 and 3.
         */
        public final VmaxAdBreakConfiguration build() {
            return new VmaxAdBreakConfiguration(this);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Returns a new Builder on every call, so builders never share state.
             */
            public final Builder newInstance() {
                return new Builder(null);
            }
        }
    }
}
