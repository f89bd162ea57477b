/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * BatchingConfig: how many events go in one batch and how often batches go.
 */
package lib;

public final class BatchingConfig {

    public BatchingConfig(int batchSize, long batchInterval) {
    }
}
