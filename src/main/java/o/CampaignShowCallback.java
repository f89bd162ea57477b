/*
 * Receives the view built for a campaign and either schedules its display or gives up the
 * forceEnabled flag. When the view is non-null and getEnabled is true, the view becomes
 * currentView and ShowCampaignTask shows it on the main looper. A positive timeout also queues a
 * closing task, and any other outcome frees forceEnabled.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import common.FlowConfig;
import core.TaskQueue;

public class CampaignShowCallback implements CampaignPresenter.ViewReadyCallback {
   public final CampaignPresenter.CampaignAttributes listener;
   public final FlowConfig campaign;

   public CampaignShowCallback(CampaignPresenter.CampaignAttributes listener, FlowConfig campaign) {
      this.listener = listener;
      this.campaign = campaign;
   }

   @Override
   public void onViewReady(CampaignPresenter.CampaignView view, AudioPlayerHolder audioPlayer, CampaignEffect effect) {
      if(view != null && ComputableLiveData.getInstance().getEnabled()) {
         CampaignPresenter.getInstance().currentView = view;
         (new Handler(Looper.getMainLooper())).post(new ShowCampaignTask(this, audioPlayer, effect));
         if(this.campaign.timeout.intValue() > 0) {
            // Closes the campaign once its timeout has passed.
            CampaignPresenter.getInstance().timeoutTask = new DispatchQueue(() -> {
               if(CampaignPresenter.getInstance().currentView != null) {
                  // Sends a closing, finished action with a null type, which ActionListener turns
                  // into the campaign's default action without reporting a click.
                  CampaignPresenter.getInstance().currentView.onAction(this.campaign.id, (String)null, (String)null, (String)null, (String)null, true, true);
               }

            }, this.campaign.timeout);
            TaskQueue.put(CampaignPresenter.getInstance().timeoutTask);
         }
      } else {
         ComputableLiveData.getInstance().setForceEnabled(Boolean.FALSE);
      }

   }
}
