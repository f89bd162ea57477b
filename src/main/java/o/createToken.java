/*
 * Guards against use after release: newInstance returns an Impl whose checkReleased throws
 * IllegalStateException once setReleased(true) has been called. The constructors are private or
 * package-private.
 */
package o;

public abstract class createToken {
    private createToken() {
    }

    public static createToken newInstance() {
        return new Impl();
    }

    public abstract void checkReleased();

    abstract void setReleased(boolean z);

    createToken(byte b) {
        this();
    }

    static class Impl extends createToken {
        /**
         * Volatile, so a release set on one thread is seen by checkReleased on another.
         */
        private volatile boolean released;

        Impl() {
            super((byte) 0);
        }

        @Override
        public void checkReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean z) {
            // Passing false clears the flag, and checkReleased passes again.
            this.released = z;
        }
    }
}
