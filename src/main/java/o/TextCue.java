/*
 * Holds an immutable cue carrying text or a bitmap, plus placement, size, alignment and window
 * colour values. Cues are made through the nested Builder and copied back into a Builder with
 * buildUpon. They are written to a Bundle with toBundle and read back with fromBundle, which
 * CREATOR points at. Each field goes into the bundle under its own index key, and reading restores
 * only the keys present, leaving Builder defaults for the rest.
 */
package o;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import org.checkerframework.dataflow.qual.Pure;

public final class TextCue implements BundleSerializable {
   /**
    * A cue whose text is the empty string and whose other values are all Builder defaults.
    */
   public static final TextCue EMPTY = new Builder().setText("").build();
   /**
    * Bundle factory that rebuilds a cue through fromBundle.
    */
   public static final BundleSerializable.Factory<TextCue> CREATOR = TextCue::fromBundle;
   public final Layout.Alignment endAlignment;
   public final Bitmap bitmap;
   public final float bitmapHeight;
   public final float line;
   public final int lineAnchor;
   public final int lineType;
   public final float position;
   public final int positionAnchor;
   public final float shearDegrees;
   public final float size;
   public final Layout.Alignment startAlignment;
   public final CharSequence text;
   public final int textAlignment;
   public final float textSize;
   public final int textSizeType;
   public final boolean windowColorSet;
   public final int windowColor;

   TextCue(CharSequence text, Layout.Alignment startAlignment, Layout.Alignment endAlignment, Bitmap bitmap, float textSize, int textSizeType, int lineType, float line, int lineAnchor, int positionAnchor, float position, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int textAlignment, float shearDegrees, byte ignored) {
      // Entry point for Builder.build; the trailing byte is unused and only selects this overload.
      this(text, startAlignment, endAlignment, bitmap, textSize, textSizeType, lineType, line, lineAnchor, positionAnchor, position, size, bitmapHeight, windowColorSet, windowColor, textAlignment, shearDegrees);
   }

   private TextCue(CharSequence text, Layout.Alignment startAlignment, Layout.Alignment endAlignment, Bitmap bitmap, float textSize, int textSizeType, int lineType, float line, int lineAnchor, int positionAnchor, float position, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int textAlignment, float shearDegrees) {
      // A cue with text must not also carry a bitmap.
      if (text != null) {
         ArgumentChecks.checkArgument(bitmap == null);
      }

      if (text instanceof Spanned) {
         // Spanned text is copied into an immutable SpannedString and other text into a String, so
         // later edits to a caller's mutable text cannot change the cue.
         this.text = SpannedString.valueOf(text);
      } else if (text != null) {
         this.text = text.toString();
      } else {
         this.text = null;
      }

      this.startAlignment = startAlignment;
      this.endAlignment = endAlignment;
      this.bitmap = bitmap;
      this.textSize = textSize;
      this.textSizeType = textSizeType;
      this.lineType = lineType;
      this.line = line;
      this.lineAnchor = lineAnchor;
      this.size = size;
      this.bitmapHeight = bitmapHeight;
      this.windowColorSet = windowColorSet;
      this.windowColor = windowColor;
      this.positionAnchor = positionAnchor;
      this.position = position;
      this.textAlignment = textAlignment;
      this.shearDegrees = shearDegrees;
   }

