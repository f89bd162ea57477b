package com.dorvero.vmaxgamvideohelper;

import static org.junit.Assert.assertEquals;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxAdHelperGamTest {

    @Test
    public void showWithoutContainerBeforeLoadReportsRenderFailure() {
        List<VmaxError> failures = new ArrayList<>();
        VmaxAdHelperGam helper = new VmaxAdHelperGam();
        helper.setVmaxAdAssetListener(new VmaxAdHelperListener() {
            @Override public void onPrepared() { }
            @Override public void onPrepareFailed(VmaxError error) { }
            @Override public void onRendered() { }
            @Override public void onRenderFailed(VmaxError error) { failures.add(error); }
            @Override public void onClicked() { }
            @Override public void onClosed() { }
        });

        helper.show(null, 0);

        assertEquals(1, failures.size());
        assertEquals(6005, failures.get(0).getErrorCode());
    }
}
