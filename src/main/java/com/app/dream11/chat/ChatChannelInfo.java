/*
 * Carries a chat channel's id, name, custom type and cover URL as an immutable, serializable value
 * that the mappers in ChatNotificationModelKt build. Its Companion exposes no members, and its
 * public constructor only forwards to the private one.
 */
package com.app.dream11.chat;

import java.io.Serializable;

import o.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatChannelInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances that were serialized earlier readable while the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 68745371989123L;
    public static final Companion Companion = new Companion(null);
    private final String coverUrl;
    private final String customType;

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getCustomType() {
        return this.customType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
    private final String id;
    private final String name;

    /**
     * Each argument is passed with its parameter name to Checks.checkParameter before the fields
     * are set.
     */
    public ChatChannelInfo(String id, String name, String customType, String coverUrl) {
        Checks.checkParameter(id, "id");
        Checks.checkParameter(name, "name");
        Checks.checkParameter(customType, "customType");
        Checks.checkParameter(coverUrl, "coverUrl");
        this.id = id;
        this.name = name;
        this.customType = customType;
        this.coverUrl = coverUrl;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
