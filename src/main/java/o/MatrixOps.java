package o;

import android.opengl.Matrix;

/**
 * The recentering step of {@link OrientationSensorListener}: the matrix that turns the first
 * rotation reading's heading back to the front (Media3's FrameRotationQueue.computeRecenterMatrix,
 * package-private there).
 */
public final class MatrixOps {
    private MatrixOps() {
    }

    /** Writes into {@code reference} the rotation about the vertical axis that undoes {@code rotation}'s heading. */
    public static void computeReference(float[] reference, float[] rotation) {
        Matrix.setIdentityM(reference, 0);
        float norm = (float) Math.sqrt((rotation[10] * rotation[10]) + (rotation[8] * rotation[8]));
        reference[0] = rotation[10] / norm;
        reference[2] = rotation[8] / norm;
        reference[8] = (-rotation[8]) / norm;
        reference[10] = rotation[10] / norm;
    }
}
