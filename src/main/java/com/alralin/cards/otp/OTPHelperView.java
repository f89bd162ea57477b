/*
 * Drives a three-panel OTP helper widget: callers set timing and limits, attach an
 * OTPHelperEventListener, then move it between panels with setState, and the view reports
 * timeouts, submissions, resend and cancel requests back through that listener. setState(1) shows
 * the waiting panel and starts a per-second wait countdown whose end raises onWaitTimeout;
 * setOtpValue shows the code and stops that countdown. setState(2) shows the submit panel and
 * counts down otpSubmitSeconds before submitting the stored code tagged "auto", and
 * handleCancelAutoSubmit stops that countdown. The private handlers are reached only through the
 * public static entry points.
 */
package com.alralin.cards.otp;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.CancelAutoSubmitLongClickListener;
import common.ManualEntryClickListener;
import common.ManualSubmitClickListener;
import common.OTPHelperEventListener;
import common.R;
import common.ResendClickListener;
import common.SubmitClickListener;

public final class OTPHelperView extends ConstraintLayout {
    /**
     * Counts down in 1000 ms steps, rewriting the submit label with whole seconds left on each
     * tick; at the end it submits the view's otpValue as read at finish time, so a setOtpValue
     * made during the countdown is what gets sent.
     */
    public static final class AutoSubmitTimer extends CountDownTimer {
        final OTPHelperView helperView;
        AutoSubmitTimer(OTPHelperView helperView, long millisInFuture) {
            super(millisInFuture, 1000L);
            this.helperView = helperView;
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4,999 ms left shows 4.
            long secondsRemaining = millisUntilFinished / 1000;
            TextView tvOtpSubmit = this.helperView.tvOtpSubmit;
            if (tvOtpSubmit != null)
                tvOtpSubmit.setText(this.helperView.getResources().getString(R.string.dpay_otp_auto_submitting, secondsRemaining));
        }
        @Override
        public void onFinish() {
            // With no listener the countdown ends silently and nothing is submitted.
            OTPHelperEventListener listener = this.helperView.listener;
            if (listener != null)
                listener.onOtpSubmitted(this.helperView.otpValue, "auto");
        }
    }
    /**
     * Last value passed to setState, including codes the switch ignores.
     */
    private int state;
    private OTPHelperEventListener listener;
    private ConstraintLayout waitingForOtpState;
    private ConstraintLayout otpNotDetectedState;
    private ConstraintLayout otpSubmitState;
    private TextView otpTimerValue;
    private TextView tvOtpSubmit;
    private TextView selectOneMsg;
    private Button enterOtpManuallyButton;
    private Button enterOtpManuallyButtonAlt;
    private Button btnCancelAutoSubmit;
    private Button resendOtpButton;
    private Button submitOtpButton;
    private TextView tvOtp;
    /**
     * Starts as "" in every constructor, so a submit before setOtpValue sends an empty code.
     */
    private String otpValue;
    /**
     * Seconds, multiplied by 1000 when the wait timer starts; 0 if never set.
     */
    private int otpWaitTimer;
    /**
     * resendLimit and resendCount are compared only when entering state 5; both start at 0, so the
     * limit counts as reached until setResendLimit raises it above the resend count.
     */
    private int resendLimit;
    private int resendCount;
    private int otpSubmitSeconds;
    /**
     * waitTimer is replaced on each setState(1) and cancelled by setOtpValue, cancelWaitTimer and
     * states 0 and 4; autoSubmitTimer is cancelled before each restart and by the cancel handler.
     */
    private CountDownTimer waitTimer;
    private CountDownTimer autoSubmitTimer;
    /**
     * All three constructors set the same defaults, a 5-second auto-submit and an empty code,
     * before inflating the layout.
     */
    public OTPHelperView(Context context) {
        super(context);
        this.otpValue = "";
        this.otpSubmitSeconds = 5;
        this.initViews(context);
    }
    public OTPHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.otpValue = "";
        this.otpSubmitSeconds = 5;
        this.initViews(context);
    }
    public OTPHelperView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        this.otpValue = "";
        this.otpSubmitSeconds = 5;
        this.initViews(context);
    }
    public final void setOtpSubmitSeconds(int seconds) {
        this.otpSubmitSeconds = seconds;
    }
    private final void initViews(Context context) {
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // findViewById lookups below search that tree.
        LayoutInflater.from(context).inflate(R.layout.layout_otp_helper_dp, this);
        waitingForOtpState = ((ConstraintLayout)this.findViewById(R.id.waiting_for_otp_state));
        otpNotDetectedState = ((ConstraintLayout)this.findViewById(R.id.otp_not_detected_state));
        otpSubmitState = ((ConstraintLayout)this.findViewById(R.id.otp_submit_state));
        tvOtpSubmit = ((TextView)this.findViewById(R.id.tv_otp_submit));
        otpTimerValue = ((TextView)this.findViewById(R.id.otp_timer_value));
        this.findViewById(R.id.otp_helper_pbar);
        this.enterOtpManuallyButton = ((Button)this.findViewById(R.id.enter_otp_manually));
        this.enterOtpManuallyButtonAlt = ((Button)this.findViewById(R.id.enter_otp_manually1));
        this.btnCancelAutoSubmit = ((Button)this.findViewById(R.id.btn_cancel_auto_submit));
        this.resendOtpButton = ((Button)this.findViewById(R.id.resend_otp));
        this.submitOtpButton = ((Button)this.findViewById(R.id.submit_otp));
        tvOtp = ((TextView)this.findViewById(R.id.tv_otp));
        selectOneMsg = ((TextView)this.findViewById(R.id.select_one_msg));
        // Each listener is attached only when its button was found; a layout without one of these
        // ids leaves that action unwired instead of crashing.
        View view1 = this.enterOtpManuallyButton;
        if (view1 != null)
            view1.setOnClickListener(new ManualSubmitClickListener(this));
        View view2 = this.enterOtpManuallyButtonAlt;
        if (view2 != null)
            view2.setOnClickListener(new ManualEntryClickListener(this));
        View view3 = this.resendOtpButton;
        if (view3 != null)
            view3.setOnClickListener(new ResendClickListener(this));
        View view4 = this.submitOtpButton;
        if (view4 != null)
            view4.setOnClickListener(new SubmitClickListener(this));
        View view5 = this.btnCancelAutoSubmit;
        // The cancel button reacts to a long press only, not to a plain click.
        if (view5 != null)
            view5.setOnLongClickListener(new CancelAutoSubmitLongClickListener(this));
    }
    private static final void handleSubmit(OTPHelperView helperView) {
        OTPHelperEventListener listener = helperView.listener;
        if (listener != null)
            listener.onSubmitRequested();
    }
    private static final void handleManualEntry(OTPHelperView helperView) {
        OTPHelperEventListener listener = helperView.listener;
        if (listener != null)
            listener.onManualEntryRequested();
    }
    private static final void handleResend(OTPHelperView helperView) {
        // Counted before notifying, so the listener and the next state-5 check already see the new
        // total.
        ++helperView.resendCount;
        OTPHelperEventListener listener = helperView.listener;
        if (listener != null)
            listener.onResendRequested();
    }
    private static final void handleManualSubmit(OTPHelperView helperView) {
        OTPHelperEventListener listener = helperView.listener;
        if (listener != null)
            listener.onOtpSubmitted(helperView.otpValue, "manual");
    }
    /**
     * Stops a running auto-submit countdown before its onFinish can submit, switches to the
     * received layout, then tells the listener; always returns true so a long-click caller can
     * report the press as handled.
     */
    private static final boolean handleCancelAutoSubmit(OTPHelperView helperView) {
        CountDownTimer timer = helperView.autoSubmitTimer;
        if (timer != null)
            timer.cancel();
        helperView.showOtpReceived();
        OTPHelperEventListener listener = helperView.listener;
        if (listener != null)
            listener.onAutoSubmitCancelled();
        return true;
    }
    public final void setOTPHelperEventListener(OTPHelperEventListener listener) {
        this.listener = listener;
    }
    /**
     * Showing a code also cancels the wait countdown so onWaitTimeout cannot follow; state and
     * panels are left as they are, so callers still move to 2 or 3 themselves.
     */
    public final void setOtpValue(String otpValue) {
        this.otpValue = otpValue;
        TextView otpView = this.tvOtp;
        if (otpView != null)
            otpView.setText(otpValue);
        CountDownTimer timer = this.waitTimer;
        if (timer != null)
            timer.cancel();
    }
    // 1: waiting for OTP, 2: auto-submit countdown, 3: OTP received, 5: OTP not detected; 0 and 4 stop the wait timer
    public final void setState(int value) {
        this.state = value;
        // Visibility codes are the View constants: 0 is VISIBLE and 8 is GONE. Values outside 0 to
        // 5 only update state.
        switch(value) {
            case 0:
            case 4: {
                CountDownTimer timer = this.waitTimer;
                if (timer != null)
                    timer.cancel();
                break;
            }
            // Exactly one panel stays visible per case; state 1 also starts a fresh wait countdown
            // from otpWaitTimer.
            case 1: {
                View notDetected = this.otpNotDetectedState;
                if (notDetected != null)
                    notDetected.setVisibility(8);
                View submit = this.otpSubmitState;
                if (submit != null)
                    submit.setVisibility(8);
                View waiting = this.waitingForOtpState;
                if (waiting != null)
                    waiting.setVisibility(0);
                this.startWaitTimer();
                break;
            }
            // Same panels as state 3, but with the countdown that auto-submits after
            // otpSubmitSeconds.
            case 2: {
                View notDetected = this.otpNotDetectedState;
                if (notDetected != null)
                    notDetected.setVisibility(8);
                View waiting = this.waitingForOtpState;
                if (waiting != null)
                    waiting.setVisibility(8);
                View submit = this.otpSubmitState;
                if (submit != null)
                    submit.setVisibility(0);
                this.startAutoSubmitTimer();
                break;
            }
            case 3: {
                View notDetected = this.otpNotDetectedState;
                if (notDetected != null)
                    notDetected.setVisibility(8);
                View waiting = this.waitingForOtpState;
                if (waiting != null)
                    waiting.setVisibility(8);
                View submit = this.otpSubmitState;
                if (submit != null)
                    submit.setVisibility(0);
                this.showOtpReceived();
                break;
            }
            case 5: {
                View notDetected = this.otpNotDetectedState;
                if (notDetected != null)
                    notDetected.setVisibility(0);
                View submit = this.otpSubmitState;
                if (submit != null)
                    submit.setVisibility(8);
                View waiting = this.waitingForOtpState;
                if (waiting != null)
                    waiting.setVisibility(8);
                // Example: limit 3 after three resends gives 3 <= 3, so resend is disabled and the
                // message replaced; nothing in this class enables the button again.
                if(this.resendLimit <= this.resendCount) {
                    Button resendButton = this.resendOtpButton;
                    if (resendButton != null)
                        resendButton.setEnabled(false);
                    TextView messageView = this.selectOneMsg;
                    if (messageView != null)
                        messageView.setText(R.string.dpay_resend_limit_reached);
                }
                break;
            }
        }
    }
    /**
     * Swaps the cancel button for the submit button and replaces the countdown text with the
     * received message; shared by state 3 and by cancelling auto-submit.
     */
    private final void showOtpReceived() {
        View submitButton = this.submitOtpButton;
        if (submitButton != null)
            submitButton.setVisibility(0);
        View cancelButton = this.btnCancelAutoSubmit;
        if (cancelButton != null)
            cancelButton.setVisibility(8);
        TextView submitText = this.tvOtpSubmit;
        if (submitText != null)
            submitText.setText(R.string.dpay_otp_received);
    }
    /**
     * Read only when setState(1) starts the wait timer, so set it before entering that state.
     */
    public final void setOtpWaitTimerValue(int value) {
        this.otpWaitTimer = value;
    }
    public final void setResendLimit(int value) {
        this.resendLimit = value;
    }
    public final int getState() {
        return this.state;
    }
    /**
     * Cancels any earlier countdown so two timers cannot both submit. The product is int
     * arithmetic, so seconds above 2,147,483 overflow before widening to long.
     */
    private final void startAutoSubmitTimer() {
        CountDownTimer previous = this.autoSubmitTimer;
        if (previous != null)
            previous.cancel();
        this.autoSubmitTimer = new AutoSubmitTimer(this, this.otpSubmitSeconds * 1000);
        this.autoSubmitTimer.start();
    }
    private final void startWaitTimer() {
        // With otpWaitTimer 30 the label shows "(30s)", then "(29s)" and so on; a value of 0 gives
        // a 0 ms timer that finishes at once and reports a timeout.
        this.waitTimer = (new CountDownTimer(this.otpWaitTimer * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsRemaining = millisUntilFinished / 1000;
                TextView otpTimerValue = OTPHelperView.this.otpTimerValue;
                if (otpTimerValue != null)
                    otpTimerValue.setText("(" + secondsRemaining + "s)");
            }
            @Override
            public void onFinish() {
                OTPHelperEventListener listener = OTPHelperView.this.listener;
                if (listener != null)
                    listener.onWaitTimeout();
            }
        }).start();
    }
    /**
     * Stops only the wait countdown; the auto-submit countdown keeps running.
     */
    public final void cancelWaitTimer() {
        CountDownTimer timer = this.waitTimer;
        if (timer != null)
            timer.cancel();
    }
    // Entry points used by the click listeners
    public static boolean performCancelAutoSubmit(OTPHelperView view) {
        return handleCancelAutoSubmit(view);
    }
    public static void performSubmit(OTPHelperView view) {
        handleSubmit(view);
    }
    public static void performManualSubmit(OTPHelperView view) {
        handleManualSubmit(view);
    }
    public static void performResend(OTPHelperView view) {
        handleResend(view);
    }
    public static void performManualEntry(OTPHelperView view) {
        handleManualEntry(view);
    }
    // o.OtpHelperClickListener's call: the submit button's handler.
    public static void onPrimaryClick(OTPHelperView view) {
        handleManualSubmit(view);
    }
    // o.OtpHelperMatchClickListener's call: the second "enter manually" button's handler.
    public static void onSecondaryClick(OTPHelperView view) {
        handleManualEntry(view);
    }
}
