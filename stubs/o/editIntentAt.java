/*
 * Stands in for Play In-App Review's service-disconnected step (the served review 2.0.1 keeps it internal,
 * under another name), under the name o/ServiceConnectionImpl.java calls it by.
 */
package o;

/** The step run when a bound service disconnects: the connection drops the service. */
final class editIntentAt extends TaskStackBuilder {
    final ServiceConnectionImpl connection;

    editIntentAt(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void CampaignStorageManager$storage$2() {
        getPendingIntent.unlink(connection.owner);
    }
}
