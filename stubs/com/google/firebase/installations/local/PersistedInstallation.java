/*
 * Stands in for Firebase Installations' PersistedInstallation (com.google.firebase:firebase-installations,
 * not served on Maven Central). Only what the tree uses: the registration states of an installation.
 */
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }
}