   public TextCue.Builder buildUpon() {
      // The new Builder starts from every value of this cue, so changing one setter and building
      // gives a modified copy.
      return new TextCue.Builder(this, (byte)0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Because the class is final, the class comparison matches only other TextCue instances.
      if (other != null && this.getClass() == other.getClass()) {
         TextCue cue = (TextCue)other;
         if (TextUtils.equals(this.text, cue.text) && this.startAlignment == cue.startAlignment && this.endAlignment == cue.endAlignment) {
            // Bitmaps match when both are null, or when sameAs finds the same dimensions, config
            // and pixels; one null and one non-null never match.
            if (this.bitmap == null) {
               if (cue.bitmap != null) {
                  return false;
               }
            } else if (cue.bitmap == null || !this.bitmap.sameAs(cue.bitmap)) {
               return false;
            }

            // Every remaining field must match exactly, including windowColor even when
            // windowColorSet is false.
            return this.textSize == cue.textSize && this.textSizeType == cue.textSizeType && this.lineType == cue.lineType && this.line == cue.line && this.lineAnchor == cue.lineAnchor && this.size == cue.size && this.bitmapHeight == cue.bitmapHeight && this.windowColorSet == cue.windowColorSet && this.windowColor == cue.windowColor && this.positionAnchor == cue.positionAnchor && this.position == cue.position && this.textAlignment == cue.textAlignment && this.shearDegrees == cue.shearDegrees;
         }
         return false;
      }
      return false;
   }

   @Override
   public int hashCode() {
      // A bitmap contributes only width * 31 + height, which bitmaps equal under sameAs always
      // share; a 640 by 360 bitmap adds 640 * 31 + 360 = 20200.
      return com.google.common.base.Objects.hashCode(this.text, this.startAlignment, this.endAlignment, this.bitmap == null ? null : this.bitmap.getWidth() * 31 + this.bitmap.getHeight(), this.textSize, this.textSizeType, this.lineType, this.line, this.lineAnchor, this.size, this.bitmapHeight, this.windowColorSet, this.windowColor, this.positionAnchor, this.position, this.textAlignment, this.shearDegrees);
   }

   @Override
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Every field is written under its index key, including null text, alignments or bitmap; the
      // alignments go in as serializable enums and the bitmap as a Parcelable.
      bundle.putCharSequence(keyForField(0), this.text);
      bundle.putSerializable(keyForField(1), this.startAlignment);
      bundle.putSerializable(keyForField(2), this.endAlignment);
      bundle.putParcelable(keyForField(3), this.bitmap);
      bundle.putFloat(keyForField(4), this.textSize);
      bundle.putInt(keyForField(5), this.textSizeType);
      bundle.putInt(keyForField(6), this.lineType);
      bundle.putFloat(keyForField(7), this.line);
      bundle.putInt(keyForField(8), this.lineAnchor);
      bundle.putInt(keyForField(9), this.positionAnchor);
      bundle.putFloat(keyForField(10), this.position);
      bundle.putFloat(keyForField(11), this.size);
      bundle.putFloat(keyForField(12), this.bitmapHeight);
      // Key 14 holds windowColorSet and key 13 holds windowColor; the write order differs from the
      // key order, but only the keys matter when reading.
      bundle.putBoolean(keyForField(14), this.windowColorSet);
      bundle.putInt(keyForField(13), this.windowColor);
      bundle.putInt(keyForField(15), this.textAlignment);
      bundle.putFloat(keyForField(16), this.shearDegrees);
      return bundle;
   }

