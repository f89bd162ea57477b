package com.instabug.apm.compose.compose_spans;

/**
 * Turns Compose span capture on or off and keeps its listener attached while it is on.
 */
public interface ComposeSpansController {
    void enableListener();

    void setEnabled(boolean enabled);

    void refreshListener();
}
