/*
 * Shows the UPI payment screen: an optional UPI collect card with a health banner, and a list of
 * UPI apps that start an intent payment when tapped. Its values come from fragment arguments,
 * which applyArguments overwrites; setupView reads them when the view is created. A tap on an app
 * is reported through UpiAnalytics and then handed to AlraLin.getUpi().payWithUpiApp. Only the
 * first tap starts a payment, because a shared flag blocks the rest. Clicking the view with id
 * input_vpa swaps in the UPI collect fragment and adds it to the back stack.
 */
package com.alralin.ui.upi

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.alralin.commons.asAuthModel
import com.alralin.commons.isValidColor
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentUpiIntentBinding
import java.util.Locale
import support.ArgBinder
import support.UpiAnalytics
import support.UpiAppClickHandler
import support.UpiCollectFragmentFactory
import support.UpiIntentAdapter
import support.UpiIntentAdapterItem
import support.argument
import support.argumentList

internal class UPIIntentFragment :
        BaseFragment<FragmentUpiIntentBinding>(),
        View.OnClickListener {

    /**
     * Each value is stored as a fragment argument under its key, and the given default is used
     * when that key is absent.
     */
    private var base64Request by argument("base64_request", "")
    private var checksum by argument("checksum", "")
    private var upiCollectAvailability by
            argument("upi_collect_availability", UpiCollectAvailability())
    private var upiEnabledApps by argumentList("upi_apps", arrayListOf<UpiApp>())
    private var requestCode by argument("req_code", 957)

    // default rc to use when this screen opens the UPI collect fragment itself
    private val collectRequestCode = 967
    /**
     * This becomes true on the first app tap and is never cleared here. Every later tap is sent to
     * analytics with shouldTrack false and does not start another payment.
     */
    private var upiPaymentStarted = false

    /**
     * This replaces all five argument values at once. base64Request must be set before authModel
     * is first read, because the lazy value keeps whatever it decodes first.
     */
    fun applyArguments(arguments: ArgBinder.Args) {

        base64Request = arguments.base64Request
        checksum = arguments.checksum
        upiEnabledApps = arguments.upiEnabledApps
        upiCollectAvailability = arguments.upiCollectAvailability
        requestCode = arguments.requestCode
    }

    /**
     * This is decoded on its first read, which is the screen-opened tracking call in
     * onViewCreated.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpiIntentBinding =
            FragmentUpiIntentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setTitle(getString(R.string.dpay_upi))
        UpiAnalytics.trackScreenOpened(authModel)
    }

    private fun setupView() {

        // The collect card and its click listener are set up only when the instrument is enabled.
        // Otherwise the whole group is hidden.
        if (upiCollectAvailability.isInstrumentEnabled) {
            binding.upiCollectCard.upiCollectButton.isFocusable = false
            binding.upiCollectCard.upiCollectButton.setOnClickListener(this)
            binding.upiCollectGroup.isVisible = true
            showHealth()
        } else {
            binding.upiCollectGroup.isGone = true
        }

        binding.appsRecycler.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The list starts with a Header, and each app follows in the order given.
        val items = buildItems(upiEnabledApps)
        binding.appsRecycler.adapter = UpiIntentAdapter(UpiAppClickHandler { startUpiPayment(it) }, items)
    }

    private fun showHealth() {

        // The banner is hidden when health is null or its message is null or empty. The text
        // colour is applied only when textColor passes isValidColor. The icon is loaded only when
        // its URL is non-empty.
        upiCollectAvailability.health?.let {
            with(binding.upiCollectCard.healthBanner) {
                if (!it.healthMessage.isNullOrEmpty()) {
                    healthContainer.isVisible = true
                    healthMessage.text = it.healthMessage

                    if (it.textColor.isValidColor()) healthMessage.setTextColor(Color.parseColor(it.textColor))

                    if (!it.healthIcon.isNullOrEmpty()) {
                        healthIcon.isVisible = true
                        Glide.with(binding.root.context).load(it.healthIcon).into(healthIcon)
                    }
                } else
                        binding.upiCollectCard.healthBanner.healthContainer.isGone = true
            }
        }
                ?: run { binding.upiCollectCard.healthBanner.healthContainer.isGone = true }
    }

    private fun buildItems(apps: ArrayList<UpiApp>?): MutableList<UpiIntentAdapterItem> {

        return mutableListOf<UpiIntentAdapterItem>().apply {

            add(UpiIntentAdapterItem.Header)
            // A null app list still returns a list that holds just the Header.
            apps?.forEach { add(UpiIntentAdapterItem.App(it)) }
        }
    }

    private fun startUpiPayment(upiApp: UpiApp) {
        activity?.let {

            // The app's displayName, or an empty string when it is null, is reported as
            // packageName.
            val packageName = upiApp.displayName ?: ""
            // This is the health status enum name in lowercase under the default locale. It is
            // empty if any part of the chain is null.
            val upiHealth: String =
                    upiApp.upiHealth?.healthStatus?.name?.lowercase(Locale.getDefault()) ?: ""

            UpiAnalytics.track(
                base64Request = base64Request,
                upiMode = "UPI_INTENT",
                packageName = packageName,
                upiHealth = upiHealth,
                shouldTrack = upiPaymentStarted.not()
            )

            if (upiPaymentStarted.not()) {

                upiPaymentStarted = true

                AlraLin.getUpi().payWithUpiApp(
                        it,
                        base64Request,
                        checksum,
                        upiApp,
                        requestCode
                )
            }
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            // Only this id is handled, and clicks on views with any other id do nothing.
            R.id.input_vpa -> {
                activity?.let {

                    with(it.supportFragmentManager.beginTransaction()) {
                        setCustomAnimations(
                                R.anim.slide_in_bottom,
                                R.anim.slide_out_top,
                                R.anim.slide_in_top,
                                R.anim.slide_out_bottom
                        )
                        // replace together with addToBackStack lets back navigation return to this
                        // screen. The collect fragment gets collectRequestCode, not the
                        // requestCode passed in as an argument.
                        replace(
                                R.id.fragment_container,
                                UpiCollectFragmentFactory.newInstance(
                                        base64Request, checksum,
                                        upiCollectAvailability, collectRequestCode
                                )
                        )
                                .addToBackStack("upi-collect")
                                .commit()
                    }
                }
            }
        }
    }
}
