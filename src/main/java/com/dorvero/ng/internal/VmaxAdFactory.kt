/*
 * Turns a signature string into a new ad by asking the registry for the matching class and calling
 * its public no-argument constructor; any failure, including no match, gives null.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.interfaces.VmaxAd

object VmaxAdFactory {
    @JvmStatic
    fun getVmaxAd(signature: String?): VmaxAd? {
        try {
            val registry = VmaxRegistry.instance
            val clz = registry!!.getClassNameForSignature(signature)
            if (clz != null) {
                return clz.getConstructor().newInstance() as VmaxAd
            }
        } catch (e: Exception) {
        }
        return null
    }
}
