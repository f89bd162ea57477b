package app;

/** One chunk of an AVI (RIFF) file: its four-character type as a little-endian int. */
interface Chunk {
    int getType();
}
