package common;

/**
 * What an Attachable is attached to.
 */
public class Attachment {
}
