package common;

import java.util.Map;

import core.VideoEvent;
import video.EventBuilder;

/** Builds the player view's named events (video.EventBuilder) with their data. */
public final class PlayerEventBuilder {
  private final String name;

  public PlayerEventBuilder(String name) {
    this.name = name;
  }

  public VideoEvent build(Map<String, Object> data) {
    return new EventBuilder(name).putAll(data);
  }
}
