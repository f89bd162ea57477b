package common;

/**
 * What a kill-switch run works on: the device storage whose entries it may clear.
 */
public interface KillSwitchRequest {
    DeviceStorage getContext();
}
