/*
 * Interface with two getters: one returns a media3 Timeline, the other an Object.
 */
package o;

import androidx.media3.common.Timeline;

interface ButtonTintSource {
    Timeline getOverflowPopup();

    Object getValue();
}
