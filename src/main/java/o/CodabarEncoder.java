/*
 * Encodes a string as a Codabar barcode, returning one boolean per module with true for a bar. It
 * first makes sure the text has matching start and stop guards, adding 'A' at both ends when none
 * are present. It then adds up the modules each character needs, allocates the array, and writes
 * each character's seven elements from the code looked up in the postDelayed tables. Adjacent
 * characters are separated by a single space module.
 */
package o;

public final class CodabarEncoder extends getDefault {
   private static final char[] ABCD_CHARS = new char[]{'A', 'B', 'C', 'D'};
   private static final char[] TNES_CHARS = new char[]{'T', 'N', '*', 'E'};
   private static final char[] EXTRA_CHARS = new char[]{'/', ':', '+', '.'};
   /**
    * Always 'A', the first entry of ABCD_CHARS.
    */
   private static final char DEFAULT_GUARD = ABCD_CHARS[0];

   @Override
   public boolean[] Instrument(String contents) {
      // Text this short cannot hold two guards, so 'A' is wrapped around it: "5" becomes "A5A",
      // and an empty string becomes "AA".
      if (contents.length() < 2) {
         contents = "" + DEFAULT_GUARD + contents + DEFAULT_GUARD;
      } else {
         // Guards are compared case-insensitively, so "a12a" counts as guarded.
         char firstChar = Character.toUpperCase(contents.charAt(0));
         char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
         boolean startsWithAbcd = postDelayed.Instrument(ABCD_CHARS, firstChar);
         boolean endsWithAbcd = postDelayed.Instrument(ABCD_CHARS, lastChar);
         boolean startsWithTnes = postDelayed.Instrument(TNES_CHARS, firstChar);
         boolean endsWithTnes = postDelayed.Instrument(TNES_CHARS, lastChar);
         // A start guard from one set needs a stop guard from the same set; a guard at only one
         // end throws.
         if (startsWithAbcd) {
            if (!endsWithAbcd) {
               throw new IllegalArgumentException("Invalid start/end guards: " + contents);
            }
         } else if (startsWithTnes) {
            if (!endsWithTnes) {
               throw new IllegalArgumentException("Invalid start/end guards: " + contents);
            }
         } else {
            if (endsWithAbcd || endsWithTnes) {
               throw new IllegalArgumentException("Invalid start/end guards: " + contents);
            }

            contents = "" + DEFAULT_GUARD + contents + DEFAULT_GUARD;
         }
      }

      // The 20 covers the two guard characters at 10 modules each.
      int resultLength = 20;
      for(int i = 1; i < contents.length() - 1; ++i) {
         // Digits, '-' and '$' take 9 modules; the four EXTRA_CHARS take 10, and any other inner
         // character throws.
         if (!Character.isDigit(contents.charAt(i)) && contents.charAt(i) != '-' && contents.charAt(i) != '$') {
            if (!postDelayed.Instrument(EXTRA_CHARS, contents.charAt(i))) {
               throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
            }

            resultLength += 10;
         } else {
            resultLength += 9;
         }
      }

      // Adds one gap module between each pair of characters; for "A5A" that is 20 + 9 + 2 = 31.
      boolean[] result = new boolean[resultLength + (contents.length() - 1)];
      int position = 0;

      for(int index = 0; index < contents.length(); ++index) {
         char c = Character.toUpperCase(contents.charAt(index));
         // Only at the ends, T, N, * and E are replaced by A, B, C and D, so they are written with
         // those patterns.
         if (index == 0 || index == contents.length() - 1) {
            switch (c) {
               case '*':
                  c = 'C';
                  break;
               case 'E':
                  c = 'D';
                  break;
               case 'N':
                  c = 'B';
                  break;
               case 'T':
                  c = 'A';
            }
         }

         int charIndex = 0;

         int code;
         while(true) {
            // If c is not in postDelayed.invoke, code stays 0 and is written as seven narrow
            // elements.
            if (charIndex >= postDelayed.invoke.length) {
               code = 0;
               break;
            }

            if (c == postDelayed.invoke[charIndex]) {
               code = postDelayed.CampaignStorageManager$storage$2[charIndex];
               break;
            }

            ++charIndex;
         }

         // color starts true, so every character begins with a bar; counter records that the first
         // module of a wide element has been written.
         int bit = 0;
         int counter = 0;
         boolean color = true;

         // Each of the 7 elements is one module wide for a 0 bit and two modules wide for a 1 bit
         while (bit < 7) {
            result[position++] = color;
            // Bits are read from bit 6 down; a 1 writes the same color twice before it toggles, so
            // code 1000000 gives two bar modules and then six single modules.
            if ((code >> 6 - bit & 1) == 0 || counter == 1) {
               color = !color;
               ++bit;
               counter = 0;
            } else {
               ++counter;
            }
         }

         // The last character gets no trailing gap, which keeps position equal to the allocated
         // length.
         if (index < contents.length() - 1) {
            result[position++] = false;
         }
      }

      return result;
   }
}
