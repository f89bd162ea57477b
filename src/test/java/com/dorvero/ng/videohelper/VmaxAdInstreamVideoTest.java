package com.dorvero.ng.videohelper;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dorvero.ng.interfaces.VmaxAdBreak;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Each instream and external VAST video ad is its own, and stays found in a set while its listeners are set. */
public class VmaxAdInstreamVideoTest {

    @Test
    public void twoNewAdsAreNotEqual() {
        assertNotEquals(new VmaxAdInstreamVideo(), new VmaxAdInstreamVideo());
    }

    @Test
    public void adStaysInItsSetWhenAListenerIsSet() {
        VmaxAdInstreamVideo ad = new VmaxAdInstreamVideo();
        Set<VmaxAdInstreamVideo> ads = new HashSet<>();
        ads.add(ad);

        ad.setVmaxAdBreakEventListener(new VmaxAdBreak.VmaxAdBreakEventListener() { });

        assertTrue(ads.contains(ad));
    }

    @Test
    public void twoNewExternalVastAdsAreNotEqual() {
        assertNotEquals(new VmaxAdExternalVastNetwork(), new VmaxAdExternalVastNetwork());
    }
}
