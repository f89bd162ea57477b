/*
 * Marker interface over Base<Any?> that declares no members of its own.
 */
package o

interface AttemptApplicative : Base<Any?>
