/*
 * Lookup table for switching on a GPHContentType by ordinal; each of six constants gets a case
 * number from 1 to 6.
 */
package o;

import com.giphy.sdk.ui.GPHContentType;

public final class extend {
    /**
     * Sized to every enum constant, so any constant not assigned below keeps the value 0.
     */
    public static final int[] $SwitchMap$com$giphy$sdk$ui$GPHContentType = new int[GPHContentType.values().length];

    static {
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.clips.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.gif.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.sticker.ordinal()] = 3;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.text.ordinal()] = 4;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.emoji.ordinal()] = 5;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.recents.ordinal()] = 6;
    }
}
