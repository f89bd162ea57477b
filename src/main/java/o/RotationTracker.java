/*
 * Turns timestamped rotation vectors into 4x4 OpenGL rotation matrices. addSample queues vectors
 * by time; getRotation takes the newest sample at or before a timestamp, builds its rotation
 * matrix and premultiplies it by an initial matrix fixed from the first sample used after
 * construction or reset. reset empties the queue and clears the flag, so the next sample fixes a
 * new initial matrix.
 */
package o;

import android.opengl.Matrix;

final class RotationTracker {
    private final float[] deltaRotation;
    private final float[] initialRotation;
    private boolean initialized;
    private final androidx.media3.common.util.TimedValueQueue<float[]> samples;

    public RotationTracker() {
        this.initialRotation = new float[16];
        this.deltaRotation = new float[16];
        this.samples = new androidx.media3.common.util.TimedValueQueue<>();
    }

    public void addSample(long j, float[] fArr) {
        this.samples.add(j, fArr);
    }

    public void reset() {
        this.samples.clear();
        this.initialized = false;
    }

    public boolean getRotation(float[] fArr, long j) {
        // With no sample at or before j, false is returned and fArr is left untouched.
        float[] fArr2 = this.samples.pollFloor(j);
        if (fArr2 == null) {
            return false;
        }
        setRotationFromVector(this.deltaRotation, fArr2);
        if (!this.initialized) {
            setInitialRotation(this.initialRotation, this.deltaRotation);
            this.initialized = true;
        }
        Matrix.multiplyMM(fArr, 0, this.initialRotation, 0, this.deltaRotation, 0);
        return true;
    }

    public static void setInitialRotation(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        // Builds a rotation about the y axis using elements 10 and 8 as cosine and sine; with 0
        // and 1 this gives elements 0 = 0, 2 = 1, 8 = -1, 10 = 0, and with both zero the division
        // yields NaN.
        float sqrt = (float) Math.sqrt((double) ((fArr2[10] * fArr2[10]) + (fArr2[8] * fArr2[8])));
        fArr[0] = fArr2[10] / sqrt;
        fArr[2] = fArr2[8] / sqrt;
        fArr[8] = -fArr2[8] / sqrt;
        fArr[10] = fArr[0];
    }

    private static void setRotationFromVector(float[] fArr, float[] fArr2) {
        // The y and z components are negated before forming the axis, and the vector's length is
        // the angle in radians.
        float f = -fArr2[1];
        float f2 = -fArr2[2];
        float length = Matrix.length(fArr2[0], f, f2);
        // Worked example: (0, 0, -pi/2) becomes axis (0, 0, 1) at 90 degrees; a zero vector gives
        // identity instead of dividing by zero.
        if (length != 0.0f) {
            Matrix.setRotateM(fArr, 0, (float) Math.toDegrees((double) length), fArr2[0] / length, f / length, f2 / length);
        } else {
            Matrix.setIdentityM(fArr, 0);
        }
    }
}
