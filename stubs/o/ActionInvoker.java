/*
 * Stands in for the engagement SDK's story action (the SDK is not served), as o/StoryPreloader.java
 * hands it to StepLists: an action named by its string.
 */
package o;

public class ActionInvoker {
    public final String action;

    public ActionInvoker(String action) {
        this.action = action;
    }
}
