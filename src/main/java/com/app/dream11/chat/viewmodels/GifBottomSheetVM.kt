/*
 * Backs a bottom sheet for browsing and searching Giphy media, with observable fields for the view
 * to bind. The typedText setter drives searching: it updates the bound fields and asks the handler
 * to start a search. The giphyCallback then reports results, which set the loading, empty-state
 * and grid visibility flags. Code outside this class sets isSearchTagSelected or searchedText to
 * mark a pending search, and one success event is sent when its content arrives.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.views.GPHGridCallback

class GifBottomSheetVM(val handler: GifBottomSheetHandler?) : BaseObservable() {
    val selectedMediaType = RxObservableField(GPHContentType.gif)
    var searchTags = ArrayList<SearchTagVM>()
    /**
     * Query sent to onSearchStart whenever the trimmed typed text is empty, and reported as the
     * query for quick searches.
     */
    var selectedSearchTag: String = "AcmeSports"
    var searchedText: String = ""
    var isSearchTagSelected = false

    @get:Bindable
    var typedText: String = ""
        set(typedText) {
            field = typedText
            // binding id of typedText
            notifyPropertyChanged(85)
            val searchText = typedText.trim()
            typingTextField.set(searchText)
            updateSearchTagsVisibility()
            hideEmptyView()
            // Blank or whitespace-only input falls back to the selected tag, so clearing the text
            // restarts the default search.
            handler?.onSearchStart(if (searchText.isEmpty()) selectedSearchTag else searchText)
        }

    val typingTextField = RxObservableField(typedText)
    /**
     * Re-evaluated on each typingTextField emission, but checks the untrimmed typedText rather
     * than the emitted value.
     */
    val showCloseField = RxObservableField(typingTextField.asObservable().map { typedText.isNotEmpty() })
    val onSearchBackClick = {
        shouldShowSearchBack.set(false)
        if (typingTextField.get().isNullOrBlank().not()) {
            // Clearing goes through the typedText setter, so it also starts a search for the
            // selected tag before the handler hears about the back click.
            clearSearchText()
        }
        handler?.onSearchBackClicked()
    }

    val onSearchCancelClick = {
        clearSearchText()
    }

    val giphyCallback: GPHGridCallback = object : GPHGridCallback {
        override fun didSelectMedia(media: Media) {
            handler?.onGiphyItemSelected(media)
        }

        override fun contentDidUpdate(resultCount: Int) {
            isLoading.set(false)
            when (selectedMediaType.get()) {
                // Emptiness for recents comes from the stored recents count, not from resultCount.
                GPHContentType.recents -> shouldShowRecentEmptyState.set(Giphy.recents.getCount() == 0)
                else -> shouldShowEmptyState.set(resultCount == 0)
            }
            // The grid shows only when neither empty flag is true; e.g. a gif search with
            // resultCount 0 sets shouldShowEmptyState and hides the grid.
            shouldShowGiphyView.set(shouldShowRecentEmptyState.get() != true && shouldShowEmptyState.get() != true)

            // Send success event
            if (isSearchTagSelected || searchedText.isNotEmpty()) {
                // A selected tag takes precedence, so the event is quick even if searchedText is
                // also set.
                val searchType = if (isSearchTagSelected) "quick" else "manual"
                val string = if (isSearchTagSelected) selectedSearchTag else searchedText
                handler?.onSearchMediaSuccess(
                    selectedMediaType.get()?.name ?: GPHContentType.gif.name, searchType, string, resultCount
                )
                // Resetting both flags limits the success event to the first content update after
                // a search is marked.
                isSearchTagSelected = false
                searchedText = ""
            }
        }
    }

    val shouldShowSearch = RxObservableField(selectedMediaType.asObservable().map {
        it == GPHContentType.gif || it == GPHContentType.sticker
    })
    val shouldShowSearchTags: ObservableField<Boolean> = ObservableField(false)
    val shouldShowSearchBack: ObservableField<Boolean> = ObservableField(false)
    val shouldShowRecentEmptyState: ObservableField<Boolean> = ObservableField(false)
    val shouldShowEmptyState: ObservableField<Boolean> = ObservableField(false)
    val shouldShowGiphyView: ObservableField<Boolean> = ObservableField(false)
    val isLoading = ObservableField(false)

    fun updateSearchTagsVisibility() {
        shouldShowSearchTags.set(
            typedText.isEmpty() && searchTags.isNotEmpty() && (
                selectedMediaType.get() == GPHContentType.gif || selectedMediaType.get() == GPHContentType.sticker
                )
        )
    }

    fun hideEmptyView() {
        if (shouldShowEmptyState.get() == true) {
            shouldShowEmptyState.set(false)
        }
        if (shouldShowRecentEmptyState.get() == true) {
            shouldShowRecentEmptyState.set(false)
        }
    }

    fun clearSearchText() {
        typedText = ""
    }

    val isEmojiORStickerSelected = RxObservableField(selectedMediaType.asObservable()
        .map { it == GPHContentType.emoji || it == GPHContentType.sticker })

    fun getSpanCount(): Int {
        // A null type, or any other type such as gif, falls back to two columns.
        return when (selectedMediaType.get()) {
            GPHContentType.sticker, GPHContentType.emoji -> 3
            else -> 2
        }
    }

    interface GifBottomSheetHandler {
        fun onSearchBackClicked()
        fun onGiphyItemSelected(media: Media)
        fun onSearchStart(searchText: String)
        fun onSearchMediaSuccess(mediaType: String, searchType: String, query: String, results: Int)

    }
}
