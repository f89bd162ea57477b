package o

import org.junit.Assert.assertEquals
import org.junit.Test

/** A combined stream whose source fails still ends: the completion callback runs with what arrived. */
class RxStreamTest {
    @Test
    fun failedSourceStillCompletesTheCombinedStream() {
        val values = ArrayList<Int>()
        var completions = 0
        RxStream.combine(listOf(
            RxStream.create<Int> { it.onNext(1); it.onComplete() },
            RxStream.create<Int> { it.onError(IllegalStateException("no answer")) }
        )).onCompleted { completions++ }
            .observe { values.add(it) }

        assertEquals(listOf(1), values)
        assertEquals(1, completions)
    }
}
