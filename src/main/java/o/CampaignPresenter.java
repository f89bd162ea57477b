/*
 * Shows in-app campaigns and a floating capture button, keeping the shared state in a lazily
 * created singleton that holds the current campaign, its view, its timeout task and the target
 * bounds. showCampaign claims the forceEnabled flag and queues prepareCampaign. Once preloading
 * finishes, buildCampaignView either locates a target or builds a dialog, and passes the result to
 * a ViewReadyCallback. The ActionListener built there handles user and timeout actions: it drops
 * actions for other campaigns, closes the view, runs the action type and usually releases
 * forceEnabled. The floating button shows the screen name and starts a screenshot capture when
 * clicked.
 */
package o;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashMap;
import java.util.Iterator;

import common.FlowConfig;
import common.FlowEvents;
import core.NetworkCalls;
import core.TaskQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import so.plotline.insights.FlowViews.FlowViewDialog;

public class CampaignPresenter {
   /**
    * Created lazily by getInstance; the instance fields are single-valued, so only one campaign's
    * state is held at a time.
    */
   public static CampaignPresenter instance = null;
   /**
    * Non-null once attachFloatingButton has run, which makes later attach calls skip the immediate
    * show and rely on window focus changes instead.
    */
   public static ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener = null;
   /**
    * Set by buildCampaignView before the target is located; getCurrentId reads it so
    * ActionListener can ignore actions from an earlier campaign's view.
    */
   public FlowConfig currentCampaign = null;
   /**
    * Set by CampaignShowCallback once a view is ready, shown by ShowCampaignTask, dismissed by
    * ActionListener on a closing action and cleared when showing fails.
    */
   public CampaignView currentView = null;
   /**
    * Queued by CampaignShowCallback for campaigns with a positive timeout; any accepted action
    * cancels it.
    */
   public DispatchQueue timeoutTask = null;
   /**
    * Reset to null by showCampaign and set by TargetedCampaignCallback to the located target's
    * bounds.
    */
   public RectF currentBounds = null;

   // Drops the "a:" prefix from a screen name.
   public static String formatScreenName(String name) {
      // Null becomes an empty string so the result can go straight into a TextView; for example
      // "a:Home" gives "Home", and "Home" stays as it is.
      if(name == null) {
         name = "";
      } else if(name.startsWith("a:")) {
         name = name.substring(2);
      }

      return name;
   }

   /**
    * Called by the window focus listener from attachFloatingButton, so the dialog is shown again
    * and its label refreshed each time focus changes.
    */
   public static void refreshFloatingButton(Activity activity) {
      showFloatingButton(activity);
   }

