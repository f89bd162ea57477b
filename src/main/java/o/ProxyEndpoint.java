/*
 * Value object for an MQTT proxy endpoint: protocol, socket address, host name, proxy name and id.
 * It exposes getters only, and equals and hashCode use all five fields.
 */
package o;

import com.hivemq.client.mqtt.MqttProxyProtocol;

import java.net.InetSocketAddress;
import java.util.Objects;

public class ProxyEndpoint {
  private MqttProxyProtocol protocol;
  private InetSocketAddress address;
  private String hostName;
  private String proxyName;
  private int id;

  public MqttProxyProtocol getProtocol() {
    return protocol;
  }

  public InetSocketAddress getAddress() {
    return address;
  }

  public String getProxyName() {
    return proxyName;
  }

  public String getHostName() {
    return hostName;
  }

  public int getId() {
    return id;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProxyEndpoint)) {
      return false;
    }
    ProxyEndpoint that = (ProxyEndpoint) other;
    // MqttProxyProtocol is an enum, so == is enough. address is dereferenced directly and must be
    // non-null, while both names may be null.
    if (protocol != that.protocol
            || !address.equals(that.address)
            || !Objects.equals(proxyName, that.proxyName)
            || !Objects.equals(hostName, that.hostName)
            || id != that.id) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // protocol and address must be non-null here too. Objects.hashCode gives 0 for a null name,
    // which matches the null-tolerant checks in equals.
    int result = protocol.hashCode();
    result = 31 * result + address.hashCode();
    result = 31 * result + Objects.hashCode(proxyName);
    result = 31 * result + Objects.hashCode(hostName);
    result = 31 * result + id;
    return result;
  }
}
