/*
 * Declares text that can write its unquoted form into char or UTF-8 byte arrays.
 */
package o;

public interface SerializableText {
    int appendUnquoted(char[] chars, int i);

    int appendUnquotedUTF8(byte[] bytes, int i);

    byte[] asUnquotedUTF8();

    String getValue();
}
