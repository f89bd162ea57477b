/*
 * Click listener that ignores the clicked view and forwards each click to
 * AuthProviderActivity.invoke, passing the activity given at construction.
 */
package o;

import android.view.View;

import com.dream.sports.provider.ui.AuthProviderActivity;

public final class NextClickListener implements android.view.View.OnClickListener {
    public final AuthProviderActivity activity;

    public NextClickListener(AuthProviderActivity authProviderActivity) {
        activity = authProviderActivity;
    }

    @Override
    public final void onClick(View it) {
        AuthProviderActivity.invoke(activity);
    }
}
