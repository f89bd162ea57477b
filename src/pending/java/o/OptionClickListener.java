package o;

import android.view.View;

import so.plotline.insights.OptionModals.a;

public final class OptionClickListener implements View.OnClickListener {
    public final a option;

    public OptionClickListener(a option) {
        this.option = option;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the bound option is passed on; the clicked view is ignored.
        a.CampaignStorageManager$storage$2(this.option);
    }
}
