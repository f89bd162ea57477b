/*
 * Netty channel configuration extended with half-closure and linger getters plus socket option
 * setters. Each setter returns this interface type rather than the plain ChannelConfig, so calls
 * can be chained.
 */
package o;

import io.netty.channel.ChannelConfig;

public interface AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26
extends ChannelConfig {
    public boolean isAllowHalfClosure();

    public int getSoLinger();

    public AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26 setConnectTimeoutMillis(int timeoutMillis);

    public AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26 setAutoClose(boolean autoClose);

    public AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26 setTcpNoDelay(boolean tcpNoDelay);

    public AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26 setKeepAlive(boolean keepAlive);
}
