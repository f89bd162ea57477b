package internal;

import java.util.ArrayList;
import java.util.List;

/** The pieces of one confetti system, the force on them, and the emitter that adds pieces while it is active. */
public final class ParticleRenderer {
    /** Adds pieces to the system, once a frame. */
    public interface Emitter {
        void update();
    }

    public final Emitter emitter;
    public final List<Particle> particles = new ArrayList<>();
    public Vector2D force = new Vector2D(0f, 0f);
    public boolean active = true;

    public ParticleRenderer(Emitter emitter) {
        this.emitter = emitter;
    }
}
