/*
 * Joins ErrorTypeClass over Throwable with MemoryOps and adds no members.
 */
package o

interface RecoverableOps : ErrorTypeClass<Any?, Throwable>, MemoryOps
