/*
 * Exposes campaign storage as a Storage of O, beside the Box and Carrier views.
 */
package o

public interface StorageHolder<O> : Box<Attempt<out O>>, Carrier<O> {
    fun getCampaignStorage(): Storage<O>

    class Defaults
}
