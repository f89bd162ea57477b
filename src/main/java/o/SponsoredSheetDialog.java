/*
 * Shows a sheet dialog with a sponsored item's title and description in the config's typeface,
 * plus a close button that dismisses it. The constructor inflates the layout, sets it as the
 * content view and then binds the data, so config and sponsoredData must be assigned before bind
 * runs.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

public final class SponsoredSheetDialog extends BaseSheetDialog {

    public final SponsoredSheetConfig config;

    public final SponsoredData sponsoredData;

    public SponsoredSheetBinding binding;

    public SponsoredSheetDialog(
            Context context,
            SponsoredSheetConfig config,
            SponsoredData sponsoredData
    ) {
        super(context, Themes.Sheet.StorylySponsoredSheetTheme);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(sponsoredData, "sponsoredData");

        this.config = config;
        this.sponsoredData = sponsoredData;

        // Inflated with no parent; bind reads this binding's title, description and close button,
        // so it must exist before that call.
        binding = SponsoredSheetBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        bind();
    }

    public final void bind() {
        // Calling bind again reapplies the same data and replaces the close listener with a new
        // one.
        final SponsoredSheetBinding binding = this.binding;

        binding.title.setTypeface(config.getInfo().getTypeface());
        binding.title.setText(sponsoredData.title);

        binding.description.setTypeface(config.getInfo().getTypeface());
        binding.description.setText(sponsoredData.description);

        binding.closeButton.setOnClickListener(new CloseClickListener(this));
    }

    // Invoked by the close button's click listener.
    public static final void onCloseClick(SponsoredSheetDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        dialog.dismiss();
    }
}
