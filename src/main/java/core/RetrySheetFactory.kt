package core

import com.alralin.ui.onboarding.RetryBottomSheet

/** Builds the wallet-creation retry sheet. */
internal object RetrySheetFactory {
    fun createRetrySheet(): RetryBottomSheet = RetryBottomSheet()
}
