/*
 * Stands in for the engagement SDK's call-to-action (the SDK is not served), as o/StoryDialog.java
 * reads it: its type, payload, id and platform.
 */
package o;

public class CtaAction {
    public String type;
    public String payload;
    public String id;
    public String platform = "ANDROID";
}
