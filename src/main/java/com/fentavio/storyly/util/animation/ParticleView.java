/*
 * Animates particle systems frame by frame on a view. Each onDraw measures the time since the last
 * frame with FrameTimer, then moves, fades, spins and draws every particle of every system. It
 * drops finished particles and systems, tells the listener when a system ends and asks for another
 * frame while any system remains. The timer is reset once the list empties, so a later start does
 * not count the idle gap.
 */
package com.fentavio.storyly.util.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o.ConfettiEmitterState;
import internal.Particle;
import internal.ParticleRenderer;
import internal.ParticleSystemUpdateListener;
import internal.Vector2D;

public class ParticleView extends View
{
    public ParticleSystemUpdateListener updateListener;

    public final List<ConfettiEmitterState> systems;
    
    public FrameTimer frameTimer;
    
    public ParticleView(final Context context) {
        super(context);
        this.systems = new ArrayList<ConfettiEmitterState>();
        this.frameTimer = new FrameTimer();
    }
    
    @Override
    public void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        final FrameTimer frameTimer = this.frameTimer;
        // -1 means there was no previous frame, so the first frame gets an elapsed time of zero.
        if (frameTimer.lastNanos == -1L) {
            frameTimer.lastNanos = System.nanoTime();
        }
        final long now = System.nanoTime();
        final long nanos = now - frameTimer.lastNanos;
        frameTimer.lastNanos = now;
        // Elapsed time since the previous frame in milliseconds
        final float n = nanos / 1000000.0f;
        // Systems and particles are walked from the end, so removing the current one does not
        // shift those not yet visited.
        for (int i = this.systems.size() - 1; i >= 0; --i) {
            final ConfettiEmitterState confettiEmitterState = this.systems.get(i);
            final ParticleRenderer renderSystem = confettiEmitterState.renderSystem;
            // A system with no renderer throws Kotlin's uninitialized-property exception.
            if (renderSystem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("renderSystem");
            }
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            // The emitter updates only while the renderer is active, but particles already made
            // keep moving either way.
            if (renderSystem.active) {
                renderSystem.emitter.update();
            }
            for (int j = renderSystem.particles.size() - 1; j >= 0; --j) {
                final Particle particle = renderSystem.particles.get(j);
                final Vector2D force = renderSystem.force;
                Intrinsics.checkNotNullParameter(force, "force");
                final Vector2D scaledForce = Vector2D.copy(force, 0.0f, 0.0f, 3);
                // Force divided by mass becomes extra acceleration, so a mass of 2 turns a force
                // of (0, 10) into (0, 5).
                final float mass = particle.mass;
                scaledForce.x /= mass;
                scaledForce.y /= mass;
                particle.acceleration.add(scaledForce);
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                if (particle.accelerate) {
                    final Vector2D acceleration = particle.acceleration;
                    final float accelerationY = acceleration.y;
                    final float maxAcceleration = particle.maxAcceleration;
                    // Acceleration feeds velocity only while its y part is below maxAcceleration,
                    // or always when the cap is -1.
                    if (accelerationY < maxAcceleration || maxAcceleration == -1.0f) {
                        particle.velocity.add(acceleration);
                    }
                }
                final Vector2D velocityStep = Vector2D.copy(particle.velocity, 0.0f, 0.0f, 3);
                final float speedFactor = particle.speedFactor;
                // A step is velocity times elapsed seconds times speedFactor, so 16 ms at factor 1
                // moves a velocity of 100 by 1.6.
                final float n2 = n / 1000.0f * speedFactor;
                velocityStep.x *= n2;
                velocityStep.y *= n2;
                particle.location.add(velocityStep);
                final long remainingLifespan = particle.lifespan;
                if (remainingLifespan <= 0L) {
                    if (particle.fadeOut) {
                        // Once the lifespan runs out, the particle fades by 5 alpha per scaled
                        // second, or vanishes at once without fadeOut. The int cast truncates, so
                        // 255 − 0.08 becomes 254.
                        final float n3 = 5 * (n / 1000.0f) * speedFactor;
                        final float n4 = particle.alpha - n3;
                        if (n4 < 0.0f) {
                            particle.alpha = 0;
                        }
                        else {
                            particle.alpha = (int)n4;
                        }
                    }
                    else {
                        particle.alpha = 0;
                    }
                }
                else {
                    // Lifespan counts milliseconds, so 16.7 ms elapsed takes off 16.
                    particle.lifespan = remainingLifespan - (long)(n / 1000.0f * 1000);
                }
                final float n5 = particle.rotationSpeed * (n / 1000.0f);
                final float speedFactor2 = particle.speedFactor;
                final float n6 = n5 * speedFactor2;
                final float rotation = particle.rotation + n6;
                particle.rotation = rotation;
                if (rotation >= 360.0f) {
                    particle.rotation = 0.0f;
                }
                // rotationWidth shrinks by the same angle step and restarts at the full width once
                // it drops below zero, which drives the flip scale when drawing.
                final float rotationWidth = particle.rotationWidth - n6;
                particle.rotationWidth = rotationWidth;
                if (rotationWidth < 0.0f) {
                    particle.rotationWidth = particle.width;
                }
                // A particle below the canvas gets its lifespan ended so it starts fading. Past
                // the right edge, or wholly left of or above the canvas, it is simply not drawn.
                if (particle.location.y > canvas.getHeight()) {
                    particle.lifespan = 0L;
                }
                else if (!(particle.location.x > canvas.getWidth())) {
                    final Vector2D location = particle.location;
                    if (location.x + particle.width >= 0.0f) {
                        if (location.y + particle.width >= 0.0f) {
                            particle.paint.setAlpha(particle.alpha);
                            // Horizontal scale simulates the particle flipping around its axis
                            final float n7 = Math.abs(particle.rotationWidth / particle.width - 0.5f) * 2;
                            // n7 is 1 when rotationWidth equals width and 0 at half the width. n8,
                            // half the scaled width, shifts the shape left and is the rotation
                            // pivot's x.
                            final float n8 = particle.width * n7 / 2;
                            // save and restoreToCount keep this particle's translate, rotate and
                            // scale from carrying over to the next one.
                            final int save = canvas.save();
                            final Vector2D drawLocation = particle.location;
                            canvas.translate(drawLocation.x - n8, drawLocation.y);
                            canvas.rotate(particle.rotation, n8, particle.width / 2);
                            canvas.scale(n7, 1.0f);
                            particle.shape.draw(canvas, particle.paint, particle.width);
                            canvas.restoreToCount(save);
                        }
                    }
                }
                if (particle.alpha <= 0.0f) {
                    renderSystem.particles.remove(j);
                }
            }
            if (confettiEmitterState.isDone()) {
                this.systems.remove(i);
                if (this.updateListener != null) {
                    // The listener gets the ended system and the number of systems still running.
                    this.updateListener.onParticleSystemEnded(this, confettiEmitterState, this.systems.size());
                }
            }
        }
        if (this.systems.size() != 0) {
            this.invalidate();
        }
        else {
            this.frameTimer.lastNanos = -1L;
        }
    }
    
    public final void setOnParticleSystemUpdateListener(final ParticleSystemUpdateListener updateListener) {
        this.updateListener = updateListener;
    }
    
    public static final class FrameTimer
    {
        public long lastNanos = -1L;
    }
}