   private static final TextCue buildFromBundle(Bundle bundle) {
      // Starts from Builder defaults, so any key missing from the bundle keeps its default value.
      Builder builder = new Builder();
      CharSequence text = bundle.getCharSequence(keyForField(0));
      if (text != null) {
         builder.setText(text);
      }
      Layout.Alignment startAlignment = (Layout.Alignment)bundle.getSerializable(keyForField(1));
      if (startAlignment != null) {
         builder.setStartAlignment(startAlignment);
      }
      Layout.Alignment endAlignment = (Layout.Alignment)bundle.getSerializable(keyForField(2));
      if (endAlignment != null) {
         builder.setEndAlignment(endAlignment);
      }
      Bitmap bitmap = (Bitmap)bundle.getParcelable(keyForField(3));
      if (bitmap != null) {
         builder.setBitmap(bitmap);
      }
      // Text size and its type are restored only when both keys are present, since setTextSize
      // takes them together.
      if (bundle.containsKey(keyForField(4)) && bundle.containsKey(keyForField(5))) {
         builder.setTextSize(bundle.getFloat(keyForField(4)), bundle.getInt(keyForField(5)));
      }
      if (bundle.containsKey(keyForField(6))) {
         builder.setLineType(bundle.getInt(keyForField(6)));
      }
      if (bundle.containsKey(keyForField(7))) {
         builder.setLine(bundle.getFloat(keyForField(7)));
      }
      if (bundle.containsKey(keyForField(8))) {
         builder.setLineAnchor(bundle.getInt(keyForField(8)));
      }
      // Position and its anchor travel as a pair; if either key is missing, both keep their
      // defaults.
      if (bundle.containsKey(keyForField(10)) && bundle.containsKey(keyForField(9))) {
         builder.setPosition(bundle.getFloat(keyForField(10)), bundle.getInt(keyForField(9)));
      }
      if (bundle.containsKey(keyForField(11))) {
         builder.setSize(bundle.getFloat(keyForField(11)));
      }
      if (bundle.containsKey(keyForField(12))) {
         builder.setBitmapHeight(bundle.getFloat(keyForField(12)));
      }
      if (bundle.containsKey(keyForField(13))) {
         builder.setWindowColor(bundle.getInt(keyForField(13)));
      }
      // Runs after setWindowColor, which always raises the flag, so the flag ends up as stored
      // under key 14; a missing key 14 counts as false. Swapping these steps would mark the colour
      // as set whenever key 13 exists.
      if (!bundle.getBoolean(keyForField(14), false)) {
         builder.clearWindowColor();
      }
      if (bundle.containsKey(keyForField(15))) {
         builder.setTextAlignment(bundle.getInt(keyForField(15)));
      }
      if (bundle.containsKey(keyForField(16))) {
         builder.setShearDegrees(bundle.getFloat(keyForField(16)));
      }
      return builder.build();
   }

   // Bundle keys are the field index written in base 36.
   private static String keyForField(int field) {
      // For example, field 10 becomes "a" and field 16 becomes "g", while fields 0 to 9 stay
      // single digits.
      return Integer.toString(field, 36);
   }

   public static TextCue fromBundle(Bundle bundle) {
      return buildFromBundle(bundle);
   }

   /**
    * Mutable staging area for a cue; every setter returns the builder for chaining.
    */
   public static final class Builder {
      private int lineType;
      private float line;
      private int lineAnchor;
      private int positionAnchor;
      private float position;
      private float shearDegrees;
      private float size;
      private CharSequence text;
      private Bitmap bitmap;
      /**
       * Holds the start alignment: setStartAlignment writes it, the copy constructor fills it from
       * startAlignment, and build passes it on as startAlignment.
       */
      private Layout.Alignment shearDegreesAlignmentPlaceholder;
      private Layout.Alignment endAlignment;
      private float textSize;
      private int textSizeType;
      private float bitmapHeight;
      private boolean windowColorSet;
      private int windowColor;
      private int textAlignment;

      Builder(TextCue cue, byte ignored) {
         // Delegates to the private copy constructor; the byte only distinguishes this overload
         // and is ignored.
         this(cue);
      }

      public Builder() {
         // shearDegrees is not assigned in this constructor and starts at the Java default 0,
         // unlike the other numeric fields.
         this.text = null;
         this.bitmap = null;
         this.shearDegreesAlignmentPlaceholder = null;
         this.endAlignment = null;
         // -3.4028235E38F is -Float.MAX_VALUE; it and Integer.MIN_VALUE are the values each field
         // keeps until a setter replaces them, and fromBundle leaves them in place for keys the
         // bundle lacks.
         this.textSize = -3.4028235E38F;
         this.textSizeType = Integer.MIN_VALUE;
         this.lineType = Integer.MIN_VALUE;
         this.line = -3.4028235E38F;
         this.lineAnchor = Integer.MIN_VALUE;
         this.positionAnchor = Integer.MIN_VALUE;
         this.position = -3.4028235E38F;
         this.size = -3.4028235E38F;
         this.bitmapHeight = -3.4028235E38F;
         // The window colour starts flagged as not set, though windowColor still holds -16777216
         // and is compared and serialized like any other field.
         this.windowColorSet = false;
         this.windowColor = -16777216;
         this.textAlignment = Integer.MIN_VALUE;
      }

