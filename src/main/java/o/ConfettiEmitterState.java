package o;

import internal.ParticleRenderer;

/** One confetti system of the stories SDK's particle view: its renderer, done once it emits no more and no piece is left. */
public final class ConfettiEmitterState {
    public ParticleRenderer renderSystem;

    public boolean isDone() {
        return renderSystem != null && !renderSystem.active && renderSystem.particles.isEmpty();
    }
}
