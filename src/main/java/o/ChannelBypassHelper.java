/*
 * Empty final class that implements ChannelSetting and adds no members.
 */
package o;

public final class ChannelBypassHelper implements ChannelSetting {
}
