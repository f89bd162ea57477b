package o;

import java.io.IOException;

/**
 * The members that its subtypes in this package override.
 */
public interface PeekableInput {
    int read(byte[] buffer, int offset, int length) throws IOException ;

    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException ;

    void readFully(byte[] buffer, int offset, int length) throws IOException ;

    int skip(int length) throws IOException ;

    void skipFully(int length) throws IOException ;

    int peek(byte[] buffer, int offset, int length) throws IOException ;

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException ;

    void peekFully(byte[] buffer, int offset, int length) throws IOException ;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException ;

    void advancePeekPosition(int length) throws IOException ;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}
