/*
 * Builds a SwitchCompat from twelve fields of a runQueryOnBackgroundThread builder and drops it,
 * so any effect comes from SwitchCompat's own constructor.
 */
package o;

/**
 * Creates a SwitchCompat from the given values; the instance is not kept.
 */
public final class SwitchCompatFactory {

    SwitchCompatFactory(final runQueryOnBackgroundThread builder) {
        // Arguments are positional, so their order has to follow SwitchCompat's parameter order.
        new SwitchCompat(
                builder.mapFromClass,
                builder.OnnxJavaType$1,
                builder.InstrumentAction,
                builder.MapInfo,
                builder.invoke,
                builder.values,
                builder.valueOf,
                builder.CampaignStorageManager$storage$2,
                builder.ag$a,
                builder.OnnxMap,
                builder.ah$a,
                builder.toString
        );
    }

}
