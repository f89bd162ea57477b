/*
 * A RelativeLayout that shows a paging promotion carousel with a shimmer placeholder,
 * page-indicator tabs and an error frame, implementing the PromotionView callbacks for a presenter
 * taken from PromotionModule. attach must come first, because it inflates the layout, binds the
 * lateinit views and attaches this view to the presenter. Arguments reach the presenter either
 * directly or from an observed stream. Fetch outcomes go to a PromotionListener, and release
 * clears the subscriptions and the presenter.
 */
package com.app.dream11.offer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.app.dream11.R
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.model.FlowState
import com.app.dream11.ui.LoopingViewPager
import com.app.dream11.utils.FlowStates
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import common.ErrorMapper
import common.IFlowStateListener
import common.PromotionArguments
import common.PromotionClickListener
import common.PromotionModule
import common.PromotionPagerAdapter
import common.PromotionPresenter
import common.PromotionView
import io.reactivex.disposables.CompositeDisposable

class MyPromotionView : RelativeLayout, PromotionView,
  LoopingViewPager.PageListener {
  
  private var autoScroll: Boolean = false
  private var pageInterval: Long = 0
  /**
   * When true, setShimmerVisible keeps the shimmer hidden whatever is requested.
   */
  private var forceStopShimmer: Boolean = false
  /**
   * Nullable, so every presenter call is guarded with a safe call.
   */
  private var callbackWrapper: PromotionPresenter? = PromotionModule.get()
    .getInfo()
  private var adapter: PromotionPagerAdapter? = null
  private var flowStateListener: IFlowStateListener? = null
  private var dataHolder: ErrorMapper? = null
  
  private var promotionListener: PromotionListener? = null
  
  private val disposables = CompositeDisposable()
  
  constructor(context: Context) : super(context)
  
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )
  
  fun setForceStopShimmer(forceStopShimmer: Boolean) {
    this.forceStopShimmer = forceStopShimmer
  }
  
  fun attach(
    iFlowStateListener: IFlowStateListener,
    errorView: View,
    pageInterval: Long
  ) {
    initView(errorView, pageInterval)
    this.flowStateListener = iFlowStateListener
  }
  
  @BindView(R.id.d11ErrorFrameLayout)
  lateinit var d11ErrorFrameLayout: D11ErrorFrameLayout
  @BindView(R.id.pageIndicator)
  lateinit var pageIndicator: TabLayout
  @BindView(R.id.offersViewPager)
  lateinit var offersViewPager: LoopingViewPager
  @BindView(R.id.shimmerFrameLayout)
  lateinit var shimmerFrameLayout: ShimmerFrameLayout
  
  private fun initView(errorView: View, pageInterval: Long) {
    inflate(context, R.layout.my_promotion_layout, this)
    ButterKnife.bind(this)
    this.pageInterval = pageInterval
    // An interval of 0 or less turns auto-scroll off and hides the indicator. For example, 3000
    // enables auto-scroll with that interval.
    autoScroll = pageInterval > 0
    dataHolder = ErrorMapper()
    d11ErrorFrameLayout.visibility = View.VISIBLE
    d11ErrorFrameLayout.setRootViewForSnackbar(errorView)
    pageIndicator.visibility = if (autoScroll) View.VISIBLE else View.GONE
    // The presenter is attached only after the views are bound, so its callbacks find them ready.
    callbackWrapper?.attach(this)
    setShimmerVisible(true)
  }
  
  fun setPromotionArguments(promotionArguments: PromotionArguments) {
    callbackWrapper?.setPromotionArguments(promotionArguments)
  }
  
  override fun onError(throwable: Throwable) {
    setShimmerVisible(false)
    // Before attach, dataHolder is null, so a null error response is passed on.
    val errorResponse = dataHolder?.toErrorResponse(throwable)
    d11ErrorFrameLayout.setErrorResponse(errorResponse)
    promotionListener?.onPromotionFetchComplete(true, false)
  }
  
  fun observePromotion(listener: Observable<Pair<Boolean, PromotionArguments>>) {
    // Clearing first keeps only the latest stream subscribed. Only the pair's second element is
    // used.
    disposables.clear()
    disposables.add(listener.subscribe { data ->
      setPromotionArguments(data.second)
    })
  }
  
  fun setListener(promotionFetchCompleteListener: PromotionListener?) {
    promotionListener = promotionFetchCompleteListener
  }
  
  fun setPromotionListner(listener: PromotionListener) {
    this.promotionListener = listener
  }
  
  override fun setupView() {
    offersViewPager.setAutoScroll(autoScroll)
    if (autoScroll) {
      offersViewPager.setAutoScrollTimeInterval(pageInterval)
    }
    adapter = PromotionPagerAdapter()
    offersViewPager.adapter = adapter
    offersViewPager.setCallback(this)
  }
  
  override fun onOffersLoaded(vm: OfferVm?) {
    // A null vm, or a response that is not a Collection, counts as empty: the listener gets (true,
    // true) and the view hides.
    val response = vm?.response as? Collection<*>
    if (response.isNullOrEmpty()) {
      promotionListener?.onPromotionFetchComplete(true, true)
      hide()
    } else {
      visibility = View.VISIBLE
      setShimmerVisible(false)
      adapter!!.setData(vm)
      pageIndicator.visibility = View.VISIBLE
      promotionListener?.onPromotionFetchComplete(false)
      // Tabs are rebuilt so their count equals realCount, which keeps the positions from
      // onPageSelected in line with the tabs.
      pageIndicator.removeAllTabs()
      offersViewPager.run {
        for (i in 0 until realCount) {
          pageIndicator.addTab(pageIndicator.newTab())
        }
        start()
      }
      d11ErrorFrameLayout.reset()
      
    }
  }
  
  override fun onFlowState(flowState: FlowState) {
    
    when {
      // ACTION_VIEW is used only for DEEPLINK_OUTSIDE_APP states with a non-null "url". Every
      // other state is delegated, and it is dropped if no listener has been attached.
      flowState.flowState == FlowStates.DEEPLINK_OUTSIDE_APP && flowState.containsKey("url") && flowState.getString(
        "url"
      ) != null -> {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(flowState.getExtra("url").toString()))
        context.startActivity(i)
      }
      
      else -> {
        flowStateListener?.performFlowOperation(flowState)
      }
    }
  }
  
  fun release() {
    disposables.clear()
    callbackWrapper?.release()
  }
  
  fun hide() {
    visibility = View.GONE
    setShimmerVisible(false)
  }
  
  override fun onPageSelected(position: Int) {
    // A position with no tab yields null, and nothing is selected.
    pageIndicator.getTabAt(position)?.select()
  }
  
  fun setShimmerVisible(isDisplay: Boolean) {
    // For example, a request to show the shimmer while forceStopShimmer is true still yields GONE.
    shimmerFrameLayout.visibility = if (isDisplay && !forceStopShimmer) View.VISIBLE else View.GONE
  }
  
  fun setPromotionCustomClickListener(listener: PromotionClickListener) {
    callbackWrapper?.setCustomClickListener(listener)
  }
  
  fun setPromotionBannerSource(bannerSource: String?) {
    // A null source is passed on as an empty string.
    callbackWrapper?.setBannerSource(bannerSource ?: "")
  }
  
  interface PromotionListener {
    fun onPromotionFetchComplete(isFetchComplete: Boolean, isEmpty: Boolean = false)
  }
}
