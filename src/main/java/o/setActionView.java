package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A pager of fragments whose pages also have a plain title text (getId is one).
 */
public abstract class setActionView extends FragmentStatePagerAdapter {
    protected setActionView(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract String getTitleText(int position);
}
