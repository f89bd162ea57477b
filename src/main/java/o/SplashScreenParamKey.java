/*
 * Declares an empty package-private abstract type with no members.
 */
package o;

abstract class SplashScreenParamKey {
}
