package common;

import com.google.protobuf.MessageLiteOrBuilder;

/** The protobuf-lite OrBuilder interface of the QR watermark's Timeline message (pbf2.Quickmark.Timeline). */
public interface TimelineOrBuilder extends MessageLiteOrBuilder {
}
