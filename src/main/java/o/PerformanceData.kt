/*
 * Value object keyed by a single type string: equality, hash and text form all depend on type
 * alone.
 */
package o

class PerformanceData(private var type: String)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is PerformanceData) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int
    {
        return type.hashCode()
    }

    override fun toString(): String
    {
        return "PerformanceData(type=$type)"
    }
}
