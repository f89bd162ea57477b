package internal;

import android.graphics.Canvas;
import android.graphics.Paint;

/** One piece of the stories SDK's confetti: where it is, how it moves and turns, and its shape. */
public final class Particle {
    /** How a piece is drawn, at the origin, {@code width} wide. */
    public interface Shape {
        void draw(Canvas canvas, Paint paint, float width);
    }

    public final Vector2D location;
    public final Vector2D velocity;
    public final Vector2D acceleration = new Vector2D(0f, 0f);
    public final float width;
    public final float mass;
    public final Shape shape;
    public final Paint paint = new Paint();
    public final boolean fadeOut;
    public boolean accelerate = true;
    public float maxAcceleration = -1f;
    public float speedFactor = 1f;
    public float rotationSpeed;
    public float rotation;
    public float rotationWidth;
    public long lifespan;
    public int alpha = 255;

    public Particle(Vector2D location, Vector2D velocity, float width, float mass, Shape shape, int color,
            long lifespan, boolean fadeOut) {
        this.location = location;
        this.velocity = velocity;
        this.width = width;
        this.mass = mass;
        this.shape = shape;
        this.lifespan = lifespan;
        this.fadeOut = fadeOut;
        this.rotationWidth = width;
        paint.setColor(color);
    }
}
