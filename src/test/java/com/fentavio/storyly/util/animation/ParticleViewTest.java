package com.fentavio.storyly.util.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import internal.Particle;
import internal.ParticleRenderer;
import internal.Vector2D;

import java.util.ArrayList;
import java.util.List;

import o.ConfettiEmitterState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The confetti view draws the pieces on screen and drops a finished system whose pieces fell off it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParticleViewTest {

    @Test
    public void drawsVisiblePiecesAndDropsFinishedSystems() {
        List<String> drawn = new ArrayList<>();
        Particle.Shape shape = (canvas, paint, width) -> drawn.add("piece " + width + " alpha " + paint.getAlpha());
        ConfettiEmitterState visible = system(new Particle(new Vector2D(20f, 30f), new Vector2D(0f, 0f), 8f, 1f, shape,
                Color.RED, 2000L, false));
        ConfettiEmitterState fallen = system(new Particle(new Vector2D(20f, 150f), new Vector2D(0f, 0f), 8f, 1f, shape,
                Color.BLUE, 2000L, false));
        ParticleView view = new ParticleView(RuntimeEnvironment.getApplication());
        view.systems.add(visible);
        view.systems.add(fallen);

        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.onDraw(canvas); // the fallen piece's life ends
        view.onDraw(canvas); // and it is gone, with its system

        assertEquals(List.of("piece 8.0 alpha 255", "piece 8.0 alpha 255"), drawn);
        assertEquals(1, view.systems.size());
        assertSame(visible, view.systems.get(0));
        assertEquals(1, visible.renderSystem.particles.size());
    }

    @Test
    public void fadingPieceIsDroppedOnceFaded() {
        ConfettiEmitterState fading = system(new Particle(new Vector2D(20f, 30f), new Vector2D(0f, 0f), 8f, 1f,
                (canvas, paint, width) -> { }, Color.RED, 0L, true));
        ParticleView view = new ParticleView(RuntimeEnvironment.getApplication());
        view.systems.add(fading);

        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 300 && !view.systems.isEmpty(); frame++) {
            view.onDraw(canvas);
        }

        assertTrue(view.systems.isEmpty());
    }

    @Test
    public void finishedSystemIsReportedToTheListener() {
        ConfettiEmitterState fallen = system(new Particle(new Vector2D(20f, 150f), new Vector2D(0f, 0f), 8f, 1f,
                (canvas, paint, width) -> { }, Color.BLUE, 2000L, false));
        ParticleView view = new ParticleView(RuntimeEnvironment.getApplication());
        view.systems.add(fallen);
        List<String> ended = new ArrayList<>();
        view.setOnParticleSystemUpdateListener((v, system, active) -> ended.add((system == fallen) + " " + active));

        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.onDraw(canvas);
        view.onDraw(canvas);

        assertEquals(List.of("true 0"), ended);
    }

    private static ConfettiEmitterState system(Particle particle) {
        ConfettiEmitterState state = new ConfettiEmitterState();
        state.renderSystem = new ParticleRenderer(() -> { });
        state.renderSystem.particles.add(particle);
        state.renderSystem.active = false;
        return state;
    }
}
