/*
 * Holds a message that carries several uploaded files, created in one of three ways: as a pending
 * copy of an existing message, as a pending message built from create params, or from a JSON
 * object. Its two pieces of state are the file list and the create params. `toJson` writes both,
 * and `copy` passes that JSON back through the JSON constructor. Create params are exposed to
 * callers only while the sending status does not report the message as coming from the server.
 */
package com.sendbird.android.message;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.internal.GsonHolder;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.message.MessageType;
import com.sendbird.android.internal.utils.ConstantsKt;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.params.MultipleFilesMessageCreateParams;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.user.Sender;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import runtime.CollectionExt;

public final class MultipleFilesMessage extends BaseFileMessage {
    /**
     * Backing list, filled only in the constructors. Callers see it through `getFiles`, which goes
     * through `CollectionExt.toList` rather than returning this field.
     */
    private final List<UploadedFileInfo> _files;
    /**
     * Null when a JSON source had no "params" object, or when the setter is given null. `toJson`
     * then leaves the key out.
     */
    private MultipleFilesMessageCreateParams multipleFilesMessageCreateParams;

    @Override
    public String getRequestId() {
        return getReqId();
    }

    public final List<UploadedFileInfo> getFiles() {
        return CollectionExt.toList(this._files);
    }

    @Override
    public MultipleFilesMessageCreateParams getMessageCreateParams() {
        // Returns null once the status reports the message as coming from the server, so only
        // locally created messages expose their params.
        return getSendingStatus().isFromServer$sendbird_release() ? null : this.multipleFilesMessageCreateParams;
    }

    @Override
    public boolean isResendable() {
        return super.isResendable();
    }

