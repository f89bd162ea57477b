package o;

import java.io.IOException;
import java.io.OutputStream;

/**
     * This is the StreamWriter interface.
     *
     * It describes a method allowing implementations
     * to write bytes to an OutputStream.
     *
     */
    public interface StreamWriter {
        /**
         * Writes into the caller's stream; write failures surface as IOException.
         */
        void write(OutputStream out) throws IOException;
    }
