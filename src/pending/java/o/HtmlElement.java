/*
 * Builds the cues shown at one moment from a tree of timed markup nodes. getTimes gathers the
 * boundary times worth rendering at, and toItems makes three passes over the tree for one time.
 * collectImagePairs finds active image divs, measureSpans appends text into one
 * SpannableStringBuilder per region label while recording each node's lengths before and after its
 * children, and appendChanges then styles those recorded ranges. The per-node length maps carry
 * state from the second pass to the third, so appendChanges is only meaningful right after
 * measureSpans for the same time.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

// A markup element with an optional active time range; the tree is queried by timestamp
// to build the items shown at that time.
final class HtmlElement {
    /**
     * Text nodes get no tag, no parent, an empty label that inherits the enclosing label, and both
     * bounds open, so isActiveAt is always true for them.
     */
    public static HtmlElement ofText(String text) {
        return new HtmlElement(null, SubtitleTextUtil.normalizeText(text),
                -9223372036854775807L, -9223372036854775807L, null, null, "", null, null);
    }

    public static HtmlElement of(
            String tagName, long startTime, long endTime,
            TextStyle style,
            String[] classNames,
            String label,
            String imageSrc,
            HtmlElement parent) {
        return new HtmlElement(
                tagName, null, startTime, endTime, style, classNames, label, imageSrc, parent);
    }

    private HtmlElement(
            String tagName, String textContent, long startTime, long endTime,
            TextStyle style,
            String[] classNames,
            String label,
            String imageSrc,
            HtmlElement parent) {
        this.tagName = tagName;
        this.textContent = textContent;
        this.imageSrc = imageSrc;
        this.style = style;
        this.classNames = classNames;

        this.hasText = textContent != null;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = NullGuard.checkNotNull(label);
        this.parent = parent;

        beforeLengths = new HashMap<>();
        afterLengths = new HashMap<>();
    }

    /** Returns whether this element should be visible at the time denoted by {@code time}. */
    public boolean isActiveAt(long time) {
        // -9223372036854775807L on either side leaves that bound open; otherwise the range is
        // half-open, so with start 1000 and end 2000 the element is active at 1000 and 1999 but
        // not at 2000.
        return ((startTime == -9223372036854775807L && endTime == -9223372036854775807L)
                || (startTime <= time && endTime == -9223372036854775807L)
                || (startTime == -9223372036854775807L && time < endTime)
                || (startTime <= time && time < endTime));
    }

    public void addChild(HtmlElement child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    public HtmlElement getChild(int index) {
        if (children == null) {
            throw new IndexOutOfBoundsException();
        }
        return children.get(index);
    }

    public int childCount() {
        return children == null ? 0 : children.size();
    }

    /** Returns an array of all the times that must be considered in this subtree. */
    public long[] getTimes() {
        // The TreeSet drops duplicates and keeps the times sorted, so the array is ascending:
        // ranges 0 to 500 and 500 to 900 give [0, 500, 900].
        TreeSet<Long> result = new TreeSet<>();
        collectTimes(result, false);
        long[] resultArray = new long[result.size()];
        int i = 0;
        for (long time : result) {
            resultArray[i++] = time;
        }
        return resultArray;
    }

    /**
     * Times come only from p elements, image divs and anything nested under a p, so nodes above a
     * p contribute none.
     */
    private void collectTimes(TreeSet<Long> times, boolean includeEntireSubtree) {
        boolean isP = "p".equals(tagName);
        boolean isDivWithImageSrc = "div".equals(tagName) && imageSrc != null;
        if (includeEntireSubtree || isP || isDivWithImageSrc) {
            if (startTime != -9223372036854775807L) {
                times.add(startTime);
            }
            if (endTime != -9223372036854775807L) {
                times.add(endTime);
            }
        }

        if (children == null) {
            return;
        }
        for (int i = 0; i < children.size(); ++i) {
            children.get(i).collectTimes(times, includeEntireSubtree || isP);
        }
    }

    public String[] getClassNames() {
        return classNames;
    }

    public List<SubtitleCue> toItems(
            long time,
            Map<String, TextStyle> styles,
            Map<String, TextRegion> stylesInfo,
            Map<String, String> images) {
        List<Pair<String, String>> labelAndSrcs = new ArrayList<>();
        collectImagePairs(time, label, labelAndSrcs);

        // The TreeMap keeps builders ordered by label, so text cues follow all image cues in label
        // order.
        TreeMap<String, SubtitleCue.Builder> builders = new TreeMap<>();
        measureSpans(time, false, label, builders);

        appendChanges(time, styles, stylesInfo, label, builders);

        List<SubtitleCue> results = new ArrayList<>();

        // add all the images
        for (Pair<String, String> labelAndSrc : labelAndSrcs) {
            String data = images.get(labelAndSrc.second);
            // An image whose source has no entry in images is skipped without producing a cue.
            if (data == null) {
                continue;
            }

            byte[] byteArray = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            TextRegion info = NullGuard.checkNotNull(stylesInfo.get(labelAndSrc.first));
            results.add(new SubtitleCue.Builder()
                    .setBitmap(bitmap)
                    .setPosition(info.position)
                    .setPositionAnchor(0)
                    .setLine(info.line, 0)
                    .setLineAnchor(info.lineAnchor)
                    .setSize(info.width)
                    .setBitmapHeight(info.height)
                    .setVerticalType(info.verticalType)
                    .build());
        }

        // add all the spans
        for (Map.Entry<String, SubtitleCue.Builder> entry : builders.entrySet()) {
            TextRegion info = NullGuard.checkNotNull(stylesInfo.get(entry.getKey()));
            SubtitleCue.Builder builder = entry.getValue();
            // Trimming runs after styling, so span ranges were computed on the untrimmed text; the
            // SpannableStringBuilder shifts its spans as characters are deleted.
            trimWhitespace((SpannableStringBuilder) NullGuard.checkNotNull(builder.getText()));
            builder.setLine(info.line, info.lineType);
            builder.setLineAnchor(info.lineAnchor);
            builder.setPosition(info.position);
            builder.setSize(info.width);
            builder.setTextSize(info.textSize, info.textSizeType);
            builder.setVerticalType(info.verticalType);
            results.add(builder.build());
        }

        return results;
    }

    private void collectImagePairs(long time, String parentLabel, List<Pair<String, String>> pairs) {
        String effectiveLabel = "".equals(label) ? parentLabel : label;
        // An active image div is recorded and its subtree is not searched, while any other node is
        // descended even when inactive, so an active image under an inactive parent is still
        // found.
        if (isActiveAt(time) && "div".equals(tagName) && imageSrc != null) {
            pairs.add(new Pair<>(effectiveLabel, imageSrc));
        } else {
            for (int i = 0; i < childCount(); ++i) {
                getChild(i).collectImagePairs(time, effectiveLabel, pairs);
            }
        }
    }

    private void measureSpans(
            long time,
            boolean parentCollectsText,
            String parentLabel,
            Map<String, SubtitleCue.Builder> builders) {
        // Clearing first drops lengths from an earlier call, so text nodes, line breaks and
        // inactive nodes record nothing here and get no styling from appendChanges.
        beforeLengths.clear();
        afterLengths.clear();

        if ("metadata".equals(tagName)) {
            return;
        }

        String effectiveLabel = "".equals(label) ? parentLabel : label;
        // Text and line breaks are kept only inside a p; outside one, a text node reaches the
        // active branch, has no children, and records equal before and after lengths.
        if (hasText && parentCollectsText) {
            getOrCreateBuilder(effectiveLabel, builders).append(
                    NullGuard.checkNotNull(textContent));
        } else if ("br".equals(tagName) && parentCollectsText) {
            getOrCreateBuilder(effectiveLabel, builders).append('\n');
        } else if (isActiveAt(time)) {
            // Lengths are snapshotted before and after the children run, and the gap is the range
            // this subtree wrote: a region at length 4 before and 11 after yields the range 4 to
            // 11, including the paragraph end.
            for (Map.Entry<String, SubtitleCue.Builder> entry : builders.entrySet()) {
                beforeLengths.put(
                        entry.getKey(),
                        NullGuard.checkNotNull(entry.getValue().getText()).length());
            }

            boolean collectText = parentCollectsText || "p".equals(tagName);
            for (int i = 0; i < childCount(); ++i) {
                getChild(i).measureSpans(time, collectText, effectiveLabel, builders);
            }

            // A <p> element ends its paragraph.
            if ("p".equals(tagName)) {
                SubtitleTextUtil.endParagraph(getOrCreateBuilder(effectiveLabel, builders));
            }

            for (Map.Entry<String, SubtitleCue.Builder> entry : builders.entrySet()) {
                afterLengths.put(
                        entry.getKey(),
                        NullGuard.checkNotNull(entry.getValue().getText()).length());
            }
        }
    }

    private static SpannableStringBuilder getOrCreateBuilder(
            String label, Map<String, SubtitleCue.Builder> builders) {
        // A builder is created the first time a label receives text or a paragraph end, so labels
        // that never reach a p get no text cue.
        if (!builders.containsKey(label)) {
            SubtitleCue.Builder builder = new SubtitleCue.Builder();
            builder.setText(new SpannableStringBuilder());
            builders.put(label, builder);
        }

        return (SpannableStringBuilder)
                NullGuard.checkNotNull(builders.get(label).getText());
    }

    private void appendChanges(
            long time,
            Map<String, TextStyle> styles,
            Map<String, TextRegion> stylesInfo,
            String parentLabel,
            Map<String, SubtitleCue.Builder> builders) {
        // An inactive element is skipped with its whole subtree, so children whose maps this pass
        // did not clear are never read.
        if (!isActiveAt(time)) {
            return;
        }

        String effectiveLabel = "".equals(label) ? parentLabel : label;

        // A label missing from beforeLengths counts as length 0, since its builder was first
        // created inside this element's subtree.
        for (Map.Entry<String, Integer> entry : afterLengths.entrySet()) {
            String builderLabel = entry.getKey();
            int before = beforeLengths.containsKey(builderLabel)
                    ? beforeLengths.get(builderLabel)
                    : 0;
            int after = entry.getValue();
            if (before != after) {
                // The alignment passed on is the verticalType of this element's own effective
                // label, even when the changed builder belongs to another label.
                applyStyle(
                        styles,
                        NullGuard.checkNotNull(builders.get(builderLabel)),
                        before,
                        after,
                        NullGuard.checkNotNull(stylesInfo.get(effectiveLabel)).verticalType);
            }
        }

        for (int i = 0; i < childCount(); ++i) {
            getChild(i).appendChanges(time, styles, stylesInfo, effectiveLabel, builders);
        }
    }

    private void applyStyle(
            Map<String, TextStyle> styles,
            SubtitleCue.Builder itemBuilder,
            int before,
            int after,
            int align) {
        // A null result from resolveStyle leaves the range unstyled and skips the paragraph
        // settings.
        TextStyle style =
                SubtitleTextUtil.resolveStyle(this.style, classNames, styles);
        SpannableStringBuilder stringBuilder = (SpannableStringBuilder) itemBuilder.getText();
        if (stringBuilder == null) {
            stringBuilder = new SpannableStringBuilder();
            itemBuilder.setText(stringBuilder);
        }

        if (style != null) {
            SubtitleTextUtil.applyStylesToSpan(stringBuilder, before, after, style, parent, styles, align);

            // Shear, text alignment and multi-row alignment are set on the whole cue, so only p
            // elements set them.
            if ("p".equals(tagName)) {
                // Shear is applied only when the value is not Float.MAX_VALUE, and it scales
                // linearly, so 50 gives -45 degrees.
                if (style.getShearPercentage() != Float.MAX_VALUE) {
                    itemBuilder.setShearDegrees(style.getShearPercentage() * -90.0f / 100.0f);
                }

                if (style.getTextAlign() != null) {
                    itemBuilder.setTextAlignment(style.getTextAlign());
                }

                if (style.getMultiRowAlign() != null) {
                    itemBuilder.setMultiRowAlignment(style.getMultiRowAlign());
                }
            }
        }
    }

    private static void trimWhitespace(SpannableStringBuilder text) {
        int length = text.length();

        // Remove the text covered by deletion spans.
        DeletedTextSpan[] backgroundSpans = text.getSpans(0, length, DeletedTextSpan.class);
        for (DeletedTextSpan span : backgroundSpans) {
            // Span positions are read inside the loop, after earlier removals have shifted them.
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.replace(start, end, "");
        }

        // Remove spaces preceding spaces.
        for (int i = 0; i < text.length(); ++i) {
            if (text.charAt(i) != ' ') {
                continue;
            }

            int end = i + 1;
            while (end < text.length() && text.charAt(end) == ' ') {
                end++;
            }

            // A run of spaces shrinks to one: for three spaces starting at i, end is i + 3, two
            // are deleted, and one space remains at i.
            int spacesToRemove = end - (i + 1);
            if (spacesToRemove > 0) {
                text.delete(i, i + spacesToRemove);
            }
        }

        // Remove space at start.
        if (text.length() > 0 && text.charAt(0) == ' ') {
            text.delete(0, 1);
        }

        // Remove space following newlines
        for (int i = 0; i < text.length() - 1; ++i) {
            if (text.charAt(i) != '\n') {
                continue;
            }

            // A single deletion per newline is enough because runs of spaces were already
            // collapsed to one.
            if (text.charAt(i + 1) == ' ') {
                text.delete(i + 1, i + 2);
            }
        }

        // Remove space at end.
        if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
            text.delete(text.length() - 1, text.length());
        }

        // Remove space preceding newlines.
        for (int i = 0; i < text.length() - 1; ++i) {
            if (text.charAt(i) != ' ') {
                continue;
            }

            if (text.charAt(i + 1) == '\n') {
                text.delete(i, i + 1);
            }
        }

        // Remove newline at end
        if (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
    }

    public final String tagName;
    public final String textContent;
    public final boolean hasText;

    public final String imageSrc;

    private List<HtmlElement> children;
    public final TextStyle style;
    private final String[] classNames;

    public final long startTime;
    public final long endTime;
    public final String label;

    public final HtmlElement parent;

    /**
     * Lengths per label, written by measureSpans and read by appendChanges; two toItems calls on
     * the same tree at once would overwrite each other's values.
     */
    private final HashMap<String, Integer> beforeLengths;
    private final HashMap<String, Integer> afterLengths;
}