    /**
     * Resend-style copy: it gets a fresh request id, the current time, the current user as sender
     * and PENDING status. It takes the original's files and rebuilds create params from them.
     */
    public MultipleFilesMessage(SendbirdContext sendbirdContext, ChannelManager channelManager, BaseChannel baseChannel, MultipleFilesMessage multipleFilesMessage) {
        super(sendbirdContext, channelManager, baseChannel, ConstantsKt.generateRequestId(), System.currentTimeMillis(), Sender.Companion.toSender$sendbird_release(sendbirdContext.getCurrentUser(), baseChannel.getCurrentUserRole$sendbird_release()), SendingStatus.PENDING, multipleFilesMessage, null);
        Intrinsics.checkNotNullParameter(sendbirdContext, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(baseChannel, "targetChannel");
        Intrinsics.checkNotNullParameter(multipleFilesMessage, "originalMessage");
        this._files = new ArrayList();
        this._files.addAll(CollectionExt.toList(multipleFilesMessage.getFiles()));
        Iterable<UploadedFileInfo> files = multipleFilesMessage.getFiles();
        // `collectionSizeOrDefault` is only a capacity hint; it uses 10 when the size of the
        // iterable is not known.
        ArrayList arrayList = new ArrayList(CollectionExt.collectionSizeOrDefault(files, 10));
        for (Object next : files) {
            String url = ((UploadedFileInfo) next).getUrl();
            String fileName = ((UploadedFileInfo) next).getFileName();
            String fileType = ((UploadedFileInfo) next).getFileType();
            int fileSize = ((UploadedFileInfo) next).getFileSize();
            Iterable<Thumbnail> thumbnails = ((UploadedFileInfo) next).getThumbnails();
            // Only each thumbnail's max width and height carry over into the rebuilt params, as
            // `ThumbnailSize` entries.
            Collection arrayList2 = new ArrayList(CollectionExt.collectionSizeOrDefault(thumbnails, 10));
            for (Thumbnail thumbnail : thumbnails) {
                arrayList2.add(new ThumbnailSize(thumbnail.getMaxWidth(), thumbnail.getMaxHeight()));
            }
            arrayList.add(new UploadableFileInfo(url, fileName, fileType, Integer.valueOf(fileSize), (List) arrayList2));
        }
        this.multipleFilesMessageCreateParams = new MultipleFilesMessageCreateParams(arrayList);
    }

    /**
     * Files start empty here; the params object is kept as given, not copied.
     */
    public MultipleFilesMessage(SendbirdContext sendbirdContext, ChannelManager channelManager, BaseChannel baseChannel, MultipleFilesMessageCreateParams multipleFilesMessageCreateParams) {
        super(sendbirdContext, channelManager, baseChannel, ConstantsKt.generateRequestId(), System.currentTimeMillis(), Sender.Companion.toSender$sendbird_release(sendbirdContext.getCurrentUser(), baseChannel.getCurrentUserRole$sendbird_release()), SendingStatus.PENDING, null);
        Intrinsics.checkNotNullParameter(sendbirdContext, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(multipleFilesMessageCreateParams, "params");
        this._files = new ArrayList();
        this.multipleFilesMessageCreateParams = multipleFilesMessageCreateParams;
    }

    public MultipleFilesMessage(SendbirdContext sendbirdContext, ChannelManager channelManager, JsonObject jsonObject) {
        super(sendbirdContext, channelManager, jsonObject, null);
        Intrinsics.checkNotNullParameter(sendbirdContext, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        this._files = new ArrayList();
        // A missing "files" key yields the empty default, so the message ends up with zero files
        // rather than failing.
        Iterable<JsonObject> asJsonObjectList = JsonObjectExtensionsKt.getAsJsonObjectList(jsonObject, "files", Collections.emptyList());
        Collection arrayList = new ArrayList(CollectionExt.collectionSizeOrDefault(asJsonObjectList, 10));
        for (JsonObject uploadedFileInfo : asJsonObjectList) {
            arrayList.add(new UploadedFileInfo(sendbirdContext, uploadedFileInfo));
        }
        this._files.addAll((List) arrayList);
        // Gson deserializes the params only if a "params" object is present; otherwise the field
        // stays null.
        JsonObject jsonObjectOrNull = JsonObjectExtensionsKt.getJsonObjectOrNull(jsonObject, "params");
        this.multipleFilesMessageCreateParams = jsonObjectOrNull != null ? GsonHolder.INSTANCE.getGson().fromJson(jsonObjectOrNull, MultipleFilesMessageCreateParams.class) : null;
    }

    public final MultipleFilesMessageCreateParams getMultipleFilesMessageCreateParams$sendbird_release() {
        return this.multipleFilesMessageCreateParams;
    }

    public final void setMultipleFilesMessageCreateParams$sendbird_release(MultipleFilesMessageCreateParams multipleFilesMessageCreateParams) {
        this.multipleFilesMessageCreateParams = multipleFilesMessageCreateParams;
    }

    @Override
    public JsonObject toJson$sendbird_release() {
        JsonObject json$sendbird_release = super.toJson$sendbird_release();
        // The type is written as FILE_MESSAGE, and the extra flag is what marks this message as
        // the multi-file kind.
        json$sendbird_release.addProperty("type", MessageType.FILE_MESSAGE.getValue());
        json$sendbird_release.addProperty("is_multiple_files_message", Boolean.valueOf(true));
        Iterable files = getFiles();
        Collection arrayList = new ArrayList(CollectionExt.collectionSizeOrDefault(files, 10));
        Iterator it = files.iterator();
        while (it.hasNext()) {
            arrayList.add(((UploadedFileInfo) it.next()).toJson$sendbird_release());
        }
        JsonObject jsonObject = json$sendbird_release;
        Collection collection = (List) arrayList;
        // The "files" key is skipped when there are no files; the JSON constructor then falls back
        // to an empty list, so zero files survive a round trip.
        JsonObjectExtensionsKt.addIfNotEmpty(jsonObject, "files", collection);
        MultipleFilesMessageCreateParams multipleFilesMessageCreateParams = this.multipleFilesMessageCreateParams;
        JsonElement jsonElement = null;
        if (multipleFilesMessageCreateParams != null) {
            jsonElement = GsonHolder.INSTANCE.getGson().toJsonTree(multipleFilesMessageCreateParams);
        }
        // Null params are left out entirely, and the JSON constructor reads a missing key back as
        // null params.
        JsonObjectExtensionsKt.addIfNonNull(jsonObject, "params", jsonElement);
        return json$sendbird_release;
    }

    @Override
    public MultipleFilesMessage copy$sendbird_release() {
        // The copy is rebuilt from `toJson`, so it holds whatever that JSON carries. The extras
        // map is copied into the new object's map as a separate step.
        Map<String, Object> extras = get_extras$sendbird_release();
        MultipleFilesMessage multipleFilesMessage = new MultipleFilesMessage(getContext$sendbird_release(), getChannelManager$sendbird_release(), toJson$sendbird_release());
        multipleFilesMessage.get_extras$sendbird_release().putAll(extras);
        return multipleFilesMessage;
    }

    @Override
    public boolean isAutoResendable$sendbird_release() {
        // Never resent automatically. Manual resending still follows the base class rule through
        // `isResendable`.
        return false;
    }
}
