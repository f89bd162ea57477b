/*
 * Bundles the settings of one instance into one immutable value with field-by-field equality: the
 * bar layout, the base cover, the energized style, a type and an optional view. The nested Builder
 * reads every value from a chain of per-section builders, each built from a config, layout
 * override and view. It then assembles BarSetting, TextSetting, BaseCoverSetting and
 * EnergizedSetting before creating the outer object. Of the five fields, only view may be null.
 */
package o;

import android.graphics.PointF;
import android.graphics.Typeface;

import com.fentavio.storyly.StoryGroupAnimation;
import com.fentavio.storyly.StoryGroupListOrientation;
import com.fentavio.storyly.StoryGroupSize;
import com.fentavio.storyly.data.s;
import com.fentavio.storyly.data.t;
import com.fentavio.storyly.storylylist.l;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InstanceSetting {
    public final BarSetting bar;
    public final l type;
    public final EnergizedSetting energized;
    /**
     * May be null, so equals uses a null-tolerant comparison and hashCode maps null to 0.
     */
    public final InstanceView view;
    public final BaseCoverSetting baseCover;

    public InstanceSetting(InstanceView view, l type, BarSetting bar, BaseCoverSetting baseCover, EnergizedSetting energized) {
        super();
        // Each check throws on null, so a successful construction guarantees non-null type, bar,
        // baseCover and energized; view is deliberately not checked.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(bar, "bar");
        Intrinsics.checkNotNullParameter(baseCover, "baseCover");
        Intrinsics.checkNotNullParameter(energized, "energized");
        this.view = view;
        this.type = type;
        this.bar = bar;
        this.baseCover = baseCover;
        this.energized = energized;
    }

    public final BarSetting getBar() {
        return this.bar;
    }

    public final EnergizedSetting getEnergized() {
        return this.energized;
    }

    public final l getType() {
        return this.type;
    }

    public final BaseCoverSetting getBaseCover() {
        return this.baseCover;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstanceSetting)) {
            return false;
        } else {
            InstanceSetting setting = (InstanceSetting) other;
            if (!Intrinsics.areEqual(this.view, setting.view)) {
                return false;
            } else if (this.type != setting.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.bar, setting.bar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.baseCover, setting.baseCover)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.energized, setting.energized);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null view contributes 0; the result is ((((view * 31 + type) * 31 + bar) * 31 +
        // baseCover) * 31 + energized), matching the fields equals compares.
        int viewHash = 0;
        InstanceView currentView = this.view;
        if (currentView != null) {
            viewHash = currentView.hashCode();
        }

        // Only view is null-guarded here; the other four rely on the constructor's non-null
        // checks.
        return (((viewHash * 31 + this.type.hashCode()) * 31 + this.bar.hashCode()) * 31 + this.baseCover.hashCode()) * 31 + this.energized.hashCode();
    }

    @Override
    public String toString() {
        return "InstanceSetting(view=" + this.view + ", type=" + this.type + ", bar=" + this.bar + ", baseCover=" + this.baseCover + ", energized=" + this.energized + ')';
    }

    /**
     * Inherits config, layoutOverride and view from SettingBuilder; its constructor checks only
     * config for null, so the layout override and view may be null.
     */
    public static final class Builder extends SettingBuilder {
    public Builder(InstanceConfig config, LayoutOverride layoutOverride, InstanceView view) {
        super(config, layoutOverride, view);
        Intrinsics.checkNotNullParameter(config, "config");
    }

    public final InstanceSetting build() {
        // Captured up front because the locals below are reused for each section builder's inputs;
        // this copy is what the finished setting stores.
        InstanceView instanceView = this.view;
        l type = this.getType();
        InstanceConfig config = this.config;
        LayoutOverride layoutOverride = this.layoutOverride;
        InstanceView view = this.view;
        BarSetting.Builder barBuilder = new BarSetting.Builder(config, layoutOverride, view);
        // Each bar value is read through getValue and unboxed from Number, and the casts assume
        // the value types the bar builder supplies. A null value would throw on unboxing.
        StoryGroupListOrientation orientation = (StoryGroupListOrientation)barBuilder.orientation.getValue();
        int sections = ((Number)barBuilder.sections.getValue()).intValue();
        int horizontalEdgePadding = ((Number)barBuilder.horizontalEdgePadding.getValue()).intValue();
        int verticalEdgePadding = ((Number)barBuilder.verticalEdgePadding.getValue()).intValue();
        int horizontalSpacing = ((Number)barBuilder.horizontalSpacing.getValue()).intValue();
        int verticalSpacing = ((Number)barBuilder.verticalSpacing.getValue()).intValue();
        int marginStartValue = ((Number)barBuilder.marginStartValue.getValue()).intValue();
        int marginTopValue = ((Number)barBuilder.marginTopValue.getValue()).intValue();
        int marginEndValue = ((Number)barBuilder.marginEndValue.getValue()).intValue();
        BarSetting bar = new BarSetting(orientation, sections, horizontalEdgePadding, verticalEdgePadding, horizontalSpacing, verticalSpacing, marginStartValue, marginTopValue, marginEndValue);
        // Reloads the builder's own config, override and view so the base-cover builder gets the
        // same inputs as the bar builder.
        config = this.config;
        layoutOverride = this.layoutOverride;
        view = this.view;
        BaseCoverSetting.Builder baseCoverBuilder = new BaseCoverSetting.Builder(config, layoutOverride, view);
        StoryGroupSize size = baseCoverBuilder.getSize();
        // The icon dimensions come as a pair: the first element is the width and the second the
        // height. getIconDimensions is called once for each element.
        int iconWidth = ((Number)baseCoverBuilder.getIconDimensions().getFirst()).intValue();
        int iconHeight = ((Number)baseCoverBuilder.getIconDimensions().getSecond()).intValue();
        int iconCornerRadius = ((Number)baseCoverBuilder.iconCornerRadius.getValue()).intValue();
        int iconBorderThickness = ((Number)baseCoverBuilder.iconBorderThickness.getValue()).intValue();
        int iconMargin = ((Number)baseCoverBuilder.iconMarginRef.getValue()).intValue();
        int titleSeenColor = ((Number)baseCoverBuilder.titleSeenColor.getValue()).intValue();
        int titleNotSeenColor = ((Number)baseCoverBuilder.titleNotSeenColor.getValue()).intValue();
        String labelText = (String)baseCoverBuilder.labelText.getValue();
        int backgroundColor = ((Number)baseCoverBuilder.backgroundColorRef.getValue()).intValue();
        int backgroundCornerRadius = ((Number)baseCoverBuilder.backgroundCornerRadius.getValue()).intValue();
        List borderUnseenColors = (List)baseCoverBuilder.borderUnseenColors.getValue();
        List borderSeenColors = (List)baseCoverBuilder.borderSeenColorsRef.getValue();
        StoryGroupAnimation animation = (StoryGroupAnimation)baseCoverBuilder.animation.getValue();
        s pinIcon = (s)baseCoverBuilder.pinIcon.getValue();
        int pinIconColor = ((Number)baseCoverBuilder.pinIconColor.getValue()).intValue();
        int pinIconSize = ((Number)baseCoverBuilder.pinIconSize.getValue()).intValue();
        PointF pinIconOffset = (PointF)baseCoverBuilder.pinIconOffset.getValue();
        int badgeBackgroundColor = ((Number)baseCoverBuilder.badgeBackgroundColor.getValue()).intValue();
        int badgeTextColor = ((Number)baseCoverBuilder.badgeTextColor.getValue()).intValue();
        t badgeAlignment = (t)baseCoverBuilder.badgeAlignment.getValue();
        float badgeTextSize = ((Number)baseCoverBuilder.badgeTextSize.getValue()).floatValue();
        Object badgeFontValue = baseCoverBuilder.badgeFont.getValue();
        // Throws if the badge font is null, before the cast to Typeface.
        Intrinsics.checkNotNullExpressionValue(badgeFontValue, "<get-badgeFont>(...)");
        Typeface badgeFont = (Typeface)badgeFontValue;
        t indicatorAlignment = (t)baseCoverBuilder.indicatorAlignment.getValue();
        PointF indicatorOffset = (PointF)baseCoverBuilder.indicatorOffset.getValue();
        // The text builder takes its inputs from the base-cover builder's own fields rather than
        // from this builder.
        config = baseCoverBuilder.config;
        layoutOverride = baseCoverBuilder.layoutOverride;
        view = baseCoverBuilder.view;
        TextSetting.Builder textBuilder = new TextSetting.Builder(config, layoutOverride, view);
        Object textFontValue = textBuilder.textFont.getValue();
        Intrinsics.checkNotNullExpressionValue(textFontValue, "<get-textFont>(...)");
        Typeface textFont = (Typeface)textFontValue;
        // Unboxing a null Boolean here would throw a NullPointerException.
        boolean textVisible = (Boolean)textBuilder.textVisible.getValue();
        int textColor = ((Number)textBuilder.textColor.getValue()).intValue();
        float textSize = ((Number)textBuilder.textSize.getValue()).floatValue();
        float lineSpacing = ((Number)textBuilder.lineSpacing.getValue()).floatValue();
        int maxLines = ((Number)textBuilder.maxLines.getValue()).intValue();
        int minLines = ((Number)textBuilder.minLines.getValue()).intValue();
        int textAlignment = ((Number)textBuilder.textAlignment.getValue()).intValue();
        // The text setting must exist before the base cover, because BaseCoverSetting takes it as
        // its last argument.
        TextSetting text = new TextSetting(textFont, textVisible, textColor, textSize, lineSpacing, maxLines, minLines, textAlignment);
        // Arguments are positional and must follow the BaseCoverSetting constructor's order;
        // swapping two ints of the same type would compile but mislabel the settings.
        BaseCoverSetting baseCover = new BaseCoverSetting(size, iconWidth, iconHeight, iconCornerRadius, iconBorderThickness, iconMargin, titleSeenColor, titleNotSeenColor, labelText, backgroundColor, backgroundCornerRadius, borderUnseenColors, borderSeenColors, animation, pinIcon, pinIconColor, pinIconSize, pinIconOffset, badgeBackgroundColor, badgeTextColor, badgeAlignment, badgeTextSize, badgeFont, indicatorAlignment, indicatorOffset, text);
        layoutOverride = this.layoutOverride;
        config = this.config;
        view = this.view;
        // The locals are reloaded from this builder once more, so the energized section sees the
        // same config, override and view as the bar and base-cover sections.
        EnergizedSetting.Builder energizedBuilder = new EnergizedSetting.Builder(config, layoutOverride, view);
        int primaryColor = ((Number)energizedBuilder.primaryColor.getValue()).intValue();
        int secondaryColor = ((Number)energizedBuilder.secondaryColor.getValue()).intValue();
        int borderWidth = ((Number)energizedBuilder.borderWidth.getValue()).intValue();
        com.fentavio.storyly.data.x style = (com.fentavio.storyly.data.x)energizedBuilder.style.getValue();
        boolean enabled = (Boolean)energizedBuilder.enabled.getValue();
        int duration = ((Number)energizedBuilder.duration.getValue()).intValue();
        EnergizedSetting energized = new EnergizedSetting(primaryColor, secondaryColor, borderWidth, style, enabled, duration);
        // The type comes from getType() and the view from the copy taken at the start, so the
        // result matches the builder's own state.
        return new InstanceSetting(instanceView, type, bar, baseCover, energized);
    }
}
}
