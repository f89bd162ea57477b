package com.dorvero.ng.request.advisor;

import android.os.Handler;
import android.os.Looper;

import com.dorvero.ng.utilities.VmaxLogger;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ViewStubBindingAdapter;

/**
 * This class is responsible to halt ad-request using fibonacci series (minutes)
 * */
public final class DampeningRequest {

    /**
     * Maximum limit for dampening ad request to be performed
     * */
    private final int maxDampenSleepValue;

    private List<Integer> fibonacciNumbersInGivenRange = CollectionsKt.emptyList();

    public DampeningRequest() {
        // Mask bit 0 is set, so the limit becomes 13 and the series is 1, 2, 3, 5, 8, 13 minutes.
        this(0, 1, null);
    }

    public DampeningRequest(int maxDampenSleepValue) {
        this.maxDampenSleepValue = maxDampenSleepValue;
        fibonacciNumbersInGivenRange = generateFibonacciNumbers();
    }

    // Uses 13 as the limit when bit 0 of the mask is set
    public DampeningRequest(int maxDampenSleepValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 13 : maxDampenSleepValue);
    }

    /**
     * This function generates fibonacci numbers from series, upto maxDampenSleepValue
     * @return list of numbers from series
     * */
    private List<Integer> generateFibonacciNumbers() {
        // Starts from 0, 1 but adds only the new term, so 1 appears once; with a limit of 13 the
        // list is [1, 2, 3, 5, 8, 13].
        List<Integer> localList = new ArrayList<>();
        int a = 0, b = 1;

        while (true) {
            int sum = a + b;
            a = b;
            b = sum;

            if (b > maxDampenSleepValue)
                break;

            localList.add(b);
        }

        VmaxLogger.Companion.showErrorLog("Fibonacci Numbers " + localList);
        return localList;
    }

    private int currentDampeningValue = 1;

    /**
     * fetching next fibonacci number
     * if next greater number is not present return -1
     * if last number is present return same number
     * */
    private int getNextFibonacciValue() {

        // already at the largest fibonacci number in range, keep it
        if (currentDampeningValue == fibonacciNumbersInGivenRange.get(fibonacciNumbersInGivenRange.size() - 1)) {
            // Once at the cap, every later halt repeats the largest value until resetDampen() is
            // called.
            return currentDampeningValue;
        }

        // The list is ascending, so the first entry above the current value is the next step.
        for (int fibonacci : fibonacciNumbersInGivenRange) {
            if (currentDampeningValue < fibonacci)
                return fibonacci;
        }

        return -1;
    }

    private boolean isRequestHalted;

    private DampeningRequestListener requestListener;

    /**
     * This function halts adRequest by current [currentDampeningValue] minutes
     * */
    private void haltAdRequest() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            isRequestHalted = false;
            // The value advances only after the wait, so successive halts last 1, 2, 3, 5, 8, 13,
            // 13... minutes.
            currentDampeningValue = getNextFibonacciValue();

            // releaseObject() clears the listener, so a pending timer then ends without attempting
            // a new request.
            DampeningRequestListener listener = requestListener;
            if (listener != null) {
                listener.attemptAdRequest(this);
            }

        }, currentDampeningValue * 60 * 1000L);
    }

    /**
     * This function dampens app for [currentDampeningValue] minutes in fibonacci series
     * */
    public final void dampenAdRequest() {
        // Calls made while a halt is pending are ignored, so at most one timer is posted at a
        // time.
        if (isRequestHalted)
            return;

        isRequestHalted = true;

        VmaxLogger.Companion.showErrorLog("Dampening adRequest for " + currentDampeningValue + " minutes.");

        haltAdRequest();
    }

    private DampeningRequestAttribute reqAttributes;

    public final DampeningRequestAttribute getRequestAttributes() {
        DampeningRequestAttribute dampeningRequestAttribute = reqAttributes;
        if (dampeningRequestAttribute == null) {
            ViewStubBindingAdapter.$values("reqAttributes");
            dampeningRequestAttribute = null;
        }
        return dampeningRequestAttribute;
    }

    private String tagId = "";

    public final String getTagId() {
        return tagId;
    }

    public final void releaseObject() {
        requestListener = null;
    }

    public final void resetDampen() {
        // A halt already posted still fires and then advances the value from 1 to 2.
        currentDampeningValue = 1;
    }

    public final void setDampeningRequestListener(DampeningRequestListener dampeningRequestListener) {
        Intrinsics.checkNotNullParameter(dampeningRequestListener, "listener");

        requestListener = dampeningRequestListener;
    }

    public final void setRequestAttribute(DampeningRequestAttribute dampeningRequestAttribute) {
        Intrinsics.checkNotNullParameter(dampeningRequestAttribute, "reqAttributes");

        reqAttributes = dampeningRequestAttribute;
    }

    public final void setTagId(String tagId) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");

        this.tagId = tagId;
    }
}
