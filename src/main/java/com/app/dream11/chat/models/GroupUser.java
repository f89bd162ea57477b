/*
 * Group channel member wrapper over a Sendbird Member: admin status is captured once from the
 * member's role, while joined and invited status are read from the member on every call.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IGroupUser;
import com.sendbird.android.channel.Role;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.MemberState;
import kotlin.jvm.internal.Intrinsics;


public final class GroupUser extends ChatUser implements IGroupUser {

  private final Member member;
  private boolean isAdmin;

  public GroupUser(Member member, String nickname, String profileUrl, boolean isActive) {
    super(member, nickname, profileUrl, isActive);
    Intrinsics.checkNotNullParameter(member, "member");
    this.member = member;
    // Only the OPERATOR role counts as admin; setAdmin can later override this flag without
    // changing the Member.
    this.isAdmin = this.member.getRole() == Role.OPERATOR;
  }

  @Override
  public boolean isAdmin() {
    return this.isAdmin;
  }

  @Override
  public void setAdmin(boolean isAdmin) {
    this.isAdmin = isAdmin;
  }

  @Override
  public boolean getHasMemberJoined() {
    return this.member.getMemberState() == MemberState.JOINED;
  }

  @Override
  public boolean isMemberInvited() {
    return this.member.getMemberState() == MemberState.INVITED;
  }
}
