/*
 * Watches one View and tells a VmaxViewportListener when it moves into or out of view. A view
 * counts as visible when Utility.getVisiblePercent reports at least
 * IabSpecs.IAB_VIEWABLE_PERCENTAGE. startObservation hooks a layout listener and a scroll listener
 * onto the view's ViewTreeObserver. Both run the same check, which compares the result with the
 * stored AdViewportState and calls the listener only when the state changes. stopObservation
 * unhooks both listeners and resets the state, and startObservation calls it first so that only
 * one pair stays registered.
 */
package com.dorvero.ng.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

import com.dorvero.ng.interfaces.VmaxViewportListener;
import kotlin.jvm.internal.Intrinsics;


public final class VmaxAdViewportHelper
{
  /**
   * DEFAULT means no check has run since construction or the last stop, so the next check reports
   * either an entry or an exit.
   */
  private AdViewportState adViewportState;
  private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
  private ViewTreeObserver.OnScrollChangedListener scrollListener;
  private View observableView;
  /**
   * This flag is set once and never cleared, not even by stopObservation, so
   * entersFirstTimeInViewport fires at most once per helper.
   */
  private boolean enteredFirstTimeInViewport;
  private final VmaxViewportListener viewportListener;
  public VmaxAdViewportHelper(VmaxViewportListener viewportListener)
  {
    Intrinsics.checkNotNullParameter(viewportListener, "viewportListener");
    this.viewportListener = viewportListener;
    adViewportState=AdViewportState.DEFAULT;
  }
  
  private boolean checkIfViewIsVisible(View view) {
    boolean isVisible = false;

    if (Utility.getVisiblePercent(view) >= Constant.IabSpecs.IAB_VIEWABLE_PERCENTAGE) {
      isVisible = true;
    }
        // From DEFAULT, a check at 60 percent fires entersFirstTimeInViewport, then
        // viewEntereredViewport. At 40 percent it fires viewExitedViewport, and a later 70 percent
        // fires only viewEntereredViewport.
        if (isVisible) {
          if (!enteredFirstTimeInViewport) {
            enteredFirstTimeInViewport = true;
            viewportListener.entersFirstTimeInViewport();
          }

          if (adViewportState != AdViewportState.IN_VIEWPORT) {
            adViewportState=AdViewportState.IN_VIEWPORT;
            VmaxViewportListener viewportListener=this.viewportListener;
            if (viewportListener != null) {
               viewportListener.viewEntereredViewport();
            }
          }

        } else {
          // A first check from DEFAULT with the view hidden still reports an exit, because DEFAULT
          // differs from OUT_OF_VIEWPORT.
          if (adViewportState != AdViewportState.OUT_OF_VIEWPORT) {
            adViewportState=AdViewportState.OUT_OF_VIEWPORT;
            VmaxViewportListener viewportListener=this.viewportListener;
            if (viewportListener != null) {
               viewportListener.viewExitedViewport();
            }
          }

        }
        return isVisible;
  }

 public final void startObservation(View observableView) {
	Intrinsics.checkNotNullParameter(observableView, "observableView");

    try {
      // While the current view is in the viewport, a new call does nothing, even if it passes a
      // different view.
      if (adViewportState == VmaxAdViewportHelper.AdViewportState.IN_VIEWPORT) {
        return;
      }

      // Remove listeners from an earlier call so they do not stay registered, keeping the state.
      AdViewportState previousState = adViewportState;
      stopObservation();
      // stopObservation ends by setting DEFAULT, so the saved state is put back. This keeps the
      // next check from re-reporting a position the listener has already been told about.
      adViewportState = previousState;

	    this.observableView=observableView;
	  
      if (observableView != null) {
       VmaxAdViewportHelper helper = this;
         globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
           @Override
           public final void onGlobalLayout() {
              helper.checkIfViewIsVisible(observableView);
           }
         };

         scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
           @Override
           public final void onScrollChanged() {
              helper.checkIfViewIsVisible(observableView);
           }
         };

         // The listeners are only registered here, with no check now, so the first report waits
         // for the next layout or scroll event.
         observableView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
         observableView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    } catch (Exception e) {
}
 }


 public final void stopObservation() {
 try {
   // The view reference is read but not cleared, so the helper still holds the last view after
   // stopping.
   View observableView = this.observableView;
   ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
   ViewTreeObserver viewTreeObserver;
   ViewTreeObserver.OnScrollChangedListener scrollListener;
   if (observableView!= null) {
     globalLayoutListener = this.globalLayoutListener;
     if (globalLayoutListener != null) {
       viewTreeObserver= observableView.getViewTreeObserver();
       if (viewTreeObserver != null) {
         viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
       }
     }

     scrollListener = this.scrollListener;
     if (scrollListener != null) {
       viewTreeObserver = observableView.getViewTreeObserver();
       if (viewTreeObserver != null) {
         viewTreeObserver.removeOnScrollChangedListener(scrollListener);
       }
     }
   }
 } catch (Exception e) {
}
 finally {
 // This block runs even when removal throws, so the state and both listener fields are reset every
 // time.
 adViewportState = VmaxAdViewportHelper.AdViewportState.DEFAULT;
 globalLayoutListener = null;
 scrollListener = null;
 }
 }


   
  /**
   * checkIfViewIsVisible moves between IN_VIEWPORT and OUT_OF_VIEWPORT. The constructor and
   * stopObservation set DEFAULT.
   */
  public enum AdViewportState
  {
    DEFAULT,
    IN_VIEWPORT,
    OUT_OF_VIEWPORT;
  }
}
