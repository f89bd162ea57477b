package o

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Date
import java.util.concurrent.TimeUnit

/** The cache chain: the first tier with a fresh, signed entry wins; older tiers are refilled from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachedRepositoryTest {
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
    private val now = Date()
    private val context = RuntimeEnvironment.getApplication()

    private fun record(ageDays: Long, vararg items: String): CacheRecord.Stored {
        val payload = JSONObject().put("timestamp", now.time - TimeUnit.DAYS.toMillis(ageDays))
            .put("items", JSONArray(items.toList())).toString().toByteArray()
        val signature = Signature.getInstance("SHA256withRSA").apply { initSign(keys.private); update(payload) }.sign()
        return CacheRecord.Stored(payload, signature)
    }

    private fun repository(memory: MemoryCache, disk: DiskCache, network: String) = CachedRepository(
        memory, disk, ResourceCache(context, "absent.cache"), NetworkCache(network), keys.public, now = Clock { now })

    @Test
    fun freshDiskEntryIsServedAndRefillsMemory() = runBlocking {
        val memory = MemoryCache().apply { save(record(3, "old")) }
        val disk = DiskCache(File(context.cacheDir, "tier.cache")).apply { save(record(0, "fresh")) }

        val result = repository(memory, disk, "http://127.0.0.1:1/none").load() as CacheEntry

        assertEquals(listOf("fresh"), result.items())
        assertEquals(listOf("fresh"), (EntryMapper(keys.public).toResult(memory.load()) as CacheEntry).items())
    }

    @Test
    fun unreachableNetworkGivesTheNewestStaleEntryOrOutdated() = runBlocking {
        val memory = MemoryCache().apply { save(record(80, "oldest")) }
        val disk = DiskCache(File(context.cacheDir, "stale.cache")).apply { save(record(5, "stale")) }

        val stale = repository(memory, disk, "http://127.0.0.1:1/none").load() as CacheEntry
        assertEquals(listOf("stale"), stale.items())

        disk.save(record(90, "ancient"))
        val outdated = repository(memory, disk, "http://127.0.0.1:1/none").load()
        assertTrue(outdated is CacheResult.Outdated)
        assertTrue((outdated as CacheResult.Outdated).networkResult is CacheResult.Failure.Invalid)
    }

    @Test
    fun badSignatureIsNoEntry() {
        val forged = record(0, "x").let { CacheRecord.Stored(it.payload, ByteArray(it.signature.size)) }
        assertSame(CacheResult.Failure.Invalid::class.java, EntryMapper(keys.public).toResult(forged)!!.javaClass)
    }
}
