/*
 * StateProvider that forwards every getState call to the wrapped StateSource, returning its MQTT
 * client state.
 */
package app;

import com.hivemq.client.mqtt.MqttClientState;

public class StateHolder
  implements StateProvider
{
  private final StateSource section;
  
  public StateHolder(StateSource section)
  {
    this.section = section;
  }
  
  @Override
  public MqttClientState getState()
  {
    return this.section.getState();
  }
}
