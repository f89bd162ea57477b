/*
 * Reports whether one specific UPI app, identified by the package name fixed in the constructor,
 * is installed. checkAvailability first emits Loading to the listener, then asks the shared UPI
 * app provider for the installed apps. From the provider's callback it turns the answer into a
 * Complete response holding a UpiAvailability for PAYTM_UPI. A found app yields true with SUCCESS,
 * a missing one yields false with APP_NOT_INSTALLED, and any answer that is not Complete yields
 * false with REQUEST_FAILED.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alralin.commons.AvailabilityCode;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.upi.UPI;
import com.alralin.commons.upi.UpiApp;
import com.alralin.commons.upi.UpiAppsResponse;
import com.alralin.commons.upi.UpiAvailability;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Checks Paytm UPI app availability.
 *
 */
public final class PaytmUpiChecker<T> implements UpiAppHandler {
  private final ResponseListener<T> responseListener;

  private final String packageName;

  public PaytmUpiChecker(ResponseListener<T> mResponseListener) {
    super();
    this.responseListener = mResponseListener;
    this.packageName =  "net.one97.paytm" ;
  }

  public void checkAvailability(Context context, String base64Request, String signature) {
    // This is emitted before the fetch starts, so the listener receives Loading ahead of the
    // availability result.
    this.responseListener.onEvent((Response)Response.Loading.INSTANCE );
    UpiAppsProvider.INSTANCE.fetchUpiApps(context, (ResponseListener)(new ResponseListener() {
      @Override
      public void onEvent(Response response) {
        if (response instanceof Response.Complete) {
          // The Complete payload is cast to UpiAppsResponse. The loop below keeps only the first
          // match, so extra entries with the same package do not change the result.
          Iterable<UpiApp> upiApps = (Iterable<UpiApp>)((UpiAppsResponse)((Response.Complete)response).getData()).getUpiApps();
          Iterator<UpiApp> iterator = upiApps.iterator();
          UpiApp paytmApp = null;

          // First installed UPI app whose package matches, ignoring case
          while(iterator.hasNext()) {
            UpiApp app = iterator.next();
            if (StringUtil.equals(app.getPackageName(), PaytmUpiChecker.this.packageName, true)) {
              paytmApp = app;
              break;
            }
          }

          // A missing app still counts as a completed check: it is reported as a Complete response
          // carrying false and APP_NOT_INSTALLED, not as an Error.
          if (paytmApp == null) {
            UpiAvailability availability = new UpiAvailability(UPI.PAYTM_UPI,  false,  AvailabilityCode.APP_NOT_INSTALLED);
            PaytmUpiChecker.this.responseListener.onEvent((Response)(new Response.Complete(availability)));
          } else {
            UpiAvailability availability = new UpiAvailability(UPI.PAYTM_UPI,  true,  AvailabilityCode.SUCCESS);
            PaytmUpiChecker.this.responseListener.onEvent((Response)(new Response.Complete(availability)));
          }
        } else if (response instanceof Response.Error) {
          // A provider Error becomes a Complete response with REQUEST_FAILED, so this checker only
          // ever hands the listener Loading or Complete.
          PaytmUpiChecker.this.responseListener.onEvent((Response)(new Response.Complete(new UpiAvailability(UPI.PAYTM_UPI, false, AvailabilityCode.REQUEST_FAILED))));
        } else {
          // Any other response type from the provider is mapped the same way as an Error.
          PaytmUpiChecker.this.responseListener.onEvent((Response)(new Response.Complete(new UpiAvailability(UPI.PAYTM_UPI, false, AvailabilityCode.REQUEST_FAILED))));
        }
      }

    }));
  }

  @Override
  public void startTransaction(Activity activity, String base64Request, String checksum, int index, ArrayList<String> additionalParams) {
  }

  @Override
  public void handleResult(String base64Request, int resultCode, Intent data) {
  }

  @Override
  public void release() {
  }

}
