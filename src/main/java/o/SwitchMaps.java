/*
 * Lookup tables that turn enum constants into small case numbers, for switching over image formats
 * and rendition types. Each table is indexed by a constant's ordinal and filled once in the static
 * initializer, so it follows whatever ordinals the library enums have at run time.
 */
package o;

import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.drawables.ImageFormat;

public final class SwitchMaps {
    /**
     * Sized from values().length so every constant has a slot; constants not listed keep the
     * default 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$giphy$sdk$ui$drawables$ImageFormat = new int[ImageFormat.values().length];
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType;

    static {
        // WEBP maps to 1, MP4 to 2 and GIF to 3; a switch on the stored number then picks the
        // branch, so MP4.ordinal() leads to the slot holding 2.
        $SwitchMap$com$giphy$sdk$ui$drawables$ImageFormat[ImageFormat.WEBP.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$ui$drawables$ImageFormat[ImageFormat.MP4.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$ui$drawables$ImageFormat[ImageFormat.GIF.ordinal()] = 3;
        // Nineteen rendition types get distinct numbers from 1 to 19 in listing order; for
        // example, looping maps to 9 whatever its ordinal is.
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType = new int[RenditionType.values().length];
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.original.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.downsized.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.downsizedMedium.ordinal()] = 3;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.downsizedLarge.ordinal()] = 4;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedWidth.ordinal()] = 5;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedWidthSmall.ordinal()] = 6;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedWidthDownsampled.ordinal()] = 7;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedWidthStill.ordinal()] = 8;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.looping.ordinal()] = 9;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedHeight.ordinal()] = 10;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.originalStill.ordinal()] = 11;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.preview.ordinal()] = 12;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedHeightStill.ordinal()] = 13;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedHeightDownsampled.ordinal()] = 14;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedHeightSmall.ordinal()] = 15;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedHeightSmallStill.ordinal()] = 16;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedWidthSmallStill.ordinal()] = 17;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.downsizedSmall.ordinal()] = 18;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.downsizedStill.ordinal()] = 19;
    }
}
