package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.storylypresenter.cart.list.CartListView
import kotlin.jvm.internal.Lambda
import o.ActionBarContainer as Cart

internal class ContainerReadyHandler(
    private val view:       CartListView,
    private val sheet:      CartSheetView,
    private val onComplete: () -> Unit
) : Lambda<Unit>(1), (Cart?) -> Unit {

    companion object {

        /**
         * Applies a fetched container to the sheet state and sets up its items on the next
         * layout pass. A container without items resets the sheet to its default state.
         */
        private fun applyContainer(
            container:  Cart?,
            sheet:      CartSheetView,
            onComplete: () -> Unit
        ) {
            // Only a non-null container with an empty item list resets the sheet; a null container
            // leaves the sheet state alone but is still stored.
            if (container?.items()?.isEmpty() == true) {
                sheet.applyState(CartSheetState.Default)
            }
            sheet.state.setState(CartViewState.Default)
            onComplete()
            sheet.state.setContainer(container)
            // Tab setup waits for layout and is skipped when the container or its items are null.
            container?.items()?.let { sheet.afterLayout(TabsSetupAction(sheet, it)) }
        }
    }

    override fun invoke(container: Cart?) {
        postContainer(container)
    }

    private fun postContainer(container: Cart?) {
        view.post { applyContainer(container, sheet, onComplete) }
    }
}
