/*
 * Builds a session's object graph from collaborators taken once from a ComponentSource. The
 * constructor caches them, and each create method wires a new instance from those cached pieces,
 * recursively creating any other components it needs. Every VariableValue built this way shares
 * the same session metadata, size provider, settings, pending-event list and tag. Because of that,
 * configure and setExtras must run before creating the components that capture those values. reset
 * releases the source and clears shared and global state, and the static flag maps are shared by
 * all instances.
 */
package app;

import com.conviva.api.SystemSettings;
import com.conviva.session.SessionFactory;
import com.conviva.utils.Config;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ComponentFactory
{
    private ComponentSource state;
    private SystemSettings systemSettings;
    private String tag = null;
    /**
     * Shared by every VariableValue this factory creates, and emptied by drainPendingEvents. reset
     * sets it to null, so components created afterwards receive null.
     */
    private List<String> pendingEvents = new LinkedList<>();
    private Map<String, Object> extras = null;
    private Callback callback;
    /**
     * Static: the static setters replace the contents for every factory, and the instance getters
     * return the same shared maps.
     */
    private static Map<String, Boolean> instrumentFlags;
    private static Map<String, Boolean> valueFlags;


    private HttpTransport transport;
    private ListenerRegistry listeners;
    private NextHandler nextHandler;
    private SizeProvider waiters;
    private SessionMetadata sessionMetadata;
    private PendingComponent pending;
    private FutureHolder future;

    @Deprecated
    public ComponentFactory(ComponentSource source , SystemSettings settings)
    {
        this.state = source;
        waiters = source.getSizeProvider();
        this.nextHandler = state.getNextHandler();
        transport = state.getTransport();
        listeners = state.getListeners();
        pending = state.getPending();
        sessionMetadata = state.getSessionMetadata();
        future = state.getFuture();

        // A null settings argument falls back to a default SystemSettings, so getSystemSettings
        // returns non-null until reset.
        systemSettings = ((settings == null) ? new SystemSettings() : settings);
    }

    /**
     * 设置标注信息和回调接口
     */
    public void configure(String tag , Callback callback)
    {
        this.tag = tag;
        this.callback = callback;
    }

    public void setExtras(Map<String, Object> extras)
    {
        this.extras = extras;
    }

    public void reset()
    {
        // Releases the source once and nulls it, so a second reset skips the release. Cached
        // collaborators such as transport and listeners are not cleared.
        if (state != null) {
            state.release();
            state = null;
        }
        tag = null;
        systemSettings = null;
        if (pendingEvents !=null){
            pendingEvents.clear();
            pendingEvents=null;
        }
        GlobalState.reset();
        Registry.clear();
    }

    public VariableValue createVariableValue()
    {
        // Builds a new VariableValue on each call. The tag is read at this moment, so a later
        // configure does not reach components already built.
        return new VariableValue(sessionMetadata , waiters , getSystemSettings() , pendingEvents , tag);
    }

    public SessionFactory createSessionFactory(Callback callback , Config config)
    {
        return new SessionFactory(callback , config, this);
    }

    public Usage createUse()
    {
        return new Usage(createVariableValue() , createCurrentSize() , callback);
    }

    public Variable createVariable()
    {
        return new Variable(createAddError());
    }

    public CurrentSize createCurrentSize()
    {
        return new CurrentSize(createVariableValue() , transport , getSystemSettings());
    }

    public NextIndex createNextIndice()
    {
        return new NextIndex(createVariableValue() , createUse() , getSystemSettings());
    }

    public PivotPicker createPivotPicker()
    {
        return new PivotPicker(waiters);
    }

    public ErrorRecorder createAddError()
    {
        // One ErrorRecorder triggers createNextIndice, which calls createUse, which calls
        // createVariableValue and createCurrentSize. The result is several separate VariableValue
        // instances that share state only through the same constructor arguments.
        return new ErrorRecorder(createVariableValue() , nextHandler , createNextIndice());
    }

    public SingleErrorRecorder createAddSingleError()
    {
        return new SingleErrorRecorder(createVariableValue() , listeners , createVariable() , getSystemSettings());
    }

    public Config createConfig()
    {
        return new Config(createVariableValue() , createAddSingleError() , createResolvedFuture());
    }

    public NewnessChecker createIsNew()
    {
        return new NewnessChecker(createVariableValue() , pending, createNextIndice(), extras);
    }

    public PendingComponent getPending()
    {
        return pending;
    }

    public Finalizer createFinalizer()
    {
        return new Finalizer();
    }

    public FutureHolder getFuture()
    {
        return future;
    }

    public NextHandler getNextHandler()
    {
        return nextHandler;
    }

    public Parser createResolvedFuture()
    {
        return new JsonMapParser();
    }

    /**
     * Returns a copy of the pending events and empties the list.
     */
    public List<String> drainPendingEvents()
    {
        // Takes a shallow LinkedList.clone snapshot before clearing; the cast relies on the field
        // being initialized as a LinkedList.
        @SuppressWarnings("unchecked")
        List<String> events = (List<String>) ((LinkedList<String>)pendingEvents).clone();
        pendingEvents.clear();
        return events;
    }

    public SystemSettings getSystemSettings()
    {
        return systemSettings;
    }

    public static void setValueFlags(Map<String, Boolean> map) {
        // A null or empty map is ignored, leaving the previous flags in place. Otherwise the
        // contents are replaced, and the map is copied the first time.
        if (map != null && map.size() != 0) {
            if (valueFlags == null) {
                valueFlags = new HashMap<>(map);
            } else {
                valueFlags.clear();
                valueFlags.putAll(map);
            }
        }
    }

    public Map<String, Boolean> getValueFlags() {
        return valueFlags;
    }

    public static void setInstrumentFlags(Map<String, Boolean> map) {
        if (map != null && map.size() != 0) {
            if (instrumentFlags == null) {
                instrumentFlags = new HashMap<>(map);
            } else {
                instrumentFlags.clear();
                instrumentFlags.putAll(map);
            }
        }
    }

    public Map<String, Boolean> getInstrumentFlags() {
        return instrumentFlags;
    }

}
