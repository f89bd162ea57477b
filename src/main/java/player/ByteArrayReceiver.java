/*
 * Callback that accepts a block of bytes delivered by its caller.
 */
package player;

interface ByteArrayReceiver {
    void receive(byte[] data);
}
