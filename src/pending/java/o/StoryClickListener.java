package o;

import android.view.View;

import com.fentavio.storyly.storylypresenter.m;

public final class StoryClickListener implements View.OnClickListener {
    public final m presenterView;

    public StoryClickListener(m presenterView) {
        this.presenterView = presenterView;
    }

    @Override
    public final void onClick(View view) {
        m.$values(this.presenterView);
    }
}
