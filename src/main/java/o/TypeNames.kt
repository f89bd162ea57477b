/*
 * Formats a reflection Type as text: an array class becomes its innermost component name plus one
 * "[]" per dimension.
 */
package o

import java.lang.reflect.Type

fun Type.typeToString(): String {
    return typeName()
}

private fun Type.typeName(): String {
    return when {
        this is Class<*> -> {
            if (isArray) {
                val componentTypes = generateSequence(this, Class<*>::getComponentType)
                // For example, for int[][] the sequence is int[][], int[], int, so this gives
                // "int" plus "[]" twice.
                componentTypes.last().name + "[]".repeat(componentTypes.count() - 1)
            } else {
                this.name
            }
        }
        else -> {
            // This is a passthrough for generic types like <T>
            toString()
        }
    }
}
