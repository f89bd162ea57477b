/*
 * Takes in events, gives each a generated id, and sends it to the destinations it carries, or to
 * the ones the client config picks once that config is known; until then it waits in waitQueue.
 * In-house events go into mainQueue through addToBatch, which sends a batch at once when forced,
 * when batching is off or when the queue is full; otherwise the batch timer flushes it. The
 * persistence timer and the move to background write mainQueue as FILTERED rows and waitQueue as
 * UNFILTERED rows, and init and the return to foreground load them back. Most coroutine bodies
 * take the one shared mutex, so queue and repository work runs one block at a time.
 */
package o

import android.app.Application
import app.AppLifecycleCallbacks
import com.dream.sports.events.EventBody
import com.dream.sports.events.IEventCallback
import com.dream.sports.events.filters.EventDestinations
import com.dream.sports.pluggermodule.PluggerLog
import com.google.gson.Gson
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject as processReferenceQueue
import shared.EventMetrics as Event
import o.createRow as DestinationPayload
import o.createSlackVariable as ClientConfigStore

/**
 * Queues, batches and persists events and dispatches them to their destinations.
 */
class EventsMediator @processReferenceQueue constructor(
    private val eventsRepository: EventsRepository,
    private val globalPropsManager: GlobalPropsManager,
    moduleProvider: ModuleProvider
) {

    /**
     * The cast throws if the provider's config is not an EventsConfig; every batching, persistence
     * and client-config switch below reads this object.
     */
    private var config = moduleProvider.getConfig() as EventsConfig
    private val gson: Gson = GsonProvider.create()

    /**
     * In-house events waiting for a batch, in insertion order; an element equal to one already
     * present is not added again. The synchronized wrapper makes only single calls atomic.
     */
    internal val mainQueue: MutableCollection<EventBody> =
        Collections.synchronizedCollection(LinkedHashSet())
    /**
     * Events that arrived before client config was enabled. Copies are taken inside
     * synchronized(waitQueue) because the wrapper locks on itself, so iterating it takes that same
     * lock.
     */
    private val waitQueue: MutableCollection<Event> =
        Collections.synchronizedCollection(LinkedHashSet())
    /**
     * Ids that retrieveAndClearEvents leaves out when it reloads stored events; resetInTransit
     * empties it.
     */
    internal val inTransitEventIds: MutableCollection<String> =
        Collections.synchronizedCollection(LinkedHashSet())

    /**
     * Callbacks of waiting events, keyed by event id and guarded by synchronized(callbacks); the
     * garbage collector may clear a SoftReference, and get() then returns null and the callback is
     * skipped.
     */
    private var callbacks: HashMap<String, SoftReference<IEventCallback>> = HashMap()

    /**
     * A new Timer is built on every start, because a cancelled java.util.Timer cannot schedule
     * again.
     */
    private var batchTimer: Timer? = null
    private var persistenceTimer: Timer? = null
    /**
     * Rebuilt by createPersistenceTask before each schedule, since a TimerTask can be scheduled
     * only once.
     */
    private lateinit var persistenceTimerTask: TimerTask

    /**
     * Activity count kept for AppLifecycleCallbacks through get/setActivityCount.
     */
    var sessionCount: Int = 0

    /**
     * Read from timer threads and coroutines; addToBatch checks it so an idle batch timer is
     * started only once.
     */
    @Volatile
    private var batchTimerActive = false

    /**
     * Checked by scheduleTimer so that a running persistence timer is not started a second time.
     */
    @Volatile
    private var persistenceTimerActive = false

    /**
     * A kotlinx Mutex is not reentrant: work launched while it is held, such as routeWithCallback,
     * waits until the holder's block ends.
     */
    private var mutex: Mutex = Mutex()

    /** The queues' lock, as queueIds takes it. */
    internal val infoMutex: Mutex
        get() = mutex

    // Every launch builds a fresh scope on this context
    private val eventsContext = EmojiCompat.Instrument() + CoroutineExceptionHandler { _, e ->
        PluggerLog.error("EventsMediator", "Coroutine failed ${e.message}")
    }

    /**
     * Params key under which each incoming event's UUID is stored, apart from event.id.
     */
    private val eventIdKey = "_pluggerEventId"

    companion object {
        /**
         * Keeps order; an empty list gives an empty list.
         */
        private fun mapEventBodies(events: List<EventBody>): List<String> {
            return events.map { it.eventId }
        }
    }

    /**
     * requestClientConfig only launches a coroutine, so the config fetch runs alongside the rest
     * of init.
     */
    init {
        initTimers()

        if (config.clientConfigEnabled()) {
            requestClientConfig()
        }

        eventsRepository.initialize()

        // Only under remapKeys are stored events reloaded and both timers started here; otherwise
        // the timers start on the first return to foreground, or, for batching, on the first
        // queued event.
        if (config.remapKeys()) {
            retrieveAndClearEvents()
            loadUnfilteredEvents()
            startPersistenceTimer()
            startBatchTimer()
        }
    }

    /**
     * With a null context no lifecycle callbacks are registered, so nothing is persisted on
     * background; a context that is not an Application makes the cast throw.
     */
    private fun initTimers() {
        val context = eventsRepository.dependencies().getContext()

        context?.let {
            val application = it as Application

            application.registerActivityLifecycleCallbacks(object : AppLifecycleCallbacks() {
                override fun getActivityCount(): Int {
                    return sessionCount
                }

                override fun setActivityCount(count: Int) {
                    sessionCount = count
                }

                // Each timer is stopped before it is started, because start only replaces the
                // reference and would leave the earlier Timer running.
                override fun onAppForeground() {
                    PluggerLog.debug("EventsMediator", "onApplicationInForeground")
                    retrieveAndClearEvents()
                    loadUnfilteredEvents()
                    stopBatchTimer()
                    startBatchTimer()
                    stopPersistenceTimer()
                    startPersistenceTimer()
                }

                // The persist calls only launch coroutines, so the writes finish after this
                // returns and after the timers stop.
                override fun onAppBackground() {
                    PluggerLog.debug("EventsMediator", "onApplicationInBackground")
                    persistMainQueue()
                    persistWaitQueue()
                    stopBatchTimer()
                    stopPersistenceTimer()
                }
            })
        }
    }

    /**
     * Example: event.id "" becomes the new UUID; event.id "abc" stays "abc" while params hold the
     * UUID. Without client config the event goes to its own destinations; with it, the event waits
     * or is routed.
     */
    fun handleEvent(event: Event) {
        PluggerLog.debug("EventsMediator", "handleEvent $event")

        val uniqueId = UUID.randomUUID().toString()
        event.params[eventIdKey] = uniqueId

        PluggerLog.debug("EventsMediator",
            "handleEvent _pluggerEventId $uniqueId for migrationId ${event.params["_pluggerMigrationId"]}"
        )

        event.id = event.id.ifEmpty {
            uniqueId
        }

        if (!config.clientConfigEnabled()) {
            sendWithCallback(event)
        } else {
            // setEnabled(true) is called by requestClientConfig on success and by
            // applyClientConfig; while the store reports false, the event waits.
            when (ClientConfigStore.isEnabled()) {
                false -> {
                    // No callback is stored on this path, so flushWaitQueue later routes it with
                    // null.
                    waitQueue.add(event)
                }
                true -> {
                    routeWithCallback(event)
                }
            }
        }
    }

    fun handleEventWithCallback(event: Event, iEventCallback: IEventCallback) {
        val uniqueId = UUID.randomUUID().toString()
        event.params[eventIdKey] = uniqueId

        PluggerLog.debug("EventsMediator",
            "handleEvent with IEventCallback _pluggerEventId $uniqueId for migrationId ${event.params["_pluggerMigrationId"]}"
        )

        event.id = event.id.ifEmpty {
            uniqueId
        }

        if (!config.clientConfigEnabled()) {
            sendWithCallback(event, SoftReference(iEventCallback))
        } else {
            when (ClientConfigStore.isEnabled()) {
                false -> {
                    // Stored under event.id so that flushWaitQueue can hand the callback to
                    // routeWithCallback once the config arrives.
                    synchronized(callbacks) { callbacks[event.id] = SoftReference(iEventCallback) }
                    waitQueue.add(event)
                }
                true -> routeWithCallback(event, SoftReference(iEventCallback))
            }
        }
    }

    /**
     * The props are kept only when enabled; applyGlobalProps merges them into each event later.
     */
    fun updateClientConfig(map: HashMap<String, Any>) {
        if (config.isEnabled()) {
            globalPropsManager.update(map)
        }
    }

    /**
     * Example: maxSize 10 with 9 queued; the 10th add makes the size 10, so the queue is drained,
     * cleared and sent, and the batch timer is stopped until the next queued event restarts it.
     */
    private suspend fun addToBatch(
        name: String?,
        params: Map<String, Any>,
        forceSend: Boolean,
        id: String = UUID.randomUUID().toString()
    ) {
        val event = EventBody(name, params, System.currentTimeMillis(), id)

        if (forceSend || !config.isBatching()) {
            sendBatch(EventBatch(events = arrayListOf(event)))
        } else {
            // An exception from add is only logged; the size check below still runs.
            try {
                mainQueue.add(event)
            } catch (e: Exception) {
                PluggerLog.debug("EventsMediator", e.toString())
            }

            // A maxSize of zero or less makes this true on every add, so each event is sent alone.
            when (mainQueue.size >= config.batchConfig().maxSize()) {
                true -> {
                    val batch = drainMainQueue()
                    PluggerLog.debug("EventsMediator",
                        "clearing mainQueue as it is transferred to batch and ready for network" +
                            batch.events.map { it.eventId }
                    )
                    mainQueue.clear()
                    // Stopping the timer keeps a timed flush from following the full-queue flush;
                    // the else branch starts it again on the next event.
                    stopBatchTimer()
                    sendBatch(batch)
                }

                else -> {
                    if (!batchTimerActive) {
                        startBatchTimer()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when batching is off. The interval is both the first delay and the period, so
     * the first flush comes one interval after the start.
     */
    private fun startBatchTimer() {
        if (!config.isBatching()) {
            return
        }

        batchTimer = Timer()
        val batchTimerTask = createBatchTask()
        try {
            PluggerLog.debug("EventsMediator", "Starting batch timer")
            batchTimer?.schedule(
                batchTimerTask,
                config.batchConfig().interval(),
                config.batchConfig().interval()
            )
        } catch (e: Exception) {
            PluggerLog.error("EventsMediator::TimerFailed", "Error in timer task scheduling ${e.message}")
        }

        batchTimerActive = true
    }

    /**
     * Not gated by batching. Timer.schedule rejects a negative delay or a period of zero or less
     * with IllegalArgumentException, and here that is not caught.
     */
    private fun startPersistenceTimer() {
        persistenceTimer = Timer()
        createPersistenceTask()
        PluggerLog.debug("EventsMediator", "Starting persistence timer")
        persistenceTimer?.schedule(
            persistenceTimerTask,
            config.persistenceConfig().interval(),
            config.persistenceConfig().interval()
        )
        persistenceTimerActive = true
    }

    /** Starts the persistence timer unless it runs already (queueIds' call for waiting events). */
    internal fun scheduleTimer() {
        // Reads the volatile flag, so two quick calls from different threads could both see false.
        if (!persistenceTimerActive) {
            startPersistenceTimer()
        }
    }

    /** Forgets which events were in transit, so the next load takes them all again (CoroutineErrorHandler). */
    internal fun resetInTransit() {
        // After this, retrieveAndClearEvents excludes only the ids still in mainQueue.
        inTransitEventIds.clear()
    }

    /** The main queue as one batch, as flushMainQueue drains it. */
    internal fun drainBatch(): EventBatch = drainMainQueue()

    /** The ids of the given events, as flushMainQueue logs them. */
    internal fun ids(events: List<EventBody>): List<String> = mapEventBodies(events)

    /** Starts the batch timer afresh, so the next timed flush comes one full interval later. */
    internal fun restartTimer() {
        stopBatchTimer()
        startBatchTimer()
    }

    /** Posts a batch through the repository (BatchSendCoroutine's sender). */
    internal fun sender(): BatchSender = BatchSender(eventsRepository, gson)

    /** Stores a batch that failed, so it is sent again on a later start. */
    internal fun requeue(batch: EventBatch) = persistFailQueue(batch)

    /**
     * Copies without clearing; each caller clears mainQueue itself, and the copy does not change
     * with later adds.
     */
    private fun drainMainQueue(): EventBatch {
        val events = mainQueue.toList()
        return EventBatch(events = ArrayList(events))
    }

    // Re-queues filtered events stored in the database and removes them from it
    private fun retrieveAndClearEvents() {
        CoroutineScope(eventsContext).launch {
            mutex.withLock {
                val events = ArrayList<EventBody>()
                val excludedIds = ArrayList<String>()
                // map is used only for its side effect, here and in the loops below.
                mainQueue.map { excludedIds.add(it.eventId) }
                inTransitEventIds.map { excludedIds.add(it) }

                val entities = eventsRepository.getFilteredEvents(this, excludedIds)
                PluggerLog.debug("EventsMediator", "retrieved filtered events: " + entities.map { it.eventId })
                entities.map { events.add(gson.fromJson(it.payload, EventBody::class.java)) }

                if (events.isNotEmpty()) {
                    val ids = ArrayList<String>()
                    events.map {
                        ids.add(it.eventId)
                        addToBatch(it.eventName, it.params, false, it.eventId)
                    }
                    // The "FILTERED" status and the 1 match the values that persistMainQueue and
                    // persistFailQueue insert.
                    eventsRepository.deleteEvents(this, ids, "FILTERED", 1)
                    PluggerLog.debug("EventsMediator", "cleared from database after retrieval: " + ids)
                }
            }
        }
    }

    // Moves unfiltered events stored in the database back into the wait queue
    private fun loadUnfilteredEvents() {
        CoroutineScope(eventsContext).launch {
            mutex.withLock {
                val events = ArrayList<Event>()
                val waitQueueIds = ArrayList<String>()
                waitQueue.map { waitQueueIds.add(it.id) }

                val entities = eventsRepository.getUnfilteredEvents(this, waitQueueIds)
                PluggerLog.debug("EventsMediator", "retrieved unfiltered events: " + entities.map { it.eventId })
                entities.map { events.add(gson.fromJson(it.payload, Event::class.java)) }

                if (events.isNotEmpty()) {
                    val ids = ArrayList<String>()
                    events.map { ids.add(it.id) }
                    waitQueue.addAll(events)
                    eventsRepository.deleteEvents(this, ids, "UNFILTERED", 1)
                    PluggerLog.debug("EventsMediator", "listOfDBEvents.isNotEmpty case: " + events)
                }

                if (waitQueue.isNotEmpty() && ClientConfigStore.getFlagMap().isNotEmpty()) {
                    // The copy lets the loop run while other threads still add; only the copied
                    // events are removed afterwards.
                    val waiting = synchronized(waitQueue) { waitQueue.toList() }
                    for (event in waiting) {
                        routeWithCallback(event)
                    }
                    // Removing the routed events here is fine because each routeWithCallback already
                    // holds its event and runs only after this lock is released.
                    waitQueue.removeAll(waiting)
                }
            }
        }
    }

    /**
     * synchronized(this) covers only the launch; the work runs under mutex. mainQueue is left
     * intact, and retrieveAndClearEvents later skips ids still in it.
     */
    private fun persistMainQueue() {
        synchronized(this) {
            CoroutineScope(eventsContext).launch {
                mutex.withLock {
                    val list = ArrayList<EventEntity>()
                    for (body in mainQueue) {
                        val json = gson.toJson(body)
                        // Keeps the event's own timestamp, unlike persistWaitQueue.
                        list.add(EventEntity(json, body.timeStampToAdd, "FILTERED", body.eventId, 1))
                    }
                    eventsRepository.insertEvents(this, list)
                    PluggerLog.debug("EventsMediator", "persisted MAIN_QUEUE events: " + list.map { it.eventId })
                }
            }
        }
    }

    /**
     * Same rows as persistMainQueue but for one batch, reached through requeue; they come back
     * through retrieveAndClearEvents.
     */
    private fun persistFailQueue(eventBatch: EventBatch) {
        synchronized(this) {
            CoroutineScope(eventsContext).launch {
                mutex.withLock {
                    val list = ArrayList<EventEntity>()
                    for (body in eventBatch.events) {
                        val json = gson.toJson(body)
                        list.add(EventEntity(json, body.timeStampToAdd, "FILTERED", body.eventId, 1))
                    }
                    eventsRepository.insertEvents(this, list)
                    PluggerLog.debug("EventsMediator", "persisted failQueue events: " + list.map { it.eventId })
                }
            }
        }
    }

    /**
     * The emptiness check runs before the launch, so an empty queue starts no coroutine.
     */
    private fun persistWaitQueue() {
        synchronized(this) {
            if (waitQueue.isNotEmpty()) {
                CoroutineScope(eventsContext).launch {
                    mutex.withLock {
                        val list = ArrayList<EventEntity>()
                        val persisted = synchronized(waitQueue) { waitQueue.toList() }
                        persisted.map {
                            val json = gson.toJson(it)
                            // The row gets the current time, since no timestamp is read from the
                            // Event here.
                            list.add(EventEntity(json, System.currentTimeMillis(), "UNFILTERED", it.id, 1))
                        }
                        eventsRepository.insertEvents(this, list)
                        PluggerLog.debug("EventsMediator", "persisted wait queue events: " + list.map { it.eventId })
                        // Only the copied events are removed, so events added during the insert
                        // stay queued.
                        waitQueue.removeAll(persisted)
                    }
                }
            }
        }
    }

    private fun createPersistenceTask() {
        persistenceTimerTask = object : TimerTask() {
            override fun run() {
                // Each persist function launches its own coroutine, so the two writes queue on the
                // mutex in turn.
                CoroutineScope(eventsContext).launch {
                    persistMainQueue()
                    persistWaitQueue()
                }
            }
        }
    }

    private fun createBatchTask() =
        object : TimerTask() {
            override fun run() {
                // Launching keeps the timer thread from waiting on the flush.
                CoroutineScope(eventsContext).launch { flushMainQueue() }
            }
        }

    private fun stopBatchTimer() {
        PluggerLog.debug("EventsMediator", "Cancelling BATCH timer")
        // cancel stops future runs and purge drops cancelled tasks; the flag is reset only if a
        // Timer was ever made.
        batchTimer?.let {
            it.cancel()
            it.purge()
            batchTimerActive = false
        }
    }

    private fun stopPersistenceTimer() {
        PluggerLog.debug("EventsMediator", "Cancelling PERSISTENCE timer")
        persistenceTimer?.let {
            it.cancel()
            it.purge()
            persistenceTimerActive = false
        }
    }

    // Sends the event to the destinations it carries itself
    private fun sendWithCallback(
        event: Event,
        callback: SoftReference<IEventCallback>? = null
    ) {
        // A null destinations list sends nothing and hands the callback an empty map.
        CoroutineScope(eventsContext).launch {
            mutex.withLock {
                val destinationsResults = HashMap<String, Event>()
                val destinations = event.destinations

                if (destinations != null) {
                    for (destination in destinations) {
                        // Global props are merged again for each destination; with global
                        // {a:1,b:2} and event {b:3} the params become {a:1,b:3}, because the right
                        // side of + wins.
                        applyGlobalProps(event)
                        if (destination == EventDestinations.IN_HOUSE) {
                            sendInHouse(DestinationPayload(true, event))
                        }
                        if (destination != EventDestinations.IN_HOUSE) {
                            // The copy is taken after the merge, so each non-in-house result
                            // includes the global props.
                            destinationsResults[destination.name] = event.copy()
                        }
                    }
                }

                // A child coroutine, so the callback runs after the locked block has finished and
                // does not hold the mutex.
                launch(EmojiCompat.`$values`()) {
                    callback?.get()?.sendEventToDestinations(destinationsResults)
                }
            }
        }
    }

    // Sends the event to the destinations chosen by the client config
    private fun routeWithCallback(
        event: Event,
        callback: SoftReference<IEventCallback>? = null
    ) {
        CoroutineScope(eventsContext).launch {
            mutex.withLock {
                val destinationsResults = HashMap<String, Event>()

                // buildRows gets a copy, so changes to the routed rows do not reach the caller's
                // event.
                for ((destination, payload) in ClientConfigStore.buildRows(event.destinations, event.copy())) {
                    applyGlobalProps(payload.event)
                    if (destination == EventDestinations.IN_HOUSE) {
                        sendInHouse(payload)
                    }
                    if (destination != EventDestinations.IN_HOUSE) {
                        // Keys here come from toString(), while sendWithCallback uses name.
                        destinationsResults[destination.toString()] = payload.event
                    }
                }

                launch(EmojiCompat.`$values`()) {
                    callback?.get()?.sendEventToDestinations(destinationsResults)
                }
            }
        }
    }

    private suspend fun sendInHouse(payload: DestinationPayload) {
        // An empty id lets addToBatch make a fresh UUID.
        if (payload.event.id.isNotEmpty()) {
            addToBatch(payload.event.name, payload.event.params, payload.event.forceSend, payload.event.id)
        } else {
            addToBatch(payload.event.name, payload.event.params, payload.event.forceSend)
        }
    }

    private fun applyGlobalProps(event: Event) {
        if (config.isEnabled()) {
            // Kotlin's Map.plus returns a LinkedHashMap, a subclass of HashMap, so the cast holds.
            event.params = (globalPropsManager.getProps() + event.params) as HashMap<String, Any>
        }
    }

    /**
     * Only launches the send; it returns before the repository call runs, and the result of
     * eventsRepository.sendBatch is not read here.
     */
    internal suspend fun sendBatch(batch: EventBatch) {
        CoroutineScope(eventsContext).launch {
            val json = gson.toJson(batch)
            eventsRepository.sendBatch(json)
        }
    }

    /**
     * Takes no lock itself; if another thread adds between the copy and the clear, that event is
     * neither sent nor kept.
     */
    private suspend fun flushMainQueueUnlocked() {
        val batch = drainMainQueue()
        mainQueue.clear()
        sendBatch(batch)
    }

    private fun requestClientConfig() {
        CoroutineScope(eventsContext).launch {
            // Network success marks the store enabled before parsing; failure or error falls back
            // to the stored config.
            when (val result = eventsRepository.fetchClientConfig(ClientConfigStore.newStringMap())) {
                is NetworkResponse.Success -> {
                    PluggerLog.info("EventsMediator", "getClientConfigData: network success")
                    ClientConfigStore.setEnabled(true)
                    // Serializing result.data and parsing it again turns it into a typed
                    // ClientConfigResponse.
                    val response = gson.fromJson(gson.toJson(result.data), ClientConfigResponse::class.java)

                    // applied is Unit only when both destinationIds and eventConfigs are present.
                    // With destinationIds but no eventConfigs the inner let gives null, so the
                    // flags just set are replaced by the defaults.
                    val applied = response.data?.eventsConfig?.destinationIds?.let { destinationIds ->
                        ClientConfigStore.setFlags(destinationIds)
                        response.data?.eventsConfig?.eventConfigs?.let { eventConfigs ->
                            ClientConfigStore.setConfigMap(eventConfigs)
                            eventsRepository.saveClientConfig(gson.toJson(response))
                            Unit
                        }
                    }
                    if (applied == null) {
                        ClientConfigStore.setFlags(DefaultDestinations.forMissingData())
                    }

                    flushWaitQueue()
                }

                is NetworkResponse.Failure -> {
                    PluggerLog.debug("EventsMediator", "getClientConfigData: network error")
                    applyClientConfig()
                }

                is NetworkResponse.Error -> {
                    applyClientConfig()
                }
            }
        }
    }

    /**
     * A non-empty stored string sets whichever of flags and config map it holds; an empty one sets
     * only the default flags. Either way the store is enabled before the wait queue is flushed.
     */
    private suspend fun applyClientConfig() {
        val clientConfig = eventsRepository.readClientConfig()
        when {
            clientConfig.isNotEmpty() -> {
                val response = gson.fromJson(clientConfig, ClientConfigResponse::class.java)
                response.data?.eventsConfig?.destinationIds?.let {
                    ClientConfigStore.setFlags(it)
                }
                response.data?.eventsConfig?.eventConfigs?.let {
                    ClientConfigStore.setConfigMap(it)
                }
            }

            else -> {
                PluggerLog.info("PlugEvents",
                    "Could not find ClientConfig data, Adding DH by default to destinations"
                )
                ClientConfigStore.setFlags(DefaultDestinations.forMissingConfig())
            }
        }
        ClientConfigStore.setEnabled(true)
        flushWaitQueue()
    }

    // Routes waiting events once the client config is known, otherwise reports the failure to their callbacks
    private suspend fun flushWaitQueue() {
        // When disabled, each waiting event's callback that is still reachable gets an error, then
        // every callback is dropped; the events stay in waitQueue.
        if (ClientConfigStore.isEnabled()) {
            mutex.withLock {
                val waiting = synchronized(waitQueue) { waitQueue.toList() }
                if (waiting.isNotEmpty()) {
                    synchronized(callbacks) {
                        for (event in waiting) {
                            callbacks.map { }
                            // remove hands each callback over once; events from handleEvent have
                            // none and route with null. Each route waits for the mutex this block
                            // holds.
                            routeWithCallback(event, callbacks.remove(event.id))
                        }
                    }
                    waitQueue.removeAll(waiting)
                }
            }
        } else {
            mutex.withLock {
                if (waitQueue.isNotEmpty()) {
                    synchronized(callbacks) {
                        waitQueue.forEach {
                            callbacks[it.id]?.get()?.error(Throwable("ERROR_IN_CLIENT_CONFIG"))
                        }
                        callbacks.clear()
                    }
                }
            }
        }
    }
}
