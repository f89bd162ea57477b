package o;

import android.view.View;

import common.StorylyPresenter;

public final class StoryClickListener implements View.OnClickListener {
    public final StorylyPresenter presenterView;

    public StoryClickListener(StorylyPresenter presenterView) {
        this.presenterView = presenterView;
    }

    @Override
    public final void onClick(View view) {
        // The obfuscated presenter class `m` is common.StorylyPresenter; its click member is its tap (next).
        this.presenterView.next();
    }
}
