package com.fentavio.storyly.storylypresenter.cart.sheet

/** The cart indicator's state: Default, or Loading while a cart operation runs. */
internal enum class CartIndicatorState {
    Default,
    Loading
}
