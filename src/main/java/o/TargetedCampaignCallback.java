/*
 * Builds the on-screen element for targeted campaign types once the target has been located. A
 * null location or an off-screen target yields a null view, the latter after onDismiss. Otherwise
 * the bounds are stored on CampaignPresenter, and the type picks a coachmark overlay, a badge on
 * the found view or a highlight view. The result goes to the ViewReadyCallback, which in
 * CampaignPresenter's flow shows it and arms the timeout.
 */
package o;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import common.FlowConfig;

import so.plotline.insights.FlowViews.CoachmarkViews.CoachmarkView;

public class TargetedCampaignCallback implements TargetLocationCallback {
   public final CampaignPresenter.CampaignAttributes listener;
   public final FlowConfig campaign;
   public final AudioPlayerHolder audioPlayer;
   public final Activity activity;
   /**
    * Passed into each built view so that its actions reach the listener made in buildCampaignView.
    */
   public final CampaignPresenter.ActionListener actionListener;
   public final CampaignPresenter.ViewReadyCallback viewReadyCallback;
   public final CampaignEffect effect;

   public TargetedCampaignCallback(CampaignPresenter.ViewReadyCallback viewReadyCallback, AudioPlayerHolder audioPlayer, CampaignEffect effect, FlowConfig campaign, Activity activity, CampaignPresenter.CampaignAttributes listener, CampaignPresenter.ActionListener actionListener) {
      this.viewReadyCallback = viewReadyCallback;
      this.audioPlayer = audioPlayer;
      this.effect = effect;
      this.campaign = campaign;
      this.activity = activity;
      this.listener = listener;
      this.actionListener = actionListener;
   }

   @Override
   public void onLocated(TargetLocation location) {
      // No location means no target was found; the audio and effect are still passed along with
      // the null view.
      if(location == null) {
         this.viewReadyCallback.onViewReady((CampaignPresenter.CampaignView)null, this.audioPlayer, this.effect);
      } else {
         RectF bounds = location.getBounds(this.campaign.target.x, this.campaign.target.y);
         RectF targetRect = location.getBounds(this.campaign.target.x, this.campaign.target.y);
         // The campaign's visibility setting decides whether the bounds count as on screen; an
         // off-screen target reports onDismiss to the app before the null view is sent.
         if(!ViewBounds.isOnScreen(this.activity, bounds, this.campaign.visibility)) {
            CampaignPresenter.CampaignAttributes listener = this.listener;
            if(listener != null) {
               listener.onDismiss();
            }

            this.viewReadyCallback.onViewReady((CampaignPresenter.CampaignView)null, this.audioPlayer, this.effect);
         } else {
            if(targetRect != null && bounds != null) {
               // Stored before the view is built, replacing the null that showCampaign set.
               CampaignPresenter.getInstance().currentBounds = bounds;
               String type = this.campaign.type;
               byte typeIndex = -1;
               // An unmatched type keeps -1 and returns at the default case without calling
               // viewReadyCallback, so forceEnabled stays set.
               switch(type.hashCode()) {
               case -1052099001:
                  if(type.equals("COACHMARK")) {
                     typeIndex = 0;
                  }
                  break;
               case -422093853:
                  if(type.equals("TOOLTIP")) {
                     typeIndex = 1;
                  }
                  break;
               case 62956419:
                  if(type.equals("BADGE")) {
                     typeIndex = 2;
                  }
                  break;
               case 1866636596:
                  if(type.equals("SPOTLIGHT")) {
                     typeIndex = 3;
                  }
                  break;
               case 1951953708:
                  if(type.equals("BANNER")) {
                     typeIndex = 4;
                  }
                  break;
               default:
                  break;
               }
               CampaignPresenter.CampaignView view;
               switch(typeIndex) {
               case 0:
                  // The coachmark is drawn around the target rectangle truncated to ints, with its
                  // radius taken from ViewBounds.scaleSize of half the bounds width; for example,
                  // a 120-wide target asks for scaleSize(60.0).
                  CoachmarkConfig config = CoachmarkConfig.of(new Rect((int)targetRect.left, (int)targetRect.top, (int)targetRect.right, (int)targetRect.bottom), "", "").withRadius((int)ViewBounds.scaleSize((bounds.right - bounds.left) / 2.0F)).withCampaign(this.campaign, this.activity).build();
                  final ViewGroup decorView = (ViewGroup)this.activity.getWindow().getDecorView();
                  // -1 by -1 is MATCH_PARENT in both directions, so the overlay spans the whole
                  // decor view.
                  final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                  ViewGroup content = (ViewGroup)decorView.findViewById(android.R.id.content);
                  // CoachmarkDismissListener reports the coachmark's own dismissal or completion
                  // back through this callback's actionListener.
                  final CoachmarkView coachmarkView = new CoachmarkView(this.activity, decorView, content, config, new CoachmarkDismissListener(this));
                  view = new CampaignPresenter.CampaignView() {
                     @Override
                     public void dismiss() {
                        // ActionListener calls this for closing actions.
                        coachmarkView.dismiss(true);
                     }

                     @Override
                     public boolean isShowing() {
                        return coachmarkView != null && coachmarkView.isShowing();
                     }

                     @Override
                     public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {
                        CampaignPresenter.ActionListener listener = TargetedCampaignCallback.this.actionListener;
                        if(listener != null) {
                           listener.onAction(campaignId, elementId, actionType, actionValue, platform, closeView, finished);
                        }

                     }

                     @Override
                     public void show() {
                        // Showing adds the overlay to the decor view rather than opening a dialog.
                        decorView.addView(coachmarkView, layoutParams);
                     }
                  };
                  break;
               case 2:
                  // The badge attaches to the view found by name, using the campaign url as the
                  // view id; a null result from findTargetView is passed to BadgeView unchanged.
                  View target = CampaignPresenter.findTargetView(this.activity, this.campaign.fragmentName, this.campaign.url);
                  BadgeView badge = new BadgeView(this.activity, target, this.campaign, this.actionListener);
                  this.viewReadyCallback.onViewReady(badge, this.audioPlayer, this.effect);
                  return;
               case 1:
               case 3:
               case 4:
                  // TOOLTIP, SPOTLIGHT and BANNER all build a HighlightView from the same
                  // rectangle, bounds, campaign and listener.
                  HighlightView highlight = (new HighlightView.Builder(this.activity)).setCampaign(this.campaign).setTargetRect(targetRect).setBounds(bounds).setActionListener(this.actionListener).build();
                  this.viewReadyCallback.onViewReady(highlight, this.audioPlayer, this.effect);
                  return;
               default:
                  return;
               }

               // Only the coachmark case reaches this point; the other cases report their view and
               // return.
               this.viewReadyCallback.onViewReady(view, this.audioPlayer, this.effect);
            } else {
               // A null rectangle from getBounds gives a null view, without onDismiss.
               this.viewReadyCallback.onViewReady((CampaignPresenter.CampaignView)null, this.audioPlayer, this.effect);
            }

         }
      }
   }
}
