/*
 * A value source whose values are containers of A.
 */
package o

public  interface ValueCollection<A> : ValueSource<Container<A>>
