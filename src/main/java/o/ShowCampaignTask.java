/*
 * Shows whatever view CampaignPresenter.currentView holds when the task runs, then tells the app
 * through onShown and starts the audio and the effect. An exception at any step is printed, frees
 * forceEnabled and clears currentView, so the later steps are skipped.
 */
package o;

public class ShowCampaignTask implements Runnable {
   public final CampaignEffect effect;
   public final AudioPlayerHolder audioPlayer;
   public final CampaignShowCallback callback;

   public ShowCampaignTask(CampaignShowCallback callback, AudioPlayerHolder audioPlayer, CampaignEffect effect) {
      this.callback = callback;
      this.audioPlayer = audioPlayer;
      this.effect = effect;
   }

   @Override
   public void run() {
      try {
         CampaignPresenter.getInstance().currentView.show();
         CampaignPresenter.CampaignAttributes listener = this.callback.listener;
         if(listener != null) {
            listener.onShown(this.callback.campaign.id);
         }
         this.audioPlayer.play();
         this.effect.start();
      } catch (Exception e) {
         e.printStackTrace();
         ComputableLiveData.getInstance().setForceEnabled(Boolean.FALSE);
         CampaignPresenter.getInstance().currentView = null;
      }

   }
}
