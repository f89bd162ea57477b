/*
 * BaseWebViewActivity is the base screen for WebView pages. In onCreate it inflates one layout,
 * binds both overlay bars (customer-id and password) to the same root, sets that root as the
 * content view, and sets up the action bar, status bar colour, title and WebView. Both bars start
 * hidden, and the boolean showProgress and showContent calls switch between them. Subclasses plug
 * in through overridable hooks, and the back key and the toolbar item can go through a Yes/No
 * cancel dialog. Almost every accessor reads the layout binding, so they all need onCreate to have
 * run first.
 */
package com.alralin.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import o.ViewStubBindingAdapter;
import shared.CancelDialogNegativeListener;
import shared.CancelDialogPositiveListener;
import shared.JavaScriptEvaluator;
import shared.NbPasswordBinding;
import shared.NbUserNameBinding;
import shared.R;
import shared.WebViewActivityBinding;

/**
 * Base screen that hosts a AlraLinWebView, with two overlay containers bound from the same root
 * and a cancel confirmation dialog. Subclasses supply the title, focus rule and WebView clients.
 */
public abstract class BaseWebViewActivity extends AppCompatActivity implements JavaScriptEvaluator {
    /**
     * Assigned once in onCreate. Each accessor below copies it and takes the
     * ViewStubBindingAdapter.$values branch when it is still unset.
     */
    private WebViewActivityBinding binding;
    protected NbUserNameBinding nbUserNameBinding;

    public final NbUserNameBinding getUserNameBinding() {
        // Set only in onCreate. Before that, the unset branch calls ViewStubBindingAdapter.$values
        // with the field name and then returns null.
        NbUserNameBinding userNameBinding = this.nbUserNameBinding;
        if (userNameBinding != null) {
            return userNameBinding;
        }
        ViewStubBindingAdapter.$values("nbUserNameBinding");
        return null;
    }

    protected final void setUserNameBinding(NbUserNameBinding userNameBinding) {
        Intrinsics.checkNotNullParameter(userNameBinding, "<set-?>");
        this.nbUserNameBinding = userNameBinding;
    }

    protected NbPasswordBinding nbPasswordBinding;

    protected final void setPasswordBinding(NbPasswordBinding aligned) {
        Intrinsics.checkNotNullParameter(aligned, "<set-?>");
        nbPasswordBinding = aligned;
    }

    public final NbPasswordBinding getPasswordBinding() {
        NbPasswordBinding aligned = nbPasswordBinding;
        if (aligned != null) {
            return aligned;
        }
        ViewStubBindingAdapter.$values("nbPasswordBinding");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflation must come before the two bind calls and setContentView, because they all read
        // this binding's root.
        WebViewActivityBinding webViewBinding = WebViewActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(webViewBinding, "inflate(layoutInflater)");
        binding = webViewBinding;
        if (webViewBinding == null) {
            ViewStubBindingAdapter.$values("binding");
            webViewBinding = null;
        }
        // Both overlay bindings are looked up inside the same root, so their containers have to be
        // part of the activity layout.
        NbUserNameBinding userNameBinding = NbUserNameBinding.bind(webViewBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(userNameBinding, "bind(binding.root)");
        setUserNameBinding(userNameBinding);

        webViewBinding = binding;
        if (webViewBinding == null) {
            ViewStubBindingAdapter.$values("binding");
            webViewBinding = null;
        }
        NbPasswordBinding passwordBinding = NbPasswordBinding.bind(webViewBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(passwordBinding, "bind(binding.root)");
        setPasswordBinding(passwordBinding);

        webViewBinding = binding;
        if (webViewBinding == null) {
            ViewStubBindingAdapter.$values("binding");
            webViewBinding = null;
        }
        // The content view is set only after both overlay bindings exist, so later visibility
        // calls reach views that are on screen.
        setContentView(webViewBinding.getRoot());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            // The action bar is set up with the up arrow first and then hidden if the subclass
            // turns the toolbar off, so hiding depends on a bar being present.
            if (!showToolbar()) {
                supportActionBar.hide();
            }
        }

        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        // The colour comes from the app's dpay_colorPrimaryDark resource.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dpay_colorPrimaryDark));

        // Runs after setContentView so the hooks see a bound layout. The last two calls make sure
        // both overlay bars start hidden.
        setTitle(getTitleText());
        configureWebView();
        showProgress(false);
        showContent(false);
    }

    private final void configureWebView() {
        WebViewActivityBinding webViewBinding = binding;
        if (webViewBinding == null) {
            ViewStubBindingAdapter.$values("binding");
            webViewBinding = null;
        }

        AlraLinWebView webView = webViewBinding.webView;
        // Zoom depends on a subclass hook, while JavaScript and DOM storage are always on because
        // the page relies on evaluateJavaScript.
        webView.getSettings().setBuiltInZoomControls(isBuiltInZoomEnabled());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Focus is requested before the clients are attached, and only if the subclass hook allows
        // it.
        if (shouldRequestFocus()) {
            webView.requestFocusFromTouch();
        }

        // Clients come from the hook chain. By default that is a plain WebViewClient and no chrome
        // client, because createChromeClient returns null.
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createWebChromeClient());
    }

