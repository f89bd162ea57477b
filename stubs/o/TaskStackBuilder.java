/*
 * Stands in for Play In-App Review's connection step base (the served review 2.0.1 keeps it internal,
 * under another name), under the name o/ServiceConnectedRunnable.java extends.
 */
package o;

/**
 * One step of a service connection, posted to the connection's handler: running it performs
 * CampaignStorageManager$storage$2().
 */
public abstract class TaskStackBuilder implements Runnable {
    public abstract void CampaignStorageManager$storage$2();

    @Override
    public final void run() {
        CampaignStorageManager$storage$2();
    }
}
