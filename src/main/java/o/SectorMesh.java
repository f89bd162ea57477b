/*
 * Builds a single-part mesh for a section of a sphere: build checks its arguments, walks slices
 * across one angle and stacks along the other, and fills parallel position and texture-coordinate
 * arrays that MeshPart then wraps. Each slice is emitted as rows of two vertices with its first
 * and last vertex repeated, so all slices sit in one continuous vertex sequence. The resulting
 * MeshGroup is used for both the main and the outline group.
 */
package o;

import androidx.media3.common.util.Assertions;

final class SectorMesh {
    public static SectorMesh createDefault(int drawMode) {
        // Defaults: radius 50, 36 slices of 5 degrees over 180, and 72 stacks of 5 degrees over
        // 360.
        return build(50.0f, 36, 72, 180.0f, 360.0f, drawMode);
    }

    public static SectorMesh build(float radius, int slices, int stacks, float horizontalFovDegrees, float verticalFovDegrees, int drawMode) {
        Assertions.checkArgument(radius > 0.0f);
        Assertions.checkArgument(slices >= 1);
        Assertions.checkArgument(stacks >= 1);
        Assertions.checkArgument(horizontalFovDegrees > 0.0f && horizontalFovDegrees <= 180.0f);
        Assertions.checkArgument(verticalFovDegrees > 0.0f && verticalFovDegrees <= 360.0f);

        float sliceAngleRad = (float) Math.toRadians(horizontalFovDegrees); // theta
        float stackAngleRad = (float) Math.toRadians(verticalFovDegrees); // phi
        float sliceAngleStep = sliceAngleRad / (float) slices;
        float stackAngleStep = stackAngleRad / (float) stacks;

        // Each slice has stacks + 1 rows of two vertices plus the two repeated ones; with the
        // defaults that is (2 + 146) * 36 = 5328 vertices, 15984 position floats and 10656 texture
        // floats.
        int numberOfVertices = (2 + 2 * (stacks + 1)) * slices;
        float[] vertexCoord = new float[numberOfVertices * 3];
        float[] textureCoord = new float[numberOfVertices * 2];
        int textureIndex = 0;
        int vertexIndex = 0;
        for (int slice = 0; slice < slices; slice++) {
            // theta spans from minus to plus half of the horizontal angle, centred on zero, and
            // sets the y coordinate through sin(theta).
            float theta1 = (slice * sliceAngleStep) - (sliceAngleRad / 2);
            float theta2 = ((slice + 1) * sliceAngleStep) - (sliceAngleRad / 2);
            for (int i = 0; i < stacks + 1; i++) {
                for (int j = 0; j < 2; j++) {
                    float theta = (j == 0) ? theta1 : theta2;
                    float phi = (i * stackAngleStep);
                    // Add 180 degrees and substract half of vertical FOV to face the camera.
                    float phi2 = phi + (float) Math.PI - (stackAngleRad / 2);
                    // With the full 360-degree default, phi2 runs from 0 at the first stack to 2
                    // pi at the last, so the ring closes on itself.
                    vertexCoord[vertexIndex++] = -(float) (radius * Math.sin(phi2) * Math.cos(theta));
                    vertexCoord[vertexIndex++] = (float) (radius * Math.sin(theta));
                    vertexCoord[vertexIndex++] = (float) (radius * Math.cos(phi2) * Math.cos(theta));
                    // u goes from 0 to 1 across the stacks, and v, which reduces to (slice + j) /
                    // slices, goes from 0 to 1 across the slices.
                    textureCoord[textureIndex++] = (float) phi / stackAngleRad;
                    textureCoord[textureIndex++] = (float) (slice + j) * sliceAngleStep / sliceAngleRad;

                    // Repeat the first and the last vertex of each slice as degenerate vertices.
                    if ((i == 0 && j == 0) || (i == stacks && j == 1)) {
                        // Copies the just-written vertex so its data appears twice in a row,
                        // keeping both write indices in step with numberOfVertices.
                        System.arraycopy(vertexCoord, vertexIndex - 3, vertexCoord, vertexIndex, 3);
                        vertexIndex += 3;
                        System.arraycopy(textureCoord, textureIndex - 2, textureCoord, textureIndex, 2);
                        textureIndex += 2;
                    }
                }
            }
        }
        SectorMesh.MeshPart[] meshPart = new SectorMesh.MeshPart[]{
                new SectorMesh.MeshPart(0, vertexCoord, textureCoord, 1)};

        return new SectorMesh(new SectorMesh.MeshGroup(meshPart), drawMode);
    }

    public final SectorMesh.MeshGroup mainGroup;
    public final SectorMesh.MeshGroup outlineGroup;
    public final int drawMode;
    public final boolean isSameGroup;

    public SectorMesh(SectorMesh.MeshGroup mainGroup, int drawMode) {
        this(mainGroup, mainGroup, drawMode);
    }

    public SectorMesh(SectorMesh.MeshGroup mainGroup, SectorMesh.MeshGroup outlineGroup, int drawMode) {
        this.mainGroup = mainGroup;
        this.outlineGroup = outlineGroup;
        this.drawMode = drawMode;
        // Reference comparison, so isSameGroup is true only when one group object is passed for
        // both, as the two-argument constructor does.
        isSameGroup = mainGroup == outlineGroup;
    }

    public static final class MeshPart {
        public final int index;
        public final float[] positions;
        public final float[] texCoords;
        public final int mode;

        public MeshPart(int index, float[] positions, float[] texCoords, int mode) {
            this.index = index;
            // Requires three floats per position and two per texture coordinate for the same
            // vertex count; long arithmetic keeps the products of large lengths from overflowing.
            Assertions.checkArgument(positions.length * 2L == texCoords.length * 3L);
            this.positions = positions;
            this.texCoords = texCoords;
            this.mode = mode;
        }

        // Returns the number of vertices in the part.
        public int vertexCount() {
            return positions.length / 3;
        }
    }

    public static final class MeshGroup {
        private final SectorMesh.MeshPart[] parts;

        public MeshGroup(SectorMesh.MeshPart... parts) {
            this.parts = parts;
        }

        public int size() {
            return parts.length;
        }

        // Returns the mesh part for the provided index.
        public SectorMesh.MeshPart get(int index) {
            return parts[index];
        }
    }
}
