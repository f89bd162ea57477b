package o;

/**
 * A chunk of a RIFF/AVI stream (Media3's AVI chunk, package-private there): what it holds is told
 * by its four-character type code.
 */
interface TypedChunk {
    int getType();
}
