/*
 * Hosts a React Native screen whose delegate is built with the module name from ReactHelper.
 * onCreate builds a logging lifecycle observer from the class's simple name and, when the
 * application implements LogConfigProvider, the application context. It registers that observer,
 * and onDestroy removes the same instance. onCreate also picks the window background, keyboard
 * mode and status bar color. Resume events, permission results and activity results are forwarded
 * to ReactHelper and its optional listeners. Subclasses change the background through
 * shouldSetWhiteBackground.
 */
package com.garmeza.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.garmeza.react.utils.UserLogLifecycleObserver;
import com.facebook.react.ReactActivity;

import o.AppResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import o.LogConfigProvider;
import o.MainReactDelegate;
import o.ReactActivityDelegate;
import o.ReactHelper;

public class D11ReactActivity extends ReactActivity {
    /**
     * Assigned in onCreate and read again in onDestroy, so both paths see the same observer
     * instance.
     */
    public UserLogLifecycleObserver userLogLifecycleObserver;

    public final void setUserLogLifecycleObserver(UserLogLifecycleObserver observer) {
        Intrinsics.checkParameterIsNotNull(observer, "<set-?>");
        this.userLogLifecycleObserver = observer;
    }

    public final UserLogLifecycleObserver getUserLogLifecycleObserver() {
        UserLogLifecycleObserver observer = this.userLogLifecycleObserver;
        if (observer == null) {
            // Throws UninitializedPropertyAccessException when read before onCreate assigns the
            // field, so the return is reached only with a non-null value.
            Intrinsics.throwUninitializedPropertyAccessException("userLogLifeCycleObsr");
        }

        return observer;
    }

    @Override
    public ReactActivityDelegate createReactActivityDelegate() {
        ReactActivity activity = this;
        ReactHelper helper = ReactHelper.INSTANCE;
        String moduleName = ReactHelper.getModuleName();
        // A new delegate is built on each call, with the module name ReactHelper holds at that
        // moment.
        return (new MainReactDelegate(activity, moduleName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the base class restores nothing from a
        // previous instance.
        super.onCreate((Bundle) null);
        String classSimpleName = this.getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(classSimpleName, "javaClass.simpleName");
        Context applicationContext = this.getApplicationContext();
        if (!(applicationContext instanceof LogConfigProvider)) {
            // An application that does not implement LogConfigProvider makes the observer receive
            // null instead of a context.
            applicationContext = null;
        }
        this.setUserLogLifecycleObserver(new UserLogLifecycleObserver(classSimpleName, (LogConfigProvider) applicationContext));
        Lifecycle lifecycle = this.getLifecycle();
        LifecycleObserver observer = this.getUserLogLifecycleObserver();
        lifecycle.addObserver(observer);
        // Subclasses returning false keep the window's default background, which
        // D11ReactTransparentActivity relies on.
        if (this.shouldSetWhiteBackground()) {
            this.getWindow().setBackgroundDrawableResource(AppResources.drawable.bg_white_no_corners);
        }

        // Screens with text input resize the window for the keyboard
        if (Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "GroupChatWindow") || Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "DMChatWindow") || Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "AddCashPayments") || Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "PrivateContest") || Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "UPCTextField") || Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "Withdrawal") || Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "MiniProfile") || Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "GroupInfo") || Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "CreateGroup")) {
            // 16 is SOFT_INPUT_ADJUST_RESIZE. The route match is exact and case-sensitive, and a
            // missing route extra (null) matches none of the names.
            this.getWindow().setSoftInputMode(16);
        }
        // Applied after the route check on every instance, subclasses included.
        this.getWindow().setStatusBarColor(this.getResources().getColor(AppResources.color.black_status_bar));

    }

    @Override
    public void onResume() {
        super.onResume();
        ReactHelper helper = ReactHelper.INSTANCE;
        // Runs after the base resume, so ReactHelper is told about this activity on every resume,
        // not only the first.
        ReactHelper.onActivityResumed(this);
    }

    @Override
    public void onPause() {
        // Any Throwable from the base onPause is printed and not rethrown, so the caller's pause
        // continues.
        try {
            super.onPause();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReactHelper helper = ReactHelper.INSTANCE;
        // The listener is optional; with none registered the result only reaches the base class.
        Function3 listener = ReactHelper.getPermissionsResultListener();
        if (listener != null) {
            listener.invoke(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Lifecycle lifecycle = this.getLifecycle();
        LifecycleObserver observer = this.getUserLogLifecycleObserver();
        // Uses the throwing getter, so this fails if onCreate never assigned the observer.
        lifecycle.removeObserver(observer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ReactHelper helper = ReactHelper.INSTANCE;
        // When both listeners are set, each gets the same result, the primary one first.
        Function3 listener = ReactHelper.getActivityResultListener();
        if (listener != null) {
            listener.invoke(requestCode, resultCode, data);
        }

        helper = ReactHelper.INSTANCE;
        listener = ReactHelper.getActivityResultFallbackListener();
        if (listener != null) {
            listener.invoke(requestCode, resultCode, data);
        }

    }

    /**
     * Default true; D11ReactTransparentActivity returns false.
     */
    public boolean shouldSetWhiteBackground() {
        return true;
    }
}
