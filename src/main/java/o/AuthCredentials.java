package o;

/** Credentials an MQTT client connects with (HiveMQ's simple auth); it declares no members of its own here. */
public interface AuthCredentials {
}
