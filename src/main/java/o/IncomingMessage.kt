/*
 * Closed set of message shapes: the private constructor lets only the nested classes extend it, so
 * a when over them can be exhaustive. Each type defines value equality on its own fields. Objects
 * of different types never compare equal, even with the same field values, because each equals
 * first checks for its own class.
 */
package o

sealed class IncomingMessage private constructor()
{
    class MapPayload(val payload: Map<String, Any>) : IncomingMessage()
    {
        override fun equals(other: Any?): Boolean
        {
            // Maps compare by entries, so payloads with equal content match regardless of
            // insertion order.
            return other is MapPayload && other.payload == payload
        }

        override fun hashCode(): Int
        {
            return payload.hashCode()
        }
    }

    /**
     * All NoPayload objects are equal and share one hash, taken from the class; EmptyPayload works
     * the same way but never equals a NoPayload.
     */
    class NoPayload : IncomingMessage()
    {
        override fun equals(other: Any?): Boolean
        {
            return other is NoPayload
        }

        override fun hashCode(): Int
        {
            return javaClass.hashCode()
        }
    }

    class Named(val name: String?, val payload: Map<String, Any>): IncomingMessage()
    {
        override fun equals(other: Any?): Boolean
        {
            return  when
            {
                (other is Named && other.name == name && other.payload == payload) -> true
                else -> false
            }
        }

        override fun hashCode(): Int
        {
            // A null name hashes as 0 through Kotlin's nullable hashCode, so Named(null,
            // emptyMap()) hashes to 0*31 + 0 = 0; Tagged uses the same scheme.
            return name.hashCode() * 31 + payload.hashCode()
        }
    }

    class Text(val value: String?) : IncomingMessage()
    {
        override fun equals(other: Any?): Boolean
        {
            return  other is Text && other.value == value
        }

        override fun hashCode(): Int
        {
            return value.hashCode()
        }
    }

    class Tagged(val tag: String?, val payload: Map<String, Any>): IncomingMessage()
    {
        override fun equals(other: Any?): Boolean
        {
            return  when
            {
                (other is Tagged && other.tag == tag && other.payload == payload) -> true
                else -> false
            }
        }

        override fun hashCode(): Int
        {
            return tag.hashCode() * 31 + payload.hashCode()
        }
    }

    class Error(val rawMessage: String): IncomingMessage()
    {
        override fun equals(other: Any?): Boolean
        {
            return  other is Error && other.rawMessage == rawMessage
        }

        override fun hashCode(): Int
        {
            return rawMessage.hashCode()
        }
    }

    class EmptyPayload : IncomingMessage()
    {
        override fun equals(other: Any?): Boolean
        {
            return other is EmptyPayload
        }

        override fun hashCode(): Int
        {
            return javaClass.hashCode()
        }
    }
}
