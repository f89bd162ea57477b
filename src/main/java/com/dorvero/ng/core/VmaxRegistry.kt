/*
 * Keeps one process-wide list of ad classes and one viewability class. It finds ad classes by
 * calling each class's static getSignatures method through reflection. Both the list and the
 * viewability class live in the companion, so every instance shares them. Classes must be
 * registered with addVmaxAd or addVmaxAds before the lookup methods can find anything. Lookups
 * scan the list in registration order and skip any class whose call fails.
 */
package com.dorvero.ng.core

import com.dorvero.ng.interfaces.viewability.VmaxViewability
import com.dorvero.ng.utilities.VmaxLogger
import java.lang.reflect.Method

class VmaxRegistry private constructor() {

    /**
     * Creates the shared list on first use; adding the same class twice stores it twice, because
     * ArrayList keeps duplicates.
     */
    fun addVmaxAd(signature: Class<*>) {
        if (classNames == null) {
            classNames = ArrayList()
        }
        classNames!!.add(signature)
    }

    fun addVmaxAds(signatures: List<Class<*>>) {
        if (classNames == null) {
            classNames = ArrayList()
        }
        classNames!!.addAll(signatures)
    }

    /**
     * Joins the arrays returned by each registered class's getSignatures, in registration order,
     * keeping duplicates; returns an empty array when nothing has been registered.
     */
    fun getAllSignatures(): Array<String> {
        val examples: MutableCollection<String> = ArrayList()
        if (classNames == null) return examples.toTypedArray()
        for (clazz in classNames!!) {
            var methodSignatures: Method? = null
            try {
                // getDeclaredMethod finds only methods declared on this class, not inherited ones,
                // and invoke(null) works only for a static method; any exception here (missing
                // method, non-static method, wrong return type) just skips this class.
                methodSignatures = clazz.getDeclaredMethod("getSignatures")
                val result = methodSignatures?.invoke(null)
                val signatures = result as Array<String>
                if (signatures != null) {
                    examples.addAll(signatures)
                }
            } catch (e: Exception) {
                //do nothing
            }
        }
        return examples.toTypedArray()
    }

    /**
     * Returns the first registered class whose signatures contain the string, so if A was added
     * before B and both list "banner", A wins; returns null when nothing matches or nothing is
     * registered.
     */
    fun getClassNameForSignature(signature: String?): Class<*>? {
        if (classNames == null) return null
        for (clazz in classNames!!) {
            var methodSignatures: Method? = null
            try {
                methodSignatures = clazz.getDeclaredMethod("getSignatures")
                val result = methodSignatures?.invoke(null)
                val signatures = result as Array<String>
                if (signatures != null) {
                    if (signatures.contains(signature)) {
                        VmaxLogger.showDebugLog("Template name found in class : $clazz")
                        return clazz
                    }
                }
            } catch (e: Exception) {
                //do nothing
            }
        }
        return null
    }

    /**
     * Reads a static INSTANCE field, the field a Kotlin object declaration exposes, from the
     * registered class. Returns null if no class is set, if the class does not implement
     * VmaxViewability, if the field is missing or null, or if reading it throws.
     */
    fun getVmaxViewabilityInstance(): VmaxViewability? {
        try {
            if (viewabilityClass != null) {
                val vmaxViewabilityInstance: VmaxViewability? =
                    if (VmaxViewability::class.java.isAssignableFrom(viewabilityClass!!)) {
                        val field = viewabilityClass!!.getDeclaredField("INSTANCE")
                        val instance =
                            field[null] as? VmaxViewability
                        if (instance != null) {
                            VmaxLogger.showDebugLog("Successfully retrieved VmaxViewability instance: $instance")
                        } else {
                            VmaxLogger.showDebugLog("Failed to retrieve VmaxViewability instance: INSTANCE field is null")
                        }
                        instance
                    } else {
                        VmaxLogger.showDebugLog("Class is not assignable from VmaxViewability")
                        null
                    }
                if (vmaxViewabilityInstance != null) {
                    return vmaxViewabilityInstance
                }
            }
            VmaxLogger.showDebugLog("viewabilityClass is null")
        } catch (e: Exception) {
            VmaxLogger.showDebugLog("Exception while retrieving VmaxViewability instance: ${e.message}")
            e.printStackTrace()
        }
        return null
    }

    /**
     * Replaces any earlier class, since only one viewability class is held.
     */
    fun registerViewability(viewabilityCls: Class<*>) {
        viewabilityClass = viewabilityCls
    }

    /**
     * Removes only the first matching entry and does nothing if the list was never created.
     */
    fun removeVmaxAd(signature: Class<*>) {
        if (classNames != null) classNames!!.remove(signature)
    }

    companion object {
        private var singleton: VmaxRegistry? = null
        private var classNames: ArrayList<Class<*>>? = null
        private var viewabilityClass: Class<*>? = null

        /**
         * The synchronized getter creates the single instance on first access and afterwards
         * always returns that same object.
         */
        @JvmStatic
        val instance: VmaxRegistry?
            @Synchronized get() {
                if (singleton == null) {
                    singleton = VmaxRegistry()
                }
                return singleton
            }
    }
}
