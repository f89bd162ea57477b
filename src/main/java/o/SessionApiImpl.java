/*
 * Implements the session calls by building a request of the matching RequestType and handing it,
 * with the caller's continuation, to the network module from the injected provider. Both calls
 * first run the same static step on SolverVariableValues and read a device id. They then wrap the
 * device id with the UTM parameters as the request's path data; for consent, the consent flag is
 * wrapped too. The module's result or suspension marker is returned straight to the caller.
 */
package o;

import com.dream.sports.pluggermodule.network.RequestType;
import kotlin.jvm.internal.Intrinsics;

final public class SessionApiImpl implements SessionApi {
    private final setSynonym moduleProvider;

    @processReferenceQueue
    public SessionApiImpl(setSynonym moduleProvider) {
        Intrinsics.checkNotNullParameter(moduleProvider, "moduleProvider");
        this.moduleProvider = moduleProvider;
    }

    public final setSynonym getModuleProvider() {
        return moduleProvider;
    }

    @Override
    public Object checkSession(String utmParameters, kotlin.coroutines.Continuation<? super buildRectangles<? extends Object>> $completion) {
        SolverVariableValues.invoke companion = SolverVariableValues.Instrument;
        // Runs before the device id is read, in both calls.
        SolverVariableValues.invoke.invoke();
        final String deviceId = SolverVariable$Type.Instrument();
        getPositionKeyframe path = new getPositionKeyframe(utmParameters, deviceId);
        // Apart from the type and the path object, CHECK_SESSION and MARK_CONSENT requests pass
        // identical arguments, including the same trailing 942.
        getAttributeValues request = new getAttributeValues(RequestType.CHECK_SESSION, null, null, false, true, null, path, null, false, null, 942);
        return getModuleProvider().Instrument().$values(request, $completion);
    }

    @Override
    public Object markConsent(String utmParameters, boolean consentProvided, kotlin.coroutines.Continuation<? super buildRectangles<? extends Object>> $completion) {
        SolverVariableValues.invoke companion = SolverVariableValues.Instrument;
        SolverVariableValues.invoke.invoke();
        final String deviceId = SolverVariable$Type.Instrument();
        getKeyFrame path = new getKeyFrame(utmParameters, consentProvided, deviceId);
        getAttributeValues request = new getAttributeValues(RequestType.MARK_CONSENT, null, null, false, true, null, path, null, false, null, 942);
        return getModuleProvider().Instrument().$values(request, $completion);
    }

    @Override
    public setBooleanValue getStorage() {
        // Storage comes straight from the module provider on each call; nothing is cached here.
        return moduleProvider.$values();
    }
}