      private Builder(TextCue cue) {
         // Copies every field of the cue, including its already normalized text, so building
         // without changes carries every value over.
         this.text = cue.text;
         this.bitmap = cue.bitmap;
         this.shearDegreesAlignmentPlaceholder = cue.startAlignment;
         this.endAlignment = cue.endAlignment;
         this.textSize = cue.textSize;
         this.textSizeType = cue.textSizeType;
         this.lineType = cue.lineType;
         this.line = cue.line;
         this.lineAnchor = cue.lineAnchor;
         this.positionAnchor = cue.positionAnchor;
         this.position = cue.position;
         this.size = cue.size;
         this.bitmapHeight = cue.bitmapHeight;
         this.windowColorSet = cue.windowColorSet;
         this.windowColor = cue.windowColor;
         this.textAlignment = cue.textAlignment;
         this.shearDegrees = cue.shearDegrees;
      }

      public TextCue.Builder setText(CharSequence text) {
         this.text = text;
         return this;
      }

      public TextCue.Builder setBitmap(Bitmap bitmap) {
         // Setting a bitmap does not clear any text; build passes both on, and the TextCue
         // constructor checks that a cue with text has no bitmap.
         this.bitmap = bitmap;
         return this;
      }

      public TextCue.Builder setStartAlignment(Layout.Alignment alignment) {
         this.shearDegreesAlignmentPlaceholder = alignment;
         return this;
      }

      public TextCue.Builder setEndAlignment(Layout.Alignment alignment) {
         this.endAlignment = alignment;
         return this;
      }

      public TextCue.Builder setTextSize(float textSize, int textSizeType) {
         // Size and type are always set in one call, matching how fromBundle restores them only as
         // a pair.
         this.textSize = textSize;
         this.textSizeType = textSizeType;
         return this;
      }

      public TextCue.Builder setLineType(int lineType) {
         this.lineType = lineType;
         return this;
      }

      public TextCue.Builder setLine(float line) {
         this.line = line;
         return this;
      }

      public TextCue.Builder setLineAnchor(int lineAnchor) {
         this.lineAnchor = lineAnchor;
         return this;
      }

      public TextCue.Builder setPosition(float position, int positionAnchor) {
         this.position = position;
         this.positionAnchor = positionAnchor;
         return this;
      }

      public TextCue.Builder setSize(float size) {
         this.size = size;
         return this;
      }

      public TextCue.Builder setBitmapHeight(float bitmapHeight) {
         this.bitmapHeight = bitmapHeight;
         return this;
      }

      public TextCue.Builder setWindowColor(int windowColor) {
         this.windowColor = windowColor;
         // Setting a colour also raises windowColorSet; clearWindowColor lowers only the flag and
         // leaves the colour value as it was.
         this.windowColorSet = true;
         return this;
      }

      public TextCue.Builder clearWindowColor() {
         this.windowColorSet = false;
         return this;
      }

      public TextCue.Builder setTextAlignment(int textAlignment) {
         this.textAlignment = textAlignment;
         return this;
      }

      public TextCue.Builder setShearDegrees(float shearDegrees) {
         this.shearDegrees = shearDegrees;
         return this;
      }

      public TextCue build() {
         // Each call constructs a new cue from the current values without resetting the builder,
         // so later setter calls do not affect cues already built.
         return new TextCue(this.text, this.shearDegreesAlignmentPlaceholder, this.endAlignment, this.bitmap, this.textSize, this.textSizeType, this.lineType, this.line, this.lineAnchor, this.positionAnchor, this.position, this.size, this.bitmapHeight, this.windowColorSet, this.windowColor, this.textAlignment, this.shearDegrees, (byte)0);
      }

      @Pure
      public CharSequence getText() {
         return this.text;
      }

      @Pure
      public int getLineType() {
         return this.lineType;
      }

      @Pure
      public int getLineAnchor() {
         return this.lineAnchor;
      }
   }
}
