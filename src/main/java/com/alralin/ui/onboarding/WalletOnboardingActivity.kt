/*
 * Runs a wallet onboarding flow inside one fragment container, using the request string, checksum
 * and DreamXWalletInfo that createIntent puts in the intent extras. onCreate shows the onboarding
 * fragment. The hosted fragments then report progress through onStep, which swaps the container's
 * fragment, shows or hides a loading sheet, or finishes the activity with a complete or error
 * result. When the wallet info extra is missing or has the wrong type, showWalletFragment and
 * showWalletDetails do nothing, so the container stays as it was. Back press cancels the flow
 * unless CreateWalletSuccessFragment is on screen.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.ViewBindingActivity
import com.alralin.ui.bottomsheets.LoadingBottomSheet
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityWalletOnboardingBinding
import java.io.Serializable
import shared.OnOnboardingStepCallback
import shared.OnboardingStep
import shared.Screens

internal class WalletOnboardingActivity :
    ViewBindingActivity<ActivityWalletOnboardingBinding>(),
    OnOnboardingStepCallback {

    /**
     * A missing extra yields an empty string rather than null, so fragments always receive a
     * non-null request.
     */
    private val base64Request by lazy { intent.extras?.getString("base64_request", null) ?: "" }
    private val checksum by lazy { intent.extras?.getString("checksum", null).orEmpty() }
    /**
     * The safe cast gives null when the extra is absent or not a DreamXWalletInfo, and every
     * screen that needs it is then skipped.
     */
    private val dreamXWalletInfo by lazy { intent.extras?.getSerializable("dreamx_wallet_info") as? DreamXWalletInfo }

    override val bindingInflater: (LayoutInflater) -> ActivityWalletOnboardingBinding =
        ActivityWalletOnboardingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // There is no savedInstanceState check, so on recreation the restored fragment is replaced
        // by a fresh onboarding fragment.
        showWalletFragment()
    }

    private fun showWalletFragment(){
        dreamXWalletInfo?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, Screens.createOnboardingFragment(base64Request, checksum, it))
                .commit()
        }
    }

    override fun onStep(onboardingStep: OnboardingStep) {
        when (onboardingStep) {
            is OnboardingStep.ShowWallet -> {
                // With JIT the flow jumps straight to the result fragment with no payment result.
                // Otherwise it opens the details fragment, and the flag passed there is always
                // false in this branch.
                if (dreamXWalletInfo?.withJit == true) {
                    showWalletDetails(onboardingStep.details)
                } else {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, Screens.createDetailsFragment(base64Request, checksum, onboardingStep.details, dreamXWalletInfo?.withJit ?: false))
                        .commit()
                }
            }
            is OnboardingStep.WalletAction -> {
                showWalletDetails(onboardingStep.details, onboardingStep.result)
            }
            is OnboardingStep.Finish -> {
                // Finish and Complete are handled the same way: both end the activity with the
                // step's result.
                finishWithCompleteResult(onboardingStep.result)
            }
            is OnboardingStep.Complete -> {
                finishWithCompleteResult(onboardingStep.result)
            }
            is OnboardingStep.Loading -> {
                // The sheet is built even when the step asks to hide it, but it is only shown when
                // show is true. Hiding looks up the one already shown by its class-name tag.
                val fragment = Screens.createLoadingSheet(onboardingStep.title, onboardingStep.cancelable)
                if (onboardingStep.show) {
                    fragment.show(supportFragmentManager, LoadingBottomSheet::class.java.name)
                } else {
                    (supportFragmentManager.findFragmentByTag(LoadingBottomSheet::class.java.name) as LoadingBottomSheet).dismiss()
                }
            }
            OnboardingStep.Unknown -> {
                finishWithErrorResult(ErrorResult.unknown())
            }
            OnboardingStep.Cancelled -> {
                finishWithErrorResult(ErrorResult.userCancelled())
            }
            OnboardingStep.Refresh -> {
                // Refresh rebuilds the onboarding fragment from the original extras.
                showWalletFragment()
            }
        }
    }

    /**
     * result defaults to null for the ShowWallet path, where no payment has happened yet.
     */
    private fun showWalletDetails(details: WalletDetails, result: PaymentResult?=null){
        dreamXWalletInfo?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, Screens.createResultFragment(base64Request, result, details, it))
                .commit()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never pops fragments. It either does nothing or ends the
        // flow as user-cancelled.
        when (supportFragmentManager.findFragmentById(R.id.fragment_container)) {
            is CreateWalletSuccessFragment -> {} // do nothing
            else -> finishWithErrorResult(ErrorResult.userCancelled())
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            dreamXWalletInfo: DreamXWalletInfo
        ): Intent {
            val intent = Intent(context, WalletOnboardingActivity::class.java)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            // The cast selects the Serializable overload of putExtra, which matches the
            // getSerializable read in dreamXWalletInfo.
            intent.putExtra("dreamx_wallet_info", dreamXWalletInfo as Serializable)
            return intent
        }
    }
}
