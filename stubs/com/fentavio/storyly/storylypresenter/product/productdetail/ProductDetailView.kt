package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import common.StorylyProduct
import o.ActionFailure
import o.SelectionItem

// Stand-in for the stories SDK's product-detail sheet: a plain view holding a product group, the
// chosen product, the quantity and the callbacks its handlers call.

/** The detail sheet's state: shown, or after the product was added. */
enum class ProductDetailState {
    Default,
    WithSuccess
}

/** The action button's state: ready, or while the add runs. */
enum class ActionButtonState {
    Default,
    Loading
}

/** The detail sheet's content area. */
class ProductDetailContentView(context: Context) : FrameLayout(context)

class ProductDetailView(
    context: Context,
    /** The products of one group; the chosen variant picks among them. */
    private val products: List<StorylyProduct>
) : FrameLayout(context) {

    /** The variant choices: taps are taken only while enabled. */
    class SelectionView(context: Context) : LinearLayout(context) {
        fun setSelectionState(enabled: Boolean) {
            isEnabled = enabled
            for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
        }
    }

    /** The action button's state and the quantity it adds. */
    class ActionButtonStateHolder {
        private var current = ActionButtonState.Default
        var quantity: Int = 1

        fun state(): ActionButtonState = current

        fun setState(newState: ActionButtonState) {
            current = newState
        }

        fun selectedAction(): Int = quantity
    }

    val selectionView = SelectionView(context)
    val stateHolder = ActionButtonStateHolder()
    val scrollView = NestedScrollView(context)
    val titleView = AppCompatTextView(context)
    val progressView = View(context)

    private var detailState = ProductDetailState.Default

    /** The chosen product (null: none); the first of the group to start with. */
    var snackBarMessage: StorylyProduct? = products.firstOrNull()
        private set

    /** Adds a product in a quantity, then calls back with the result or a failure. */
    var onAddToCart: (StorylyProduct, Int, (Any?) -> Unit, (ActionFailure) -> Unit) -> Unit = { _, _, _, _ -> }

    /** Told of each newly chosen product. */
    var onProductSelected: (StorylyProduct?) -> Unit = {}

    init {
        progressView.visibility = View.GONE
        addView(scrollView)
        scrollView.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(selectionView)
            addView(progressView)
        })
    }

    fun getSalesPrice() = onAddToCart

    fun getProductGroupId() = onProductSelected

    fun state(): ProductDetailState = detailState

    fun setState(newState: ProductDetailState) {
        detailState = newState
    }

    /** Chooses the group's product that has a variant of the selected name; otherwise the choice stays. */
    fun bindState(item: SelectionItem) {
        products.firstOrNull { product -> product.variants.any { it.value == item.name } }?.let {
            snackBarMessage = it
        }
    }

    /** Runs [change] (a visibility change) on the next frame. */
    fun animateVisibility(change: () -> Unit) {
        post(change)
    }
}
