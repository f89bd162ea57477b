package com.fentavio.storyly.storylypresenter.storylylayer

/** A child of the presenter's layer view that refreshes itself when the layers are refreshed. */
interface MappableChildView {
    fun refresh()
}
