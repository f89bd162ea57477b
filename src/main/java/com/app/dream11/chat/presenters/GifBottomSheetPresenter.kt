/*
 * Drives a bottom sheet for picking GIFs, stickers, emoji or recent items, turning tab, tag and
 * search input into media requests and posting numbered view events for the sheet to act on. On
 * creation it wires a debounced search stream and loads GIF search tags; the first tag then
 * triggers an initial content load. Every content request goes through getGiphyContent, which
 * cancels the previous request, builds a query from the current media tab and posts the result as
 * SHOW_SEARCH_CONTENT. Back presses, keyboard opening and the search-back button switch the sheet
 * in and out of a search mode kept in the view model's shouldShowSearchBack flag.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.chat.viewmodels.SearchTagVM
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.Giphy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import o.FlowViewModel
import common.MediaContent
import o.SocialFeature
import o.DataViewEvent as ViewEvent
import java.util.concurrent.TimeUnit

class GifBottomSheetPresenter(val socialFeature: SocialFeature) : FlowViewModel<GifBottomSheetVM>(),
    GifBottomSheetVM.GifBottomSheetHandler {

    /**
     * Event codes sent with postViewEvent; the view decides what each code does, and some carry a
     * payload (tag list or media content).
     */
    companion object {
        const val SET_SEARCH_TAG = 1
        const val SHOW_RECENT_EMOJI_TAB = 2
        const val HIDE_RECENT_EMOJI_TAB = 3
        const val DISMISS_DIALOG = 4
        const val SHOW_SEARCH_CONTENT = 5
        const val EXPAND_BOTTOM_SHEET = 6
    }

    var gifBottomSheetListener: IGifBottomSheetListener? = null

    /**
     * Receives every keystroke from onSearchStart; debounced so only the last text within the
     * quiet period is searched.
     */
    private val searchSubject = PublishSubject.create<String>()
    private var searchDisposable: Disposable? = null
    private val DEBOUNCE_TIME = 500L

    /**
     * The search pipeline is set up before tags are requested, and the new view model is handed
     * straight to getSearchTags.
     */
    override fun initializeVM(): GifBottomSheetVM {
        val gifBottomSheetVM = GifBottomSheetVM(this)

        setUpSearchObservable()
        getSearchTags(gifBottomSheetVM)
        return gifBottomSheetVM
    }

    fun setUpSearchObservable() {
        // Typing "c", "ca", "cat" within 500 ms emits only "cat", which is searched with isSearch
        // true.
        compositeDisposable.add(searchSubject.debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ search ->
                getGiphyContent(search, true)
            }, {

            })
        )
    }

    fun getSearchTags(vm: GifBottomSheetVM) {
        compositeDisposable.add(socialFeature.search(SearchTag.GIF)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result ->
                mapSearchTag(result.getSearchTags?.values)
            }
            .subscribe({ data ->
                onSearchTagSuccess(vm, data)
            }, { error ->
                vm.updateSearchTagsVisibility()
            })
        )
    }

    fun onSearchTagSuccess(vm: GifBottomSheetVM, tagList: List<SearchTagVM>) {
        vm.searchTags.addAll(tagList)
        vm.updateSearchTagsVisibility()

        tagList.firstOrNull()?.let {
            // Content loads only when the first tag differs from the current selection. With tags
            // ["funny", "love"] and nothing selected, "funny" is selected and fetched once.
            if (it.tagName != vm.selectedSearchTag) {
                vm.selectedSearchTag = it.tagName
                getGiphyContent(vm.selectedSearchTag, false)
            }
        }
        postViewEvent(ViewEvent(SET_SEARCH_TAG, tagList))
    }

    fun mapSearchTag(values: List<String>?): List<SearchTagVM> {
        val tagVMS = mutableListOf<SearchTagVM>()
        // Blank tags are dropped, so [" ", "wow"] yields a single tag view model.
        values?.filter { it.isNotBlank() }?.forEach {
            tagVMS.add(SearchTagVM(it))
        }
        return tagVMS
    }

    /**
     * Back works in two steps: from search mode it clears any text and restores the tabs; only
     * outside search mode does it dismiss.
     */
    fun onBackPressed() {
        if (pageVM.shouldShowSearchBack.get() == true) {
            if (!pageVM.typingTextField.get().isNullOrBlank()) {
                pageVM.clearSearchText()
            }
            pageVM.shouldShowSearchBack.set(false)
            postViewEvent(ViewEvent(SHOW_RECENT_EMOJI_TAB, null))
        } else {
            postViewEvent(ViewEvent(DISMISS_DIALOG, null))
        }
    }

    override fun onSearchBackClicked() {
        pageVM.shouldShowSearchBack.set(false)
        postViewEvent(ViewEvent(SHOW_RECENT_EMOJI_TAB, null))
    }

    override fun onSearchStart(text: String) {
        searchSubject.onNext(text)
    }

    override fun onGiphyItemSelected(media: Media) {
        //add to recents
        Giphy.recents.Instrument(media)
        gifBottomSheetListener?.onItemSelect(media)
        postViewEvent(ViewEvent(DISMISS_DIALOG, null))
    }

    override fun onSearchMediaSuccess(
        mediaType: String,
        searchType: String,
        searchKeyword: String,
        resultCount: Int
    ) {
        gifBottomSheetListener?.onMediaSearch(mediaType, searchType, searchKeyword, resultCount)
    }

    fun onBottomTabSelect(selectedOption: GPHContentType) {
        gifBottomSheetListener?.onMediaTypeSelected(selectedOption.name)
        // The tab is stored before fetching because getSearchObservable reads selectedMediaType
        // when the request is subscribed.
        pageVM.selectedMediaType.set(selectedOption)
        pageVM.updateSearchTagsVisibility()
        pageVM.hideEmptyView()
        // With no typed text, the selected tag is the query, so switching tabs keeps showing
        // results for that tag.
        val searchText =
            if (pageVM.typedText.isBlank()) pageVM.selectedSearchTag else pageVM.typedText
        getGiphyContent(searchText, false)
    }

    fun onSearchTagSelected(position: Int) {
        // Positions at or beyond the tag list size are ignored.
        if (position < pageVM.searchTags.size) {
            pageVM.selectedSearchTag = pageVM.searchTags[position].tagName
            pageVM.hideEmptyView()
            pageVM.isSearchTagSelected = true
            getGiphyContent(pageVM.selectedSearchTag, false)
        }
    }

    fun getGiphyContent(searchText: String, isSearch: Boolean = false) {
        // Cancelling the previous request keeps a slower, older response from replacing newer
        // content.
        searchDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        searchDisposable = getSearchObservable(searchText)
            .doOnSubscribe {
                pageVM.isLoading.set(true)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { style ->
                if (!pageVM.isSearchTagSelected && isSearch) {
                    pageVM.searchedText = searchText
                }
            }
            .subscribe({ style ->
                postViewEvent(ViewEvent(SHOW_SEARCH_CONTENT, style))
            }, { error ->
                pageVM.isLoading.set(false)
            })
    }

    private fun getSearchObservable(searchText: String): Observable<MediaContent> {
        return Observable.fromCallable {
            val contentType = pageVM.selectedMediaType.get()
            val style: MediaContent
            // Sticker and the default GIF branches use the search text; emoji and recents ignore
            // it. Every result is then limited to the g rating.
            when (contentType) {
                GPHContentType.sticker -> {
                    style = MediaContent.search(searchText, MediaType.sticker, null, 4)
                }
                GPHContentType.emoji -> {
                    style = MediaContent.emoji()
                }
                GPHContentType.recents -> {
                    style = MediaContent.recents()
                }
                else -> {
                    style = MediaContent.search(searchText, MediaType.gif, null, 4)
                }
            }
            style.setRating(RatingType.g)
            style
        }
    }

    fun getSpanCount(): Int {
        return pageVM.getSpanCount()
    }

    fun onKeyboardOpened() {
        // Enters search mode only once, but the sheet is expanded on every keyboard opening.
        if (pageVM.shouldShowSearchBack.get() == false) {
            pageVM.shouldShowSearchBack.set(true)
            postViewEvent(ViewEvent(HIDE_RECENT_EMOJI_TAB, null))
        }
        postViewEvent(ViewEvent(EXPAND_BOTTOM_SHEET, null))
    }

    override fun onDestroy() {
        // searchDisposable is held outside compositeDisposable, so it is disposed here before the
        // parent cleanup.
        searchDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }
}
