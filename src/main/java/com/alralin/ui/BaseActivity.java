/*
 * Base for view-binding screens that sets up the window before the parent onCreate runs, makes the
 * action bar Up button act as back, and shows message text in the title view that
 * getActionBarViews supplies. The message path runs showMessage, then showMessageView and
 * setMessage, each fetching the title view afresh and doing nothing when the views or the title
 * are null. A CompositeDisposable is cleared in onDestroy.
 */
package com.alralin.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import core.ActionBarViews;
import core.NullChecks;
import core.R;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> {

    private CompositeDisposable disposables = new CompositeDisposable();

    public BaseActivity() {

    }

    // No screen here overrides this, so the title text goes nowhere unless one does.
    public ActionBarViews getActionBarViews() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE asks the system to keep this window out of screenshots and show it blank on
        // non-secure displays; mask and value are both the flag, so only that bit changes.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Window window = this.getWindow();
        // The status bar colour set next only shows when the window draws system bar backgrounds,
        // so this flag comes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dpay_colorPrimaryDark));
        // On API 26 no orientation is requested; elsewhere 1 is the platform's portrait constant.
        if (Build.VERSION.SDK_INT != 26) {
            this.setRequestedOrientation(1);
        }
        super.onCreate(savedInstanceState);
    }

    public final void setupHomeUp() {
        // The getter is called again before each use rather than kept in a variable; with no
        // action bar nothing changes.
        if (this.getSupportActionBar() != null) {
            ActionBar supportActionBar = this.getSupportActionBar();
            NullChecks.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar = this.getSupportActionBar();
            NullChecks.checkNotNull(supportActionBar);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The Up arrow enabled by setupHomeUp arrives with android.R.id.home; it is handled as
        // back, and returning true stops further menu handling.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showMessage(String mMessage) {
        this.showMessageView();
        this.setMessage(mMessage);
    }

    /**
     * Also calls setupHomeUp, so any screen that shows a message gets an Up button; a null message
     * goes straight to setText.
     */
    public void setMessage(String mMessage) {
        this.showMessageView();
        this.setupHomeUp();

        TextView view = null;
        ActionBarViews actionBarViews = this.getActionBarViews();
        if (actionBarViews != null) {
            view = actionBarViews.titleView;
        }

        if (view != null) {
            view.setText(mMessage);
        }
    }

    public void showMessageView() {
        View view = null;
        ActionBarViews actionBarViews = this.getActionBarViews();
        if (actionBarViews != null) {
            view = actionBarViews.titleView;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes current subscriptions but leaves the container usable, unlike dispose.
        if (disposables != null) {
            disposables.clear();
        }
    }
}