    // The subclasses name these hooks in several ways (createWebViewClient or webViewClient,
    // createWebChromeClient or createChromeClient, getTitleText, getScreenTitle or homeCrumb); each
    // name falls through to the next, so overriding any one of them is enough.
    public WebViewClient createWebViewClient() {
        return webViewClient();
    }

    public WebViewClient webViewClient() {
        return new WebViewClient();
    }

    public WebChromeClient createWebChromeClient() {
        return createChromeClient();
    }

    public WebChromeClient createChromeClient() {
        return null;
    }

    /** Whether the screen keeps its toolbar (the action bar); the card and net banking pages say. */
    public boolean showToolbar() {
        return true;
    }

    protected boolean isBuiltInZoomEnabled() {
        return true;
    }

    public boolean shouldRequestFocus() {
        return true;
    }

    public String getTitleText() {
        return getScreenTitle();
    }

    public String getScreenTitle() {
        return homeCrumb();
    }

    /**
     * End of the title chain: with no override the activity title is empty.
     */
    public String homeCrumb() {
        return "";
    }

    /**
     * When true, back asks "Are you sure?" first and a confirmation ends with the user-cancelled
     * error.
     */
    public boolean shouldShowCancelDialog() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When the dialog is shown, the activity stays open until the user answers.
        if (shouldShowCancelDialog()) {
            createCancelDialog().show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The no-argument form drives the spinner. The boolean form further down drives the
     * customer-id bar, so the two overloads do unrelated things.
     */
    public void showProgress() {
        showSpinner();
    }

    public void hideProgress() {
        hideSpinner();
    }

    /**
     * dismissProgress, hideProgress and hideLoader all end in hideSpinner.
     */
    public void dismissProgress() {
        hideProgress();
    }

    public void showSpinner() {
        WebViewActivityBinding webViewBinding = binding;
        if (webViewBinding == null) {
            ViewStubBindingAdapter.$values("binding");
            webViewBinding = null;
        }

        // Like the other view helpers, this touches views, so it must run on the UI thread.
        webViewBinding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideSpinner() {
        WebViewActivityBinding webViewBinding = binding;
        if (webViewBinding == null) {
            ViewStubBindingAdapter.$values("binding");
            webViewBinding = null;
        }

        webViewBinding.progressBar.setVisibility(View.GONE);
    }

    public final AlraLinWebView getWebView() {
        WebViewActivityBinding webViewBinding = binding;
        if (webViewBinding == null) {
            ViewStubBindingAdapter.$values("binding");
            webViewBinding = null;
        }

        // The checkNotNullExpressionValue call below throws if the layout has no webView.
        AlraLinWebView webView = webViewBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");

        return webView;
    }

    /** getWebView, under the name the net banking page calls. */
    public final AlraLinWebView webView() {
        return getWebView();
    }

    /** evaluateJavaScript, under the name the net banking page calls. */
    public final void evaluateScript(String script) {
        evaluateJavaScript(script);
    }

    /** getUserNameBinding: the customer-id bar over the bank page. */
    public final NbUserNameBinding customerIdBinding() {
        return getUserNameBinding();
    }

    /** getPasswordBinding: the password bar over the bank page. */
    public final NbPasswordBinding passwordBinding() {
        return getPasswordBinding();
    }

    /** showProgress(boolean): shows or hides the customer-id bar. */
    public final void showOtpPage(boolean flag) {
        showProgress(flag);
    }

    /** showContent(boolean): shows or hides the password bar. */
    public final void showPasswordView(boolean flag) {
        showContent(flag);
    }

    /**
     * showLoader goes through showProgress() and ends in showSpinner.
     */
    public void showLoader() {
        showProgress();
    }

    public void hideLoader() {
        hideProgress();
    }

    @Override
    public void evaluateJavaScript(String str) {
        Intrinsics.checkNotNullParameter(str, "javaScript");
        // The result callback is null, so the script's return value is discarded. Callers that
        // need a result must call the WebView directly.
        getWebView().evaluateJavascript(str, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // This item id goes through onBackPressed, so it follows the same cancel-dialog rule as
        // the back key; any other item goes to the superclass.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Showing the customer-id bar also hides the password bar, but hiding it leaves the password
     * bar alone. For example, showContent(true) then showProgress(true) leaves only the
     * customer-id bar visible.
     */
    public final void showProgress(boolean flag) {
        if (flag) {
            getUserNameBinding().userNameContainer.setVisibility(View.VISIBLE);
            getPasswordBinding().passwordContainer.setVisibility(View.GONE);
        } else {
            getUserNameBinding().userNameContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of showProgress(boolean): showing the password bar hides the customer-id bar, while
     * hiding touches only the password bar. Through these two calls, at most one bar is visible.
     */
    public final void showContent(boolean flag) {
        if (flag) {
            getPasswordBinding().passwordContainer.setVisibility(View.VISIBLE);
            getUserNameBinding().userNameContainer.setVisibility(View.GONE);
        } else {
            getPasswordBinding().passwordContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A new dialog is built on every call. Each listener gets this activity and forwards to one of
     * the static handlers below.
     */
    protected final AlertDialog createCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Yes", new CancelDialogPositiveListener(this));
        builder.setNegativeButton("No", new CancelDialogNegativeListener(this));
        builder.setTitle("Are you sure?");
        builder.setMessage("Your transaction will be cancelled");
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).apply {\n  \u2026lled\")\n        }.create()");
        return dialog;
    }

    private static final void createCancelDialog$lambda$0(BaseWebViewActivity activity, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");

        // The check skips taps that arrive while the activity is already finishing, so it is not
        // finished a second time.
        if (!activity.isFinishing()) {
            dialogInterface.dismiss();
            // Ends the screen with the user-cancelled error result instead of a plain finish.
            ExtensionsKt.finishWithErrorResult(activity, ErrorResult.Companion.userCancelled());
        }
    }

    private static final void createCancelDialog$lambda$1(BaseWebViewActivity activity, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");

        // "No" only closes the dialog and leaves the page as it was.
        if (!activity.isFinishing()) {
            dialogInterface.dismiss();
        }
    }

    // Entry points for the cancel dialog's button listeners.
    public static void dismissCancelDialog(BaseWebViewActivity activity, DialogInterface dialogInterface) {
        createCancelDialog$lambda$1(activity, dialogInterface);
    }

    public static void confirmCancel(BaseWebViewActivity activity, DialogInterface dialogInterface) {
        createCancelDialog$lambda$0(activity, dialogInterface);
    }

    // o.WebViewDialogClickListener's call: the dialog's "No".
    public static void onDialogButtonClicked(BaseWebViewActivity activity, DialogInterface dialogInterface) {
        createCancelDialog$lambda$1(activity, dialogInterface);
    }

    // o.DialogClickListener's call: the dialog's "Yes".
    public static void handleDialogClick(BaseWebViewActivity activity, DialogInterface dialogInterface) {
        createCancelDialog$lambda$0(activity, dialogInterface);
    }
}