   /**
    * Does nothing unless ComputableLiveData has the floating button enabled.
    */
   public static void attachFloatingButton(final Activity activity) {
      // FloatingButtonSession is started on every call while the feature is enabled, before the
      // dialog is shown.
      if(ComputableLiveData.getInstance().isFloatingButtonEnabled()) {
         FloatingButtonSession.getInstance().start();
         if(focusChangeListener == null) {
            showFloatingButton(activity);
         }

         // A fresh listener replaces the stored one on each call; it checks the enabled flag again
         // on each focus change, so turning the feature off stops the refreshes.
         focusChangeListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
               if(ComputableLiveData.getInstance().isFloatingButtonEnabled()) {
                  CampaignPresenter.refreshFloatingButton(activity);
               }

            }
         };
         activity.findViewById(android.R.id.content).getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
      }

   }

   /**
    * Finds the view named viewId inside the fragment whose class simple name is fragmentName when
    * one is given on the NATIVE platform, and otherwise in the whole content view. Returns null
    * when the activity is null, when nothing matches, or when the cover check finds the view
    * hidden by a visible fragment.
    */
   public static View findTargetView(Activity activity, String fragmentName, String viewId) {
      ViewSearch.init();
      if(activity == null) {
         return null;
      }

      // An empty fragmentName selects the whole-content search; a null fragmentName throws here
      // before any search.
      boolean noFragment = fragmentName.equals("");
      boolean foundByFallback = false;
      View view;
      // The labelled blocks let an exception print its trace and still fall through to the cover
      // check with whatever view had been found up to that point.
      search: {
         if(!noFragment && ComputableLiveData.getInstance().getPlatform().equals("NATIVE")) {
            view = null;
            Throwable error;
            failed: {
               Iterator<Fragment> fragments;
               try {
                  fragments = ViewUtilsKt.getFragments().iterator();
                  view = null;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }

               while(true) {
                  Fragment fragment;
                  try {
                     if(!fragments.hasNext()) {
                        // Falls back to the current fragment when no listed fragment holds the view.
                        if(view == null) {
                           Fragment current = FragmentLocator.getActiveFragment();
                           if(current != null && current.getClass().getSimpleName().equals(fragmentName)) {
                              view = ViewUtilsKt.findViewByName(activity, current.getView(), viewId);
                              // Marked even when the lookup returns null; a view found this way
                              // skips the cover check below.
                              foundByFallback = true;
                           }
                        }

                        break search;
                     }

                     fragment = fragments.next();
                  } catch (Exception e) {
                     error = e;
                     break;
                  }

                  boolean isNavHost = fragment instanceof NavHostFragment;
                  try {
                     // A NavHostFragment is replaced by its primary navigation fragment unless the
                     // caller is looking for the host itself.
                     if(isNavHost && !fragmentName.equals("NavHostFragment")) {
                        fragment = ((NavHostFragment)fragment).getChildFragmentManager().getPrimaryNavigationFragment();
                     }

                     // Each matching visible fragment with a view overwrites view, so the last
                     // match in iteration order decides the result, even when that lookup returns
                     // null.
                     if(fragment != null && fragment.getClass().getSimpleName().equals(fragmentName) && fragment.isVisible() && fragment.getView() != null) {
                        view = ViewUtilsKt.findViewByName(activity, fragment.getView(), viewId);
                     }
                  } catch (Exception e) {
                     error = e;
                     break;
                  }
               }
            }

            // Reached only after an exception; the search then ends with the view found before the
            // exception, or with null if listing the fragments failed.
            error.printStackTrace();
         } else {
            view = ViewUtilsKt.findViewByName(activity, activity.findViewById(android.R.id.content), viewId);
         }
      }

      // With cover checking on, a view overlapped by a visible fragment's rectangle counts as not
      // found; a view from the active-fragment fallback is exempt.
      if(view != null && !foundByFallback && ComputableLiveData.getInstance().isCoverCheckEnabled() && ViewUtilsKt.isCovered(view, fragmentName, ViewUtilsKt.getVisibleFragmentRects())) {
         return null;
      }

      return view;
   }

   public static void showFloatingButton(Activity activity) {
      try {
         // The minimized state is read first and decides which of the two layouts is applied after
         // the dialog is shown.
         boolean minimized = FloatingButtonDialog.isMinimized();
         FloatingButtonDialog dialog = FloatingButtonDialog.getInstance(activity);
         if(!dialog.isShowing()) {
            dialog.show();
         }

         if(minimized) {
            dialog.showMinimized();
         } else {
            dialog.showExpanded();
         }

         // A new click listener is set on every call, so a capture always uses the activity passed
         // in most recently.
         dialog.captureButton.setOnClickListener(new CaptureClickListener(dialog, activity));
         TextView screenName = (TextView)dialog.findViewById(R.id.plotlinefloatingbutton_screen_name);
         screenName.setText(formatScreenName(ComputableLiveData.getInstance().getScreenName()));
         // Keeps the label in step with later screen name changes, stripping the prefix the same
         // way.
         ComputableLiveData.getInstance().setScreenNameChangeListener((name) -> {
            screenName.setText(formatScreenName(name));
         });
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Lazy singleton; the first caller creates the instance that all the static helpers read and
    * write.
    */
   public static CampaignPresenter getInstance() {
      if(instance == null) {
         instance = new CampaignPresenter();
      }

      return instance;
   }

   /**
    * Dismisses the floating button, then queues the capture on TaskQueue. The screenshot and the
    * visible element hierarchy go to a ScreenshotCapture task, whose completion callback shows the
    * dialog again.
    */
   public static void captureAfterDismiss(final FloatingButtonDialog dialog, final Activity activity) {
      if(dialog.isShowing()) {
         dialog.dismiss();
      }

      Runnable task = () -> {
         CampaignServices.getInstance().getScreenshotTaker().capture(activity, (screenshot) -> {
            ScreenshotCapture.collectVisibleElements(activity, new ElementsCallback() {
               @Override
               public void onElementsCollected(JSONArray hierarchy) {
                  // Shows the floating button again once the capture is done.
                  (new ScreenshotCapture(activity, () -> {
                     dialog.show();
                  }, screenshot, hierarchy)).execute(new Void[0]);
               }
            });
         });
      };
      TaskQueue.put(new DispatchQueue(task, 1));
   }

   /**
    * Same capture chain as captureAfterDismiss, but it runs at once and does not dismiss the
    * dialog before showing it again at the end.
    */
   public static void captureScreen(final Activity activity, final FloatingButtonDialog dialog) {
      CampaignServices.getInstance().getScreenshotTaker().capture(activity, (screenshot) -> {
         ScreenshotCapture.collectVisibleElements(activity, new ElementsCallback() {
            @Override
            public void onElementsCollected(JSONArray hierarchy) {
               (new ScreenshotCapture(activity, () -> {
                  dialog.show();
               }, screenshot, hierarchy)).execute(new Void[0]);
            }
         });
      });
   }

   /**
    * forceEnabled allows one campaign at a time: a call made while it is true is dropped.
    * ActionListener, CampaignShowCallback and ShowCampaignTask are what set it back to false.
    */
   public static void showCampaign(Activity activity, FlowConfig campaign, CampaignAttributes listener) {
      if(!ComputableLiveData.getInstance().forceEnabled) {
         ComputableLiveData.getInstance().setForceEnabled(Boolean.TRUE);
         // Clears bounds left over from an earlier targeted campaign.
         getInstance().currentBounds = null;
         // prepareCampaign is queued on TaskQueue together with campaign.delayMs, rather than run
         // on the caller's stack.
         TaskQueue.put(new DispatchQueue(() -> {
            prepareCampaign(activity, campaign, listener);
         }, campaign.delayMs));
      }

   }

   /**
    * Turns on the floating button when the flags from ComputableLiveData map key to true, then
    * attaches it to the lifecycle activity. A missing key or null flags does nothing; a
    * non-Boolean value fails the cast and is only printed.
    */
   public static void enableFloatingButtonIfFlagged(String key) {
      try {
         JSONObject flags = ComputableLiveData.getInstance().getFlags();
         if(flags != null && flags.has(key) && (Boolean)flags.get(key)) {
            ComputableLiveData.getInstance().setFloatingButtonEnabled(Boolean.TRUE);
            attachFloatingButton(ComputableLiveData.getInstance().getLifecycleActivity());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Waits for CampaignPreloader to finish, then builds the view with a CampaignShowCallback,
    * which shows the view and arms its timeout.
    */
   public static void prepareCampaign(final Activity activity, final FlowConfig campaign, final CampaignAttributes listener) {
      // A native host that is not resumed shows the campaign on the current activity instead.
      CampaignPreloader.preload(activity, campaign, () -> {
         buildCampaignView(activity instanceof FragmentActivity && ((FragmentActivity)activity).getLifecycle().getCurrentState() != Lifecycle.State.RESUMED && ComputableLiveData.getInstance().getPlatform().equals("NATIVE") && ComputableLiveData.getInstance().getLifecycleActivity() != null ? ComputableLiveData.getInstance().getLifecycleActivity() : activity, campaign, listener, new CampaignShowCallback(listener, campaign));
      });
   }

   /**
    * Creates this campaign's audio player and effect and an ActionListener bound to both, records
    * the campaign as current, then takes one of three paths. Targeted types go through
    * TargetedCampaignCallback, an empty url builds a dialog at once, and any other url must first
    * locate its target on screen.
    */
   public static void buildCampaignView(final Activity activity, final FlowConfig campaign, final CampaignAttributes listener, final ViewReadyCallback callback) {
      final AudioPlayerHolder audioPlayer = new AudioPlayerHolder(activity, campaign);
      final CampaignEffect effect = new CampaignEffect(activity, campaign);
      final ActionListener actionListener = new ActionListener() {
         // Holds the campaign and host activity this listener was built for, so the default action
         // and redirects use them and not later shared state.
         public final FlowConfig shownCampaign;
         public final Activity hostActivity;

         {
            shownCampaign = campaign;
            hostActivity = activity;
         }

         @Override
         public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
            String action = actionType;
            // Actions from a view whose campaign is no longer current are dropped before anything
            // else, including the timeout cancel.
            if(!campaignId.equals(CampaignPresenter.getCurrentId())) {
               return;
            }

            // Any accepted action cancels the pending timeout, whether or not it closes the view.
            if(CampaignPresenter.getInstance().timeoutTask != null) {
               CampaignPresenter.getInstance().timeoutTask.cancel(true);
            }

            // Only a closing action dismisses the view; a finished action without closeView, such
            // as the one CoachmarkDismissListener sends, leaves the view alone.
            if(CampaignPresenter.getInstance().currentView != null && closeView) {
               try {
                  CampaignPresenter.getInstance().currentView.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // Finished and closing actions both stop the audio, but only if it was prepared, and
            // both stop the effect.
            if(finished || closeView) {
               if(audioPlayer.prepared) {
                  audioPlayer.stop();
               }
            }

            if(finished || closeView) {
               effect.stop();
            }

            // trackedCampaignId comes from the shared campaign info, while id is the campaign this
            // listener belongs to; both are read before the action runs.
            String trackedCampaignId = ComputableLiveData.getInstance().getCampaignInfo().campaignId;
            String id = this.shownCampaign.id;
            String variantId = ComputableLiveData.getInstance().getCampaignInfo().variantId;
            String platformName;
            String value;
            // Without an action type the campaign's default action is used.
            if(actionType == null && finished) {
               // The timeout in CampaignShowCallback and the coachmark listener send a null type
               // with finished true and land here; the default action's value and platform replace
               // those passed in.
               ActionConfig defaultAction = this.shownCampaign.target.defaultAction;
               action = defaultAction.type;
               value = defaultAction.value;
               platformName = defaultAction.platform;
            } else {
               value = actionValue;
               platformName = platform;
            }

            // The two labels decide what value is reported. break keepValue skips the reset below,
            // while break clearValue and every other exit, including a null action, reach value =
            // null. For example, REWARD with a value and platform ANDROID sends that value, while
            // REWARD on another platform or SKIP sends null.
            keepValue: {
               clearValue: {
                  if(action != null) {
                     int index = -1;
                     // A string switch in hashCode-then-equals form: the hash picks a case and
                     // equals confirms it, so a different string with the same hash leaves index
                     // at -1 and takes the default case.
                     switch(action.hashCode()) {
                     case -1880997073:
                        if(action.equals("REWARD")) {
                           index = 0;
                        }
                        break;
                     case -335927255:
                        if(action.equals("CALLBACKANDEND")) {
                           index = 1;
                        }
                        break;
                     case -126761698:
                        if(action.equals("IDENTIFY_USER")) {
                           index = 2;
                        }
                        break;
                     case 68795:
                        if(action.equals("END")) {
                           index = 3;
                        }
                        break;
                     case 2547071:
                        if(action.equals("SKIP")) {
                           index = 4;
                        }
                        break;
                     case 6481884:
                        if(action.equals("REDIRECT")) {
                           index = 5;
                        }
                        break;
                     case 26849207:
                        if(action.equals("COPY_TEXT")) {
                           index = 6;
                        }
                        break;
                     case 314303044:
                        if(action.equals("REQUEST_PUSH_PERMISSION")) {
                           index = 7;
                        }
                        break;
                     case 358877798:
                        if(action.equals("TRACK_EVENT")) {
                           index = 8;
                        }
                        break;
                     case 610406469:
                        if(action.equals("CALLBACK")) {
                           index = 9;
                        }
                        break;
                     case 1393084804:
                        if(action.equals("REDIRECT_TO_SETTINGS")) {
                           index = 10;
                        }
                        break;
                     case 1468707456:
                        if(action.equals("REDIRECTANDEND")) {
                           index = 11;
                        }
                        break;
                     default:
                        break;
                     }

                     switch(index) {
                     case 0:
                        if(value != null && platformName.equals("ANDROID")) {
                           break keepValue;
                        }
                        break clearValue;
                     case 1:
                        if(listener != null) {
                           listener.onDismiss();
                        }
                        // A plain break leaves the switch but not clearValue, so CALLBACKANDEND
                        // here, and CALLBACK at index 9, go on to the callback block below.
                        break;
                     case 2:
                        if(value != null) {
                           try {
                              // IDENTIFY_USER expects value to be a JSON object of user
                              // attributes; bad JSON is printed and ignored.
                              ComputableLiveData.sendAttributes(new JSONObject(value));
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                        break clearValue;
                     case 3:
                        if(listener != null) {
                           listener.onDismiss();
                        }
                        break clearValue;
                     case 4:
                        // SKIP with a null or empty value does not reach the app.
                        if(value != null && !value.equals("")) {
                           if(listener != null) {
                              listener.onSkip(value);
                           }
                        }
                        break clearValue;
                     // REDIRECTANDEND reports a dismissal to the app first.
                     case 11:
                        if(listener != null) {
                           listener.onDismiss();
                        }
                        // falls through to the redirect
                     case 5:
                        if(value != null && platformName.equals("ANDROID")) {
                           try {
                              if(ComputableLiveData.getInstance().getFallbackUrl() != null) {
                                 ComputableLiveData.getInstance().getFallbackUrl();
                              } else {
                                 // With no fallback URL set, value is parsed as a URI and opened
                                 // with ACTION_VIEW from the host activity; if no activity handles
                                 // it, the exception is printed.
                                 Intent intent = new Intent("android.intent.action.VIEW");
                                 intent.setData(Uri.parse(value));
                                 this.hostActivity.startActivity(intent);
                              }
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                        break clearValue;
                     case 6:
                        if(value != null) {
                           try {
                              // COPY_TEXT expects a JSON object with copyText, which goes to the
                              // clipboard, and copyToast, which is shown as a long toast. A
                              // missing copyText stops before the copy; a missing copyToast stops
                              // after it.
                              JSONObject object = new JSONObject(value);
                              ((ClipboardManager)this.hostActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Acme", object.getString("copyText")));
                              Toast.makeText(this.hostActivity, object.getString("copyToast"), 1).show();
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                        break clearValue;
                     case 7:
                        // Only the presence of value matters here; its content is not read, and
                        // the same holds for REDIRECT_TO_SETTINGS.
                        if(value != null) {
                           try {
                              PermissionHelper.requestPushPermission(this.hostActivity);
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                        break clearValue;
                     case 8:
                        if(value != null) {
                           try {
                              // TRACK_EVENT needs eventName; properties is optional, and an empty
                              // object is logged when it is absent.
                              JSONObject object = new JSONObject(value);
                              String eventName = object.getString("eventName");
                              JSONObject emptyProperties = new JSONObject();
                              ComputableLiveData.logEvent(eventName, object.has("properties") ? object.getJSONObject("properties") : emptyProperties);
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                        break clearValue;
                     case 9:
                        break;
                     case 10:
                        if(value != null) {
                           try {
                              PermissionHelper.openSettings(this.hostActivity);
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                        break clearValue;
                     default:
                        break clearValue;
                     }

                     // CALLBACK and CALLBACKANDEND hand the value's fields to the app.
                     if(value != null && platformName.equals("ANDROID")) {
                        try {
                           JSONObject object = new JSONObject(value);
                           // Without a registered callback listener, the value is parsed but not
                           // delivered; otherwise each key is read with getString into a flat map.
                           if(ComputableLiveData.getInstance().getCallbackListener() != null) {
                              HashMap<String, String> attributes = new HashMap<>();
                              Iterator<String> keys = object.keys();
                              while(keys.hasNext()) {
                                 String key = keys.next();
                                 attributes.put(key, object.getString(key));
                              }

                              ComputableLiveData.getInstance().getCallbackListener().setAttributes(attributes);
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                     }
                  }
               }

               value = null;
            }

            // REWARD is the one action that leaves forceEnabled true, which blocks showCampaign
            // until something else clears the flag; every other action, including a null one,
            // frees it.
            if(action == null || !action.equals("REWARD")) {
               ComputableLiveData.getInstance().setForceEnabled(Boolean.FALSE);
            }

            // Only actions that carried a type are reported, so the timeout and coachmark paths
            // send no click even when a default action ran. The end flag is true only for the
            // three ending types.
            if(actionType != null) {
               NetworkCalls.sendFlowAction(trackedCampaignId, id, variantId, "click", elementId, Boolean.valueOf(actionType.equals("END") || actionType.equals("REDIRECTANDEND") || actionType.equals("CALLBACKANDEND")), value);
            }

         }
      };
      // Recorded before locating the target, so getCurrentId matches this campaign by the time any
      // of its actions arrive.
      getInstance().currentCampaign = campaign;
      if(FlowConfig.targetedTypes.contains(campaign.type)) {
         CampaignServices.getInstance().getViewLocator().locate(activity, campaign.fragmentName, campaign.url, new TargetedCampaignCallback(callback, audioPlayer, effect, campaign, activity, listener, actionListener));
      } else if(campaign.url.isEmpty()) {
         createInterstitialView(campaign, activity, actionListener, callback, audioPlayer, effect);
      } else {
         // A non-targeted campaign with a url still needs its target on screen; when the located
         // bounds are off screen, the app gets onDismiss and the callback gets a null view.
         CampaignServices.getInstance().getViewLocator().locate(activity, campaign.fragmentName, campaign.url, new TargetLocationCallback() {
            @Override
            public void onLocated(TargetLocation location) {
               if(location == null) {
                  callback.onViewReady((CampaignView)null, audioPlayer, effect);
               } else {
                  RectF bounds = location.getBounds(campaign.target.x, campaign.target.y);
                  RectF targetRect = location.getBounds(campaign.target.x, campaign.target.y);
                  if(!ViewBounds.isOnScreen(activity, bounds, campaign.visibility)) {
                     if(listener != null) {
                        listener.onDismiss();
                     }

                     callback.onViewReady((CampaignView)null, audioPlayer, effect);
                  } else {
                     if(targetRect != null && bounds != null) {
                        CampaignPresenter.createInterstitialView(campaign, activity, actionListener, callback, audioPlayer, effect);
                     } else {
                        callback.onViewReady((CampaignView)null, audioPlayer, effect);
                     }

                  }
               }
            }
         });
      }

   }

   /**
    * Maps campaign.type to its dialog class and wraps the dialog in a CampaignView that forwards
    * actions to actionListener. A create method returning null yields a null view with null audio
    * and effect. A type outside the six listed matches no case, and the callback is never called.
    */
   public static void createInterstitialView(FlowConfig campaign, Activity activity, final ActionListener actionListener, ViewReadyCallback callback, AudioPlayerHolder audioPlayer, CampaignEffect effect) {
      String type = campaign.type;
      byte typeIndex;
      // Same hashCode-then-equals string switch as in onAction; a hash match with a different
      // string sets -1.
      switch(type.hashCode()) {
      case -1198375685:
         if(type.equals("FULLPAGECONTENT")) {
            typeIndex = 0;
         } else {
            typeIndex = -1;
         }
         break;
      case -48458775:
         if(type.equals("FLOATER")) {
            typeIndex = 1;
         } else {
            typeIndex = -1;
         }
         break;
      case 73532045:
         if(type.equals("MODAL")) {
            typeIndex = 2;
         } else {
            typeIndex = -1;
         }
         break;
      case 426162500:
         if(type.equals("PIPVIDEO")) {
            typeIndex = 3;
         } else {
            typeIndex = -1;
         }
         break;
      case 1527529391:
         if(type.equals("FULLPAGEMODAL")) {
            typeIndex = 4;
         } else {
            typeIndex = -1;
         }
         break;
      case 1562114548:
         if(type.equals("BOTTOMSHEET")) {
            typeIndex = 5;
         } else {
            typeIndex = -1;
         }
         break;
      default:
         typeIndex = -1;
      }

      switch(typeIndex) {
      // FULLPAGECONTENT and FULLPAGEMODAL share FullPageDialog.
      case 0:
      case 4:
         final FullPageDialog fullPage = FullPageDialog.create(activity, campaign, actionListener);
         if(fullPage == null) {
            // With a null view, CampaignShowCallback only clears forceEnabled, so the null audio
            // and effect are never used.
            callback.onViewReady((CampaignView)null, (AudioPlayerHolder)null, (CampaignEffect)null);
         } else {
            callback.onViewReady(new CampaignView() {
               @Override
               public void dismiss() {
                  try {
                     fullPage.dismiss();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }

               @Override
               public boolean isShowing() {
                  return fullPage != null && fullPage.isShowing();
               }

               @Override
               public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
                  if(actionListener != null) {
                     actionListener.onAction(campaignId, elementId, actionType, actionValue, platform, closeView, finished);
                  }

               }

               @Override
               public void show() {
                  fullPage.show();
               }
            }, audioPlayer, effect);
         }
         break;
      case 1:
         final FlowViewDialog floater = FlowViewDialog.create(activity, campaign, actionListener);
         if(floater == null) {
            callback.onViewReady((CampaignView)null, (AudioPlayerHolder)null, (CampaignEffect)null);
         } else {
            callback.onViewReady(new CampaignView() {
               @Override
               public void dismiss() {
                  try {
                     floater.dismiss();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }

               @Override
               public boolean isShowing() {
                  return floater.isShowing();
               }

               @Override
               public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
                  if(actionListener != null) {
                     actionListener.onAction(campaignId, elementId, actionType, actionValue, platform, closeView, finished);
                  }

               }

               @Override
               public void show() {
                  floater.show();
               }
            }, audioPlayer, effect);
         }
         break;
      case 2:
         final ModalDialog modal = ModalDialog.create(activity, campaign, actionListener);
         if(modal == null) {
            callback.onViewReady((CampaignView)null, (AudioPlayerHolder)null, (CampaignEffect)null);
         } else {
            callback.onViewReady(new CampaignView() {
               @Override
               public void dismiss() {
                  try {
                     modal.dismiss();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }

               @Override
               public boolean isShowing() {
                  return modal != null && modal.isShowing();
               }

               @Override
               public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
                  if(actionListener != null) {
                     actionListener.onAction(campaignId, elementId, actionType, actionValue, platform, closeView, finished);
                  }

               }

               @Override
               public void show() {
                  // Only the modal catches a failure from show itself; the other wrappers let it
                  // reach ShowCampaignTask, which then clears the current view.
                  try {
                     modal.show();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }
            }, audioPlayer, effect);
         }
         break;
      case 3:
         final PipDialog pipVideo = PipDialog.create(activity, actionListener, campaign);
         if(pipVideo == null) {
            callback.onViewReady((CampaignView)null, (AudioPlayerHolder)null, (CampaignEffect)null);
         } else {
            callback.onViewReady(new CampaignView() {
               @Override
               public void dismiss() {
                  try {
                     pipVideo.dismiss();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }

               @Override
               public boolean isShowing() {
                  return pipVideo != null && pipVideo.isShowing();
               }

               @Override
               public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
                  if(actionListener != null) {
                     actionListener.onAction(campaignId, elementId, actionType, actionValue, platform, closeView, finished);
                  }

               }

               @Override
               public void show() {
                  pipVideo.show();
               }
            }, audioPlayer, effect);
         }
         break;
      case 5:
         final CampaignBottomSheet bottomSheet = CampaignBottomSheet.create(activity, campaign, actionListener);
         if(bottomSheet == null) {
            callback.onViewReady((CampaignView)null, (AudioPlayerHolder)null, (CampaignEffect)null);
         } else {
            callback.onViewReady(new CampaignView() {
               @Override
               public void dismiss() {
                  try {
                     bottomSheet.dismiss();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }

               @Override
               public boolean isShowing() {
                  return bottomSheet != null && bottomSheet.isShowing();
               }

               @Override
               public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
                  if(actionListener != null) {
                     actionListener.onAction(campaignId, elementId, actionType, actionValue, platform, closeView, finished);
                  }

               }

               @Override
               public void show() {
                  bottomSheet.show();
               }
            }, audioPlayer, effect);
         }
      }

   }

   /**
    * Returns "" when there is no current campaign or it has no id, so onAction then ignores an
    * action carrying a real id.
    */
   public static String getCurrentId() {
      FlowConfig campaign = getInstance().currentCampaign;
      if(campaign != null) {
         String id = campaign.id;
         if(id != null) {
            return id;
         }
      }

      return "";
   }

   /**
    * Callbacks to the app: onShown after a view appears, onDismiss for ending actions and
    * off-screen targets, and onSkip with a SKIP value.
    */
   public interface CampaignAttributes {
      void onDismiss();

      void onShown(String campaignId);

      void onSkip(String value);
   }

   public interface MapListener {
      void onMap(String value);
   }

   /**
    * closeView asks for the current view to be dismissed, and finished marks the campaign as done;
    * either one stops the audio and the effect.
    */
   public interface ActionListener extends FlowEvents.Listener {
      void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished);
   }

   /**
    * Common wrapper that lets dialogs, coachmarks, badges and highlights be shown, dismissed and
    * sent actions in the same way through currentView.
    */
   public interface CampaignView {
      void dismiss();

      boolean isShowing();

      void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished);

      void show();
   }

   /**
    * Receives the built view, or null when nothing can be shown, together with the audio player
    * and effect to start alongside it.
    */
   public interface ViewReadyCallback {
      void onViewReady(CampaignView view, AudioPlayerHolder audioPlayer, CampaignEffect effect);
   }
}
