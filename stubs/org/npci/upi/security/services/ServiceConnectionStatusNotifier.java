package org.npci.upi.security.services;

/** Stands in for NPCI's common library (not served): told when the CL service connects or drops. */
public interface ServiceConnectionStatusNotifier {
    void serviceConnected(CLServices clServices);

    void serviceDisconnected();
}
