/*
 * Supplies a ServiceList and declares a chaining Builder that takes a StereoReset and a
 * MatchAttempt before build creates the provider.
 */
package util;

public interface ServiceListProvider {

    ServiceList getServiceList();

    interface Builder {
        Builder setStereoReset(StereoReset stereoReset);

        Builder setAttemptMatch(MatchAttempt matchAttempt);

        ServiceListProvider build();
    }

}
