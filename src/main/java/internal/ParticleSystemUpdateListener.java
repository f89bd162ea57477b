package internal;

import com.fentavio.storyly.util.animation.ParticleView;

import o.ConfettiEmitterState;

/** Told of the confetti view's systems as they end. */
public interface ParticleSystemUpdateListener {
    /** A system has finished and was dropped; activeSystems is how many the view still draws. */
    void onParticleSystemEnded(ParticleView view, ConfettiEmitterState system, int activeSystems);
}
