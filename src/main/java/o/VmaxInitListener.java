/*
 * Ad SDK initialization listener whose success and failure callbacks both do nothing. VideoSdk
 * passes it along when loading ads.
 */
package o;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.error.VmaxError;

class VmaxInitListener implements VmaxManager.InitializationStatusListener {
    @Override
    public void onSuccess() {}
    @Override
    public void onFailure(VmaxError error) {}
}
