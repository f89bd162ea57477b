/*
 * Adapts a paged member query to the chat member list interface. Each fetchMemberList call builds
 * an emitter whose body asks the shared query for its next page, maps every member to a group user
 * through the data extractor and emits the list once before completing. Because the query object
 * keeps its paging position, calls move forward page by page, and hasMoreMember passes on the
 * query's own next-page flag, so callers can check it before fetching again.
 */
package com.app.dream11.chat.groups;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IChatGroupMemberList;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.query.MemberListQuery;
import io.reactivex.ObservableOnSubscribe;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import o.TextViewCompat$Api17Impl;
import o.ViewStubBindingAdapter;
import o.setSelectedItemPosition;

public final class GroupMemberListQuery implements IChatGroupMemberList {
  private final ISendbirdDataExtractor dataExtractor;
  private final MemberListQuery query;

  public GroupMemberListQuery(MemberListQuery query, ISendbirdDataExtractor dataExtractor) {
    Intrinsics.checkNotNullParameter(query, "query");
    Intrinsics.checkNotNullParameter(dataExtractor, "dataExtractor");
    this.query = query;
    this.dataExtractor = dataExtractor;
  }

  @Override
  public TextViewCompat$Api17Impl<List<IGroupUser>> fetchMemberList() {
    // Each branch first checks that the emitter is not disposed, so a callback that arrives after
    // the subscriber has gone emits nothing.
    TextViewCompat$Api17Impl impl = TextViewCompat$Api17Impl.invoke(emitter -> {
      // Loads the next page of members and emits them as group users
      query.next((list, e) -> {
        if (e != null && !emitter.isDisposed()) {
          // Errors from the SDK are converted through the data extractor before they reach the
          // subscriber.
          emitter.onError(dataExtractor.mapErrorFromSendbird(e));
          emitter.onComplete();
        } else if (list != null) {
          if (!emitter.isDisposed()) {
            AbstractCollection collection = new ArrayList<>();
            for (Member member : list) {
              collection.add(dataExtractor.getGroupUser(member));
            }
            emitter.onNext(collection);
            emitter.onComplete();
          }
        } else if (!emitter.isDisposed()) {
          // A null page without an error still yields one empty list, so the subscriber gets a
          // value instead of only a completion.
          emitter.onNext(CollectionsKt.emptyList());
          emitter.onComplete();
        }
      });
    });
    // The string is only the label used in the null-check failure message.
    Intrinsics.checkNotNullExpressionValue(impl, "create { emitter ->\n    \u2026}\n            }\n        }");
    return impl;
  }

  @Override
  public boolean hasMoreMember() {
    return query.getHasNext();
  }
}
