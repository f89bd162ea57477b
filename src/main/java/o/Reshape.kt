/*
 * Declares a public class with no members whose constructor is usable only within this module.
 */
package o

class Reshape internal constructor()
