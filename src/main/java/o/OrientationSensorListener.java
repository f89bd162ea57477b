/*
 * Turns rotation-vector sensor events into an orientation matrix and a roll angle for the
 * registered callbacks. Each event builds a 4x4 rotation matrix, remaps it for the display
 * rotation and reads the roll. It then turns the matrix a quarter turn about X and multiplies it
 * by a reference taken from the first event. The 16-float scratch matrices are reused on every
 * event, so these steps must run in this order and one event at a time.
 */
package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class OrientationSensorListener implements SensorEventListener {
    private final OrientationCallback[] callbacks;
    private final Display display;
    private boolean initialized;
    private final float[] orientationAngles = new float[3];
    private final float[] referenceMatrix = new float[16];
    private final float[] remappedMatrix = new float[16];
    private final float[] rotationMatrix = new float[16];

    public interface OrientationCallback {
        /**
         * The matrix passed is the listener's own rotationMatrix array, which is overwritten on
         * the next event, so a callback that keeps it must copy it. The float is the roll in
         * radians.
         */
        void onOrientationChanged(float[] fArr, float f);
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public OrientationSensorListener(Display display2, OrientationCallback... orientationCallbackArr) {
        this.display = display2;
        this.callbacks = orientationCallbackArr;
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] fArr = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
        remapForRotation(fArr, this.display.getRotation());
        float roll = getRoll(fArr);
        rotateForPortrait(fArr);
        applyReference(fArr);
        notifyCallbacks(fArr, roll);
    }

    private void notifyCallbacks(float[] fArr, float f) {
        for (OrientationCallback orientationCallback : this.callbacks) {
            orientationCallback.onOrientationChanged(fArr, f);
        }
    }

    private void applyReference(float[] fArr) {
        // The first reading becomes the reference for all later ones.
        if (!this.initialized) {
            RotationTracker.setInitialRotation(this.referenceMatrix, fArr);
            this.initialized = true;
        }
        float[] fArr2 = this.remappedMatrix;
        // The copy keeps the output apart from the inputs, which multiplyMM requires, as
        // remapCoordinateSystem does in remapForRotation; the result is the current matrix times
        // the reference.
        System.arraycopy(fArr, 0, fArr2, 0, fArr2.length);
        Matrix.multiplyMM(fArr, 0, this.remappedMatrix, 0, this.referenceMatrix, 0);
    }

    private static void rotateForPortrait(float[] fArr) {
        Matrix.rotateM(fArr, 0, 90.0f, 1.0f, 0.0f, 0.0f);
    }

    private float getRoll(float[] fArr) {
        // Axes 1 and 131 are SensorManager.AXIS_X and AXIS_MINUS_Z. The result goes to
        // remappedMatrix, which leaves the caller's matrix untouched, and getOrientation puts the
        // roll at index 2.
        SensorManager.remapCoordinateSystem(fArr, 1, 131, this.remappedMatrix);
        SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
        return this.orientationAngles[2];
    }

    private void remapForRotation(float[] fArr, int i) {
        // Display rotation 0 needs no remap, while 1, 2 and 3 swap or negate X and Y. For example,
        // rotation 1 maps X to AXIS_Y and Y to AXIS_MINUS_X, and any other value throws.
        if (i != 0) {
            int i2 = 1;
            if (i == 1) {
                i2 = 2;
                i = 129;
            } else if (i == 2) {
                i = 130;
                i2 = 129;
            } else if (i == 3) {
                i = 1;
                i2 = 130;
            } else {
                throw new IllegalStateException();
            }
            float[] fArr2 = this.remappedMatrix;
            System.arraycopy(fArr, 0, fArr2, 0, fArr2.length);
            SensorManager.remapCoordinateSystem(this.remappedMatrix, i2, i, fArr);
        }
    }
}
