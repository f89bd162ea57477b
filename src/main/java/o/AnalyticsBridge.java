package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Written for o.NoOpRegistration and o.MeasurementConnector (list n): the analytics connector that
 * other parts log events and user properties through, with the calls MeasurementConnector makes.
 */
public interface AnalyticsBridge {

    int getMaxUserProperties(String origin);

    Registration registerListener(String origin, Listener listener);

    void logEvent(String origin, String name, Bundle bundle);

    void setUserProperty(String origin, String name, Object value);

    Map<String, Object> getUserProperties(boolean includeInternal);

    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name);

    void clearConditionalUserProperty(String origin, String name, Bundle bundle);

    void setConditionalUserProperty(ConditionalUserProperty property);

    /** Handle returned by registerListener. */
    interface Registration {
    }

    /** Listener registered for an origin. */
    interface Listener {
    }

    /** A user property set under a condition; MeasurementRules builds and checks it. */
    class ConditionalUserProperty {
    }
}
