package com.app.dream11.chat;

import java.io.Serializable;

import o.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatSenderInfo implements Serializable {
    private static final long serialVersionUID = 78645371981611L;
    public static final Companion Companion = new Companion(null);
    private final String id;

    public final String getId() {
        return this.id;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    private final String profilePic;
    private final String teamName;

    /**
     * teamName receives whatever name the mappers pass in, which is the JSON "name" field or
     * IChatUser.getTeamName(). Each argument goes through Checks.checkParameter with its name
     * before it is stored.
     */
    public ChatSenderInfo(String id, String teamName, String profilePic) {
        Checks.checkParameter(id, "id");
        Checks.checkParameter(teamName, "teamName");
        Checks.checkParameter(profilePic, "profilePic");
        this.id = id;
        this.teamName = teamName;
        this.profilePic = profilePic;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
