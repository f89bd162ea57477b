/*
 * Treats the keys of a KeyValueStorage that start with the PERSTTL namespace as one group, and
 * reads, lists and deletes only those keys.
 */
package o

class KeyValueSnapshot(private val storage: KeyValueStorage) : KeyValueBackend {

    override fun getAll(): HashMap<String, String> {
        val allKey = allKeys()
        val map = HashMap<String, String>()
        allKey.forEach {
            val result: String = storage.getString(it, null) ?: ""
            // Keys whose stored value is null or empty are left out of the map.
            if (result.isNotEmpty()) {
                map[it] = result
            }
        }
        return map
    }

    // Only keys in the "PERSTTL::" namespace belong to this snapshot
    override fun allKeys(): ArrayList<String> {
        // A null key list gives an empty result; "PERSTTL::a" splits into two parts and is kept,
        // while a bare "PERSTTL" is not.
        return ArrayList(storage.getKeys()?.filter { key ->
            val components = key.split("::")
            components.size > 1 && components[0] == "PERSTTL"
        } ?: listOf())
    }

    override fun removeAll(keys: ArrayList<String>): Boolean {
        keys.forEach {
            try {
                storage.remove(it)
            } catch (ex:Throwable){
                // The first remove that throws ends the loop, and keys removed before it stay
                // removed.
                return false
            }
        }
        return true
    }

    override fun clearAll(): Boolean {
        return removeAll(allKeys())
    }
}
