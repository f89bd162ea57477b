/*
 * Shows mobile-number verification with an OTP as a bottom sheet driven by a presenter from the
 * app component. The presenter pushes page models through onPageVMUpdate and action codes through
 * onDataViewEvent, which the fragment turns into focus changes, popups, a countdown, dismissal or
 * navigation. OTP text comes from the OTP layout's listener or from SMS events, which are applied
 * only when the presenter allows. Event tracking starts on resume and stops on pause or view
 * destruction.
 */
package com.app.dream11.mobileverify

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import com.app.dream11.SMSReceiver
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.garmeza.feature.react.ReactRoute
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.instabug.all.R
import common.AppComponent
import o.FlowViewModel as BasePresenter
import o.EventTracker2
import shared.FragmentBinder
import shared.MobileVerifyBindingImpl
import o.MobileVerifyPageVM
import o.MobileVerifyViewModel as MobileVerifyPresenter
import shared.OnFragmentResumed
import o.OtpEvent as OtpTextEvent
import shared.PopupHelper
import shared.ScreenKeys
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import common.ViewAction

class MobileVerifyBottomSheet : BaseBottomSheetFragment<MobileVerifyPageVM>(), DialogInterface.OnShowListener {
    /**
     * Created in onCreate and tied to the view lifecycle in onViewCreated, so it must not be read
     * before onCreate runs.
     */
    private lateinit var smsReceiver: SMSReceiver

    init {
        FragmentBinder(this)
    }

    /**
     * Resolved lazily on first access, so every later call in this fragment reaches the same
     * presenter instance.
     */
    val mobileVerifyBottomSheetPresenter: MobileVerifyPresenter by lazy {
        AppComponent.getInstance().mobileVerifyPresenter()
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set in onViewCreated only when the binding is this concrete type, and null until then, so
     * every use goes through safe calls.
     */
    private var contentBinding: MobileVerifyBindingImpl? = null

    /**
     * On every update, marks the sheet as not cancelable, puts the page model into bottom-sheet
     * mode and reattaches the OTP listener.
     */
    public override fun onPageVMUpdate(pageVM: MobileVerifyPageVM) {
        binding?.setVariable(53, pageVM)

        isCancelable = false
        pageVM.setBottomSheetMode(true)
        updateOtpListener()
    }

    fun updateOtpListener() {
        // Does nothing while contentBinding is still null, for example when a page update arrives
        // before onViewCreated.
        contentBinding?.otpLayout?.setOtpListener(mobileVerifyBottomSheetPresenter.asOtpListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.app.dream11.R.style.MobileVerifySheetTheme)
        smsReceiver = SMSReceiver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.contentBinding = binding as? MobileVerifyBindingImpl

        //Start Listening incoming SMS Messages
        viewLifecycleOwner.lifecycle.addObserver(smsReceiver)
    }

    public override fun getFragmentLayout(): Int {
        return com.app.dream11.R.layout.bottomsheet_mobile_verify
    }

    public override fun getPresenter(): BasePresenter<MobileVerifyPageVM> {
        return mobileVerifyBottomSheetPresenter as BasePresenter<MobileVerifyPageVM>
    }

    override fun onResume() {
        super.onResume()
        mobileVerifyBottomSheetPresenter.onViewResumed()
        if (!EventTracker2.getInstance().isTracking(this)) {
            EventTracker2.getInstance().startTracking(this)
        }
    }

    /**
     * Opens the sheet fully expanded when the dialog is shown, and ignores other dialog types or a
     * missing sheet view.
     */
    override fun onShow(di: DialogInterface?) {
        if (di is SheetDialog) {
            val bottomSheet: FrameLayout? = di.findViewById(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventTracker2.getInstance().isTracking(this)) {
            EventTracker2.getInstance().stopTracking(this)
        }
    }

    @Suppress("unused")
    @OnFragmentResumed
    fun onEvent(event: OtpTextEvent) {
        // Codes from SMS fill the OTP field only while the presenter reports it can receive one.
        if (mobileVerifyBottomSheetPresenter.canReceiveOtp()) {
            contentBinding?.otpLayout?.setOtpText(event.otp)
        }
    }

    override fun onDestroyView() {
        // Cancels the countdown before the view goes away, so its callbacks stop reaching the
        // presenter.
        cancelTimer()
        if (EventTracker2.getInstance().isTracking(this)) {
            EventTracker2.getInstance().stopTracking(this)
        }
        super.onDestroyView()
    }

    fun startTimer() {
        val fragment = this
        mobileVerifyBottomSheetPresenter.onTimerStarted()
        // Counts down 30 seconds with one tick per second, and each tick divides the remaining
        // time by 1000, so 29500 ms shows 29.
        this.countDownTimer = object : CountDownTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val context = fragment.context
                // Ticks after the fragment is detached have no context and are skipped.
                if (context != null) {
                    val seconds = millisUntilFinished / 1000
                    fragment.mobileVerifyBottomSheetPresenter.updateTimerText(context.getString(com.app.dream11.R.string.mobile_verify_resend_timer, seconds.toString()))
                }
            }

            override fun onFinish() {
                fragment.mobileVerifyBottomSheetPresenter.onTimerFinished()
            }
        }.start()
    }

    fun cancelTimer() {
        this.countDownTimer?.cancel()
    }

    override fun onDataViewEvent(action: Any?) {
        super.onDataViewEvent(action)
        // Actions 1 and 6 close the sheet and any popups, and 2 and 3 move focus, with 3 also
        // clearing the OTP. Actions 4 and 5 start and cancel the countdown, 7 shows the
        // presenter's error message in a popup, and 8 dismisses the sheet and opens the pre-login
        // route while clearing the stack. Other codes and non-ViewAction values are ignored.
        if (action != null && action is ViewAction) {
            when (action.action) {
                1, 6 -> {
                    cancelTimer()
                    PopupHelper.dismissAll(this.context)
                    this.dismiss()
                }
                2 -> {
                    this.contentBinding?.mobileNumberView?.requestFocus()
                }
                3 -> {
                    contentBinding?.otpLayout?.requestFocus()
                    contentBinding?.otpLayout?.clearOtp()
                }
                4 -> startTimer()
                5 -> cancelTimer()
                7 -> PopupHelper.show(this.activity, this.getString(com.app.dream11.R.string.mobile_verify_support_title), mobileVerifyBottomSheetPresenter.errorMessage)
                8 -> {
                    this.dismiss()
                    val homeActivity = activity as? ReactHomeActivity
                    homeActivity?.openRoute(ScreenKeys.preLoginKey(), ReactRoute.PreLogin.name, FlipNavigate.CLEAR_STACK)
                }
                else -> {
                }
            }
        }
    }

    public override fun onDismissFinishActivity() {
        // Lets the base class finish the activity on dismiss unless the presenter asks to keep it.
        if (!mobileVerifyBottomSheetPresenter.shouldKeepActivityOnDismiss()) {
            super.onDismissFinishActivity()
        }
    }
}
