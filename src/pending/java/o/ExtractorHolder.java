/*
 * Wraps an extractor of type PopupMenu$OnDismissListener together with the config and description
 * needed to build a fresh one. Output setup, input reading and a reset to position 0 are all
 * forwarded to the wrapped extractor. Two type tests report which extractor classes it belongs to.
 * The recreate method builds a new holder around a new instance of the same class, and is refused
 * when the second type test is true.
 */
package o;

import androidx.media3.common.util.Assertions;
import java.io.IOException;

public final class ExtractorHolder implements getDrawableFromResourceValue {

    final PopupMenu$OnDismissListener extractor;
    /**
     * One static options object is shared by all holders and passed to every read.
     */
    private static final setHooks options = new setHooks();
    private final ActionBarOverlayLayout$2 config;
    private final setExpandActivityOverflowButtonContentDescription description;

    public ExtractorHolder(PopupMenu$OnDismissListener extractor,
                           ActionBarOverlayLayout$2 config,
                           setExpandActivityOverflowButtonContentDescription description) {
        this.extractor = extractor;
        this.config = config;
        this.description = description;
    }

    @Override
    public void $values(addDelegate trackOutput) {
        this.extractor.invoke(trackOutput);
    }

    @Override
    public boolean valueOf(addDrawableToCache input) throws IOException {
        // A return code of 0 counts as success; any other code gives false.
        return this.extractor.$values(input, options) == 0;
    }

    @Override
    public boolean invoke() {
        PopupMenu$OnDismissListener current = this.extractor;
        // These four are also recreatable below, but getSearchManagerSuggestions is not in this
        // list.
        return current instanceof launchSuggestion || current instanceof getPreferredWidth || current instanceof postUpdateFocusedState || current instanceof RtlSpacingHelper;
    }

    @Override
    public boolean valueOf() {
        PopupMenu$OnDismissListener current = this.extractor;
        return current instanceof onVoiceClicked || current instanceof createTabLayout;
    }

    @Override
    public getDrawableFromResourceValue CampaignStorageManager$storage$2() {
        // checkState throws IllegalStateException for the types listed in valueOf().
        Assertions.checkState(!this.valueOf());
        PopupMenu$OnDismissListener extractor;
        if (this.extractor instanceof getSearchManagerSuggestions) {
            // Only this type takes arguments: the config field and the description. The other
            // types are built with no arguments.
            extractor = new getSearchManagerSuggestions(this.config.OnnxJavaType, this.description);
        } else if (this.extractor instanceof launchSuggestion) {
            extractor = new launchSuggestion();
        } else if (this.extractor instanceof getPreferredWidth) {
            extractor = new getPreferredWidth();
        } else if (this.extractor instanceof postUpdateFocusedState) {
            extractor = new postUpdateFocusedState();
        } else {
            // instanceof also matches subclasses, so a subclass is rebuilt as the listed class.
            if (!(this.extractor instanceof RtlSpacingHelper)) {
                throw new IllegalStateException("Unexpected extractor type for recreation: " + this.extractor.getClass().getSimpleName());
            }
            extractor = new RtlSpacingHelper();
        }
        // The new holder keeps the same config and description, so it can be recreated again.
        return new ExtractorHolder(extractor, this.config, this.description);
    }

    @Override
    public void $values() {
        this.extractor.invoke(0L, 0L);
    }
}
