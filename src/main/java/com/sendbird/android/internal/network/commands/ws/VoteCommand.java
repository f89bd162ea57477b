/*
 * Builds a VOTE command with a freshly generated request ID and a JSON body. The body holds the
 * poll ID, the channel type's value, the channel URL and an array of the chosen option IDs. It is
 * built once in the constructor, and getBody returns that same object each time.
 */
package com.sendbird.android.internal.network.commands.ws;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.network.commands.CommandType;
import com.sendbird.android.internal.utils.ConstantsKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;

import o.Checks;

public final class VoteCommand extends SendSBCommand {
    private final JsonObject body;

    public JsonObject getBody() {
        return this.body;
    }

    public VoteCommand(long pollId,
            List<Long> votedPollOptionIds,
            ChannelType channelType,
            String channelUrl) {
        super(CommandType.VOTE, ConstantsKt.generateRequestId());

        Checks.checkParameter(votedPollOptionIds, "votedPollOptionIds");
        Checks.checkParameter(channelType, "channelType");
        Checks.checkParameter(channelUrl, "channelUrl");

        JsonObject json = new JsonObject();
        json.addProperty("poll_id", pollId);
        json.addProperty("channel_type", channelType.getValue());
        json.addProperty("channel_url", channelUrl);
        JsonArray optionIds = new JsonArray();
        // Copies the IDs in list order; for example [3, 7] becomes option_ids [3,7], and an empty
        // list yields an empty array rather than dropping the key.
        Iterable ids = votedPollOptionIds;
        JsonArray array = optionIds;
        Iterator iterator = ids.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            array.add((Number) element);
        }

        json.add("option_ids", optionIds);
        this.body = json;
    }
}
