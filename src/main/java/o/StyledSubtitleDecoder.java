/*
 * Turns timed-text samples into one styled subtitle cue each. The constructor reads an optional
 * sample-description array for default font face, RGBA color, font family and vertical placement.
 * decode reads length-prefixed text and lays the defaults over all of it. It then walks the boxes
 * that follow: style records add spans where their range differs from the defaults, and a
 * placement box replaces the line position when the description enabled custom placement. The
 * result is a single cue positioned by that line value.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoderException;

import com.google.common.base.Charsets;

import java.util.List;

public final class StyledSubtitleDecoder extends SimpleSubtitleDecoder {
    private final ParsableByteArray buffer = new ParsableByteArray();
    private final int defaultFontFace;
    private final int defaultColorRgba;
    private final String defaultFontFamily;
    private final int trackHeight;
    private final boolean customPlacement;
    private final float defaultVerticalPlacement;

    public StyledSubtitleDecoder(List<byte[]> list) {
        super("Tx3gDecoder");
        int size = list.size();
        boolean hasCustomPlacement = true;
        String fontFamily = "sans-serif";
        // Only a single entry of 48 or 53 bytes is parsed; anything else falls back to the fixed
        // defaults below.
        if (size == 1 && (list.get(0).length == 48 || list.get(0).length == 53)) {
            byte[] bs = list.get(0);
            defaultFontFace = bs[24];
            // Bytes 26 to 29 form a big-endian RGBA int; for example 0xFF, 0x00, 0x00, 0xFF gives
            // 0xFF0000FF.
            defaultColorRgba = (bs[26] & 0xff) << 24 | (bs[27] & 0xff) << 16 | (bs[28] & 0xff) << 8 | bs[29] & 0xff;
            // Bytes from 43 to the end are read as UTF-8, and only an exact "Serif" selects the
            // serif family.
            defaultFontFamily = "Serif".equals(Util.fromUtf8Bytes(bs, 43, bs.length - 43)) ? "serif" : fontFamily;
            int height = trackHeight = bs[25] * 20;
            // Bit 0x20 of the first byte enables custom placement; when it is clear, placement
            // stays 0.85 and later placement boxes are ignored.
            if ((bs[0] & 0x20) == 0) {
                hasCustomPlacement = false;
            }
            customPlacement = hasCustomPlacement;
            if (hasCustomPlacement) {
                byte high = bs[10];
                // Bytes 10 and 11 form an unsigned 16-bit position divided by the track height.
                // With bs[25] = 18 the height is 360, so a position of 306 gives 0.85, clamped
                // into 0 to 0.95.
                defaultVerticalPlacement = Util.constrainValue((float) (bs[11] & 0xff | (high & 0xff) << 8) / height,
                        0.0F, 0.95F);
            } else {
                defaultVerticalPlacement = 0.85F;
            }
        } else {
            defaultFontFace = 0;
            defaultColorRgba = -1;
            defaultFontFamily = "sans-serif";
            customPlacement = false;
            defaultVerticalPlacement = 0.85F;
            // trackHeight -1 is never used as a divisor, because customPlacement is false here and
            // decode then skips the placement box.
            trackHeight = -1;
        }
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        buffer.reset(data, length);
        String text = readSubtitleText(buffer);
        if (text.isEmpty()) {
            // A zero-length text yields the empty subtitle without reading any box.
            return SingleCueSubtitle.EMPTY;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Defaults are compared against 0, -1 and "sans-serif" respectively, so a default span
        // appears only for a nonzero face, a color other than -1, or the serif family.
        applyFontFace(builder, defaultFontFace, 0, 0, builder.length(), 16711680);
        applyColor(builder, defaultColorRgba, -1, 0, builder.length(), 16711680);
        applyFontFamily(builder, defaultFontFamily, 0, builder.length());
        float verticalPlacement = defaultVerticalPlacement;
        // Each box starts with a 4-byte size and a 4-byte type, so fewer than 8 remaining bytes
        // ends the walk.
        while (buffer.bytesLeft() >= 8) {
            int position = buffer.getPosition();
            int atomSize = buffer.readInt();
            int atomType = buffer.readInt();
            boolean hasData = true;
            // 'styl' box
            if (atomType == 1937013100) {
                if (buffer.bytesLeft() < 2) {
                    hasData = false;
                }
                assertTrue(hasData);
                // The record count comes from the 2 bytes after the header, and each record
                // consumes 12 bytes in applyStyleRecord.
                int styleCount = buffer.readUnsignedShort();
                for (int i = 0; i < styleCount; i++) {
                    applyStyleRecord(buffer, builder);
                }
            // 'tbox' box
            } else if (atomType == 1952608120 && customPlacement) {
                if (buffer.bytesLeft() < 2) {
                    hasData = false;
                }
                assertTrue(hasData);
                verticalPlacement = Util.constrainValue((float) buffer.readUnsignedShort() / trackHeight, 0.0F, 0.95F);
            }
            // Jumping to the box start plus its size skips any unread content and any box of
            // another type.
            buffer.setPosition(position + atomSize);
        }
        Cue.Builder cueBuilder = new Cue.Builder().setText(builder).setLine(verticalPlacement, 0)
                .setLineAnchor(0);
        return new SingleCueSubtitle(cueBuilder.build());
    }

    private static String readSubtitleText(ParsableByteArray buffer) throws SubtitleDecoderException {
        // Fewer than 2 bytes means there is no length prefix, which raises the format exception.
        assertTrue(buffer.bytesLeft() >= 2);
        int textLength = buffer.readUnsignedShort();
        if (textLength == 0) {
            return "";
        }
        if (buffer.bytesLeft() >= 2) {
            // peekChar reads the next two bytes without consuming them, so the mark stays in place
            // for the UTF-16 decoder, which uses it to pick the byte order.
            char first = buffer.peekChar();
            // A byte order mark selects the UTF-16 charset.
            if (first == '\ufeff' || first == '\ufffe') {
                return buffer.readString(textLength, Charsets.UTF_16);
            }
        }
        return buffer.readString(textLength, Charsets.UTF_8);
    }

    private void applyStyleRecord(ParsableByteArray buffer, SpannableStringBuilder builder)
            throws SubtitleDecoderException {
        // A record is 12 bytes: start, end, 2 skipped bytes, face, 1 skipped byte, then the RGBA
        // color.
        assertTrue(buffer.bytesLeft() >= 12);
        int start = buffer.readUnsignedShort();
        int end = buffer.readUnsignedShort();
        buffer.skipBytes(2);
        int fontFace = buffer.readUnsignedByte();
        buffer.skipBytes(1);
        int color = buffer.readInt();
        // Ranges are clipped to the text: with 10 characters, start 4 and end 20 become 4 to 10,
        // while start 12 leaves an empty range that is dropped.
        if (end > builder.length()) {
            ActivityChooserModel$DefaultSorter.Instrument();
            end = builder.length();
        }
        if (start >= end) {
            ActivityChooserModel$DefaultSorter.Instrument();
            return;
        }
        applyFontFace(builder, fontFace, defaultFontFace, start, end, 0);
        applyColor(builder, color, defaultColorRgba, start, end, 0);
    }

    private static void applyFontFace(SpannableStringBuilder builder, int fontFace, int defaultFontFace, int start,
            int end, int flags) {
        // A face equal to the comparison value adds no span at all.
        if (fontFace != defaultFontFace) {
            int spanFlags = flags | 0x21;
            // Bits 1 and 2 choose the style value: both set give 3, bit 1 alone gives 1, and bit 2
            // alone gives 2.
            boolean bold = (fontFace & 1) != 0;
            boolean italic = (fontFace & 2) != 0;
            if (bold) {
                if (italic) {
                    builder.setSpan(new StyleSpan(3), start, end, spanFlags);
                } else {
                    builder.setSpan(new StyleSpan(1), start, end, spanFlags);
                }
            } else if (italic) {
                builder.setSpan(new StyleSpan(2), start, end, spanFlags);
            }
            boolean underlined = (fontFace & 4) != 0;
            if (underlined) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
            }
            // A differing face with none of bits 1, 2 or 4 set, such as 8, still adds a style span
            // of value 0.
            if (!underlined && !bold && !italic) {
                builder.setSpan(new StyleSpan(0), start, end, spanFlags);
            }
        }
    }

    // Converts RGBA to ARGB.
    private static void applyColor(SpannableStringBuilder builder, int color, int defaultColor, int start, int end,
            int flags) {
        if (color != defaultColor) {
            // The low alpha byte moves to the top: 0xFF0000FF becomes 0xFFFF0000.
            builder.setSpan(new ForegroundColorSpan((color & 0xff) << 24 | color >>> 8), start, end, flags | 0x21);
        }
    }

    private static void applyFontFamily(SpannableStringBuilder builder, String fontFamily, int start, int end) {
        // The constructor stores either the "sans-serif" literal or "serif", so only a serif
        // default adds a typeface span.
        if (fontFamily != "sans-serif") {
            builder.setSpan(new TypefaceSpan(fontFamily), start, end, 16711713);
        }
    }

    private static void assertTrue(boolean condition) throws SubtitleDecoderException {
        if (!condition) {
            throw new SubtitleDecoderException("Unexpected subtitle format.");
        }
    }
}
