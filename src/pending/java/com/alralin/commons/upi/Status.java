package com.alralin.commons.upi;

import o.LocationManagerCompat$Api28Impl;
import o.ViewGroupBindingAdapter$1;
import o.ViewStubBindingAdapter;

public enum Status {
    /**
     * Each constant carries the same string in its annotation and its rawValue; safeValueOf looks
     * only at rawValue.
     */
    @LocationManagerCompat$Api28Impl(Instrument = "SUCCESS")
    SUCCESS("SUCCESS"),
    @LocationManagerCompat$Api28Impl(Instrument = "PENDING")
    PENDING("PENDING"),
    @LocationManagerCompat$Api28Impl(Instrument = "FAILURE")
    FAILURE("FAILURE");
    
    public static final Companion Companion = new Companion((ViewGroupBindingAdapter$1) null);
    private final String rawValue;

    private Status(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ViewGroupBindingAdapter$1 defaultConstructorMarker) {
            this();
        }

        /**
         * str is used as given against each rawValue, and a value matching none yields FAILURE, so
         * an unknown status never reads as SUCCESS or PENDING.
         */
        public final Status safeValueOf(String str) {
            Object obj;
            Status[] values = Status.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    obj = null;
                    break;
                }
                Status obj2 = values[i];
                if (ViewStubBindingAdapter.CampaignStorageManager$storage$2((Object) obj2.getRawValue(), (Object) str)) {
                    obj = obj2;
                    break;
                }
                i++;
            }
            Status status = (Status) obj;
            return status == null ? Status.FAILURE : status;
        }
    }
}
