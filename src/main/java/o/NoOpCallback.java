/*
 * Playback callback whose onChanged does nothing. VideoSdk uses it as its default callback.
 */
package o;

class NoOpCallback implements PlaybackCallback {
    @Override
    public void onChanged() {}
}
