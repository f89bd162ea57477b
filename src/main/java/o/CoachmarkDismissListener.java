/*
 * Turns a coachmark's dismissal or completion into a campaign action for the owning
 * TargetedCampaignCallback. Both events send the same null-type action with finished true and
 * closeView false. ActionListener then stops the audio and effect and runs the default action
 * without dismissing the coachmark again.
 */
package o;

import so.plotline.insights.FlowViews.CoachmarkViews.CoachmarkView;

public class CoachmarkDismissListener extends CoachmarkView.Listener {
   public final TargetedCampaignCallback owner;

   public CoachmarkDismissListener(TargetedCampaignCallback owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onDismiss(CoachmarkView view) {
      super.onDismiss(view);
      TargetedCampaignCallback callback = this.owner;
      CampaignPresenter.ActionListener listener = callback.actionListener;
      if(listener != null) {
         listener.onAction(callback.campaign.id, (String)null, (String)null, (String)null, (String)null, false, true);
      }

   }

   @Override
   public void onComplete(CoachmarkView view) {
      super.onComplete(view);
      TargetedCampaignCallback callback = this.owner;
      CampaignPresenter.ActionListener listener = callback.actionListener;
      if(listener != null) {
         listener.onAction(callback.campaign.id, (String)null, (String)null, (String)null, (String)null, false, true);
      }

   }
}
