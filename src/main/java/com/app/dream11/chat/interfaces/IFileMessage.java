package com.app.dream11.chat.interfaces;

/** A user's file (image) message. */
public interface IFileMessage extends IMessage {
    String getFileUrl();

    void setFileUrl(String fileUrl);

    boolean isImageFile();
}
