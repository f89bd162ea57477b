/*
 * Stand-in for Cronet's engine type (org.chromium.net:cronet-api, which this build cannot fetch): the
 * HTTP/3 engine the video player's setup holds. No native network stack stands behind it.
 */
package org.chromium.net;

public abstract class CronetEngine {
}
