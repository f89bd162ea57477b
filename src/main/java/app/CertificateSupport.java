/*
 * Empty package-private abstract base class with no members of its own.
 */
package app;

abstract class CertificateSupport {}
