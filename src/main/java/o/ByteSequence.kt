/*
 * Random-access byte view whose default iterator walks indexes 0 until size, yielding each byte
 * through get in order.
 */
package o

interface ByteSequence : Iterable<Byte>, ByteSource {

    val size: Int

    fun toByteArray(from: Int, to: Int): ByteArray

    operator fun get(index: Int): Byte

    fun subSequence(from: Int, to: Int): ByteSequence

    override fun iterator(): Iterator<Byte> = kotlin.sequences.iterator {
        for (index in 0 until size) {
            yield(get(index))
        }
    }
}
