/*
 * Walks every message in every section of a chat list on the io scheduler and tells each message's
 * contest card to mark its data stale unless its match is completed. The returned Disposable
 * belongs to the caller, who can dispose it to stop the walk.
 */
package com.app.dream11.chat.helpers

import androidx.databinding.ObservableList
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.viewmodels.ChatMessageVM
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import o.MessageSection
import o.isMatchCompleted

class DynamicContestCardHelper {

  // Marks the dynamic contest card of every message as stale unless its match is completed
  fun updateCurrentContestJoinedCardData(listOfMessages: ObservableList<MessageSection<ChatMessageSectionKey, ChatMessageVM>>): Disposable {
    return Observable.fromIterable(listOfMessages)
        .map { it.values }
        .flatMapIterable { it }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe { chatMessageVM ->
          chatMessageVM.chatDynamicContestCard?.apply {
            if(!matchStatus.isMatchCompleted()) {
              markDataAsStale()
            }
          }
        }
  }

}
