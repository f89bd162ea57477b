/*
 * Loads a page of group channels from a Sendbird GroupChannelCollection and emits them as
 * ChannelData with an INSERT event. Each channel is converted to a BaseChannel through the data
 * extractor. Automator builds emit a list from MobitoSendbird instead. hasMoreGroups and dispose
 * delegate to the collection, and the collection is disposed only once.
 */
package com.app.dream11.chat.groups

import com.app.dream11.chat.ChatFeatureContants
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MobitoSendbird
import com.app.dream11.chat.interfaces.IChatGroupList
import com.app.dream11.chat.sendbird.BaseChatChannel as BaseChannel
import common.MobitoManager
import com.sendbird.android.collection.GroupChannelCollection
import common.BuildInfo as AutomatorFlags
import io.reactivex.Observable

class GroupListQuery(private val query: GroupChannelCollection, private val dataExtractor: ISendbirdDataExtractor) : IChatGroupList {
	private var isDisposed = false
	override fun fetchGroupList(): Observable<ChannelData> {
		// Nothing loads until someone subscribes, and each subscription makes its own loadMore
		// call on the shared collection.
		val observable = Observable.create<ChannelData> { emitter ->
			if(AutomatorFlags.isAutomatorBuild) {
				emitter.onNext(ChannelData(mobitoSendbird.getChatList(),ChannelEvent.INSERT))
			}
			else
			{
				query.loadMore { list, e ->
					if (!emitter.isDisposed) {
						if (e == null) {
							val convertedList = ArrayList<BaseChannel>().apply {
								// A null list produces an empty INSERT emission, not an error.
								list?.forEach {
									this.add(ChatFeatureContants.getChannelFromGroupChannel(it, dataExtractor))
								}
							}
							if (emitter.isDisposed) return@loadMore
							emitter.onNext(ChannelData(convertedList, ChannelEvent.INSERT))
						} else {
							if (emitter.isDisposed) return@loadMore
							// The extractor maps Sendbird errors. After onError the emitter counts
							// as disposed, so the onComplete below is skipped.
							emitter.onError(dataExtractor.mapErrorFromSendbird(e))
						}
						if (emitter.isDisposed) return@loadMore
						emitter.onComplete()
					}
				}
			}
		}
		return observable

	}


	override fun hasMoreGroups(): Boolean {
		return query.hasMore
	}

	override fun dispose() {
		// Makes dispose idempotent, so the collection is disposed only on the first call.
		if (!isDisposed) {
			query.dispose()
			isDisposed = true
		}
	}

	/**
	 * Created only on first access, which happens only in automator builds.
	 */
	private val mobitoSendbird: MobitoSendbird by lazy {
		MobitoSendbird(MobitoManager, dataExtractor)
	}
}
