/*
 * Wraps another PeekableInput and passes each call straight through, returning the delegate's
 * result and letting its IOExceptions propagate. The wrapper keeps no position of its own. Reads,
 * skips, peeks and position queries all act on the delegate's state, so calls on the wrapper and
 * direct calls on the delegate share one position. A subclass can override single methods while
 * the rest keep forwarding.
 */
package o;

import java.io.IOException;

public class ForwardingPeekableInput implements PeekableInput {
    private final PeekableInput delegate;

    /**
     * The input is stored without a null check, so a null delegate fails with NullPointerException
     * on the first forwarded call.
     */
    public ForwardingPeekableInput(PeekableInput input) {
        this.delegate = input;
    }

    @Override // core.PeekableInput
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.delegate.read(buffer, offset, length);
    }

    @Override // core.PeekableInput
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        return this.delegate.readFully(buffer, offset, length, allowEndOfInput);
    }

    @Override // core.PeekableInput
    public void readFully(byte[] buffer, int offset, int length) throws IOException {
        this.delegate.readFully(buffer, offset, length);
    }

    @Override // core.PeekableInput
    public int skip(int length) throws IOException {
        return this.delegate.skip(length);
    }

    @Override // core.PeekableInput
    public void skipFully(int length) throws IOException {
        this.delegate.skipFully(length);
    }

    @Override // core.PeekableInput
    public int peek(byte[] buffer, int offset, int length) throws IOException {
        return this.delegate.peek(buffer, offset, length);
    }

    @Override // core.PeekableInput
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        return this.delegate.peekFully(buffer, offset, length, allowEndOfInput);
    }

    @Override // core.PeekableInput
    public void peekFully(byte[] buffer, int offset, int length) throws IOException {
        this.delegate.peekFully(buffer, offset, length);
    }

    @Override // core.PeekableInput
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        return this.delegate.advancePeekPosition(length, allowEndOfInput);
    }

    @Override // core.PeekableInput
    public void advancePeekPosition(int length) throws IOException {
        this.delegate.advancePeekPosition(length);
    }

    @Override // core.PeekableInput
    public void resetPeekPosition() {
        this.delegate.resetPeekPosition();
    }

    @Override // core.PeekableInput
    public long getPeekPosition() {
        return this.delegate.getPeekPosition();
    }

    @Override // core.PeekableInput
    public long getPosition() {
        return this.delegate.getPosition();
    }

    @Override // core.PeekableInput
    public long getLength() {
        return this.delegate.getLength();
    }
}
