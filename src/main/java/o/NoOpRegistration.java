/*
 * Declares no members of its own; MeasurementConnector returns one after each successful listener
 * registration.
 */
package o;

class NoOpRegistration implements AnalyticsBridge.Registration {
}
