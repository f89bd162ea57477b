package common;

/** The payload a result listener is created with (PayloadListener keeps none); its callers read no members. */
public interface CallbackPayload {
}
