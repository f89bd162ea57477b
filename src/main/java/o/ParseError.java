/*
 * Holds a parse position and a message, printed as "pos: message". The varargs constructor builds
 * the message with String.format, so a malformed format throws during construction.
 */
package o;

public class ParseError {
   private int pos;
   private String errorMsg;

   ParseError(int pos, String errorMsg) {
      this.pos = pos;
      this.errorMsg = errorMsg;
   }

   ParseError(int pos, String format, Object... args) {
      this.errorMsg = String.format(format, args);
      this.pos = pos;
   }

   public String toString() {
      return new StringBuilder().append(this.pos).append(": ").append(this.errorMsg).toString();
   }
}
