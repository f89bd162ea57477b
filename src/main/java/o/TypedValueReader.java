package o;

/**
 * Reads a value as double, int, string, boolean or long; three of these readers declare
 * IllegalArgumentException.
 */
public interface TypedValueReader {
  double readDouble() throws IllegalArgumentException;

  int readInt();

  String readString();

  boolean readBoolean() throws IllegalArgumentException;

  long readLong() throws IllegalArgumentException;
}
