/*
 * Decides which UPI payment screen to host for a request, then passes that screen's result back to
 * whoever started this activity. onCreate first asks AlraLin whether UPI collect is available.
 * Only after that call completes or fails does it request the list of UPI apps. showUpiOptions
 * then swaps in the apps fragment or the collect fragment, or shows the empty state. The hosted
 * fragment's result comes back through onActivityResult with one of two request codes and is
 * forwarded with setResult before the activity finishes. Pressing back instead finishes with a
 * user-cancelled error result.
 */
package com.alralin.ui.upi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseActivity
import core.ActivityUpiOptionsBinding
import core.R
import shared.ToolbarLayoutBinding
import core.UpiFragmentFactory

class UPIOptionListActivity : BaseActivity<ActivityUpiOptionsBinding>() {

    /**
     * Read once on first access. A missing extra gives an empty string rather than a crash, and
     * that value is passed on unchanged to every AlraLin call.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request") ?: ""
    }

    /**
     * Read lazily from the same extras as base64Request, so a missing key gives an empty string
     * here too.
     */
    private val checksum: String by lazy {
        intent.extras?.getString("checksum") ?: ""
    }

    // Request codes of the hosted fragments; their results are passed back to the caller
    private val upiAppsRequestCode = 957
    private val upiCollectRequestCode = 967

    override val bindingInflater: (LayoutInflater) -> ActivityUpiOptionsBinding = ActivityUpiOptionsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolbarTitle(getString(R.string.dpay_upi))

        // The two calls run one after the other, so the availability is already known when the app
        // list arrives and both feed the choice in showUpiOptions.
        loadCollectAvailability()
        setupToolbar()
    }

    private fun loadCollectAvailability() {

        AlraLin.getUpi()
            .getUpiCollectAvailability(
                base64Request,
                checksum,
                object : ResponseListener<UpiCollectAvailability> {
                    override fun onEvent(response: Response<UpiCollectAvailability>) {
                        when (response) {
                            is Response.Complete -> {
                                // The availability is not shown yet; it is only passed on to the
                                // app-list request.
                                loadUpiApps(response.data as UpiCollectAvailability)
                            }
                            is Response.Error -> {
                                // A failed availability check does not stop the flow: a
                                // default-constructed availability is used instead, and the app
                                // list still loads.
                                loadUpiApps(UpiCollectAvailability())
                            }
                            Response.Loading -> {
                                // Only the loading overlay appears; it is hidden again once the
                                // app-list call completes or fails.
                                showLoading()
                            }
                        }
                    }
                }
            )
    }

    override fun getToolbarLayout(): ToolbarLayoutBinding = binding.toolbarLayout

    // Shows the UPI app list if any app is available, else the collect screen if enabled, else the empty state
    private fun showUpiOptions(availability: UpiCollectAvailability, options: ArrayList<UpiApp>) {
        val fragment = when {
            // The app list wins even when collect is enabled: with two installed apps the apps
            // fragment is shown, and with none the collect fragment is shown only if
            // isInstrumentEnabled.
            options.size > 0 -> {
                UpiFragmentFactory.createUpiAppsFragment(
                    base64Request,
                    checksum,
                    options,
                    availability,
                    upiAppsRequestCode
                )
            }

            availability.isInstrumentEnabled -> {
                UpiFragmentFactory.createCollectFragment(
                    base64Request,
                    checksum,
                    availability,
                    upiCollectRequestCode
                )
            }

            else -> {
                // Returning null skips the fragment transaction below, so only the empty state
                // changes.
                binding.progressBar.visibility = View.GONE
                binding.emptyState.visibility = View.VISIBLE
                null
            }
        }

        if(fragment != null) {
            binding.emptyState.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.loadingView.visibility = View.GONE

            // replace drops any fragment already in the container, and commit applies the change
            // asynchronously.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    /**
     * Fetches the installed UPI apps, carrying the availability from the first call through to
     * showUpiOptions.
     */
    private fun loadUpiApps(availability: UpiCollectAvailability) {
        AlraLin.getUpi()
            .getUpiAppsList(this, base64Request, checksum, object : ResponseListener<UpiAppsResponse> {
                override fun onEvent(response: Response<UpiAppsResponse>) {
                    when (response) {
                        is Response.Complete -> {
                            hideLoading()
                            showUpiOptions(
                                availability,
                                (response.data as UpiAppsResponse).upiApps
                            )
                        }
                        is Response.Error -> {
                            hideLoading()
                            val error = response.throwable
                            // An app-list failure discards the availability from the first call
                            // and falls back to an empty list with a default availability.
                            showNoUpiApps()
                        }
                        Response.Loading -> {
                            showLoading()
                        }
                    }
                }
            })
    }

    private fun showNoUpiApps() {
        hideLoading()
        showUpiOptions(UpiCollectAvailability(), arrayListOf())
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    companion object {

        /**
         * The extra keys must match the ones read by base64Request and checksum. The caller only
         * gets the outcome set by setResult or finishWithErrorResult if it started this activity
         * for a result.
         */
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String
        ): Intent {
            return Intent(context, UPIOptionListActivity::class.java).apply {
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
            }
        }

    }

    /**
     * Back never returns to an earlier screen here; it always ends the activity with a
     * user-cancelled error result.
     */
    override fun onBackPressed() {
        finishWithErrorResult(ErrorResult.userCancelled())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Either fragment's result code and data are forwarded unchanged and the activity
            // closes; any other request code is ignored.
            upiAppsRequestCode, upiCollectRequestCode -> {
                setResult(resultCode, data)
                finish()
            }
        }
    }
}
