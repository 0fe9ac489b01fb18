/*
 * Builds a sphere or sphere segment as one buffer of positions and texture coordinates, wraps it
 * in a MeshGroup and holds it in SphereMesh with a mode value. createSphere walks latitude bands
 * and emits each band as a zigzag of vertex pairs, lower edge then upper edge. It repeats each
 * band's first and last vertex so the bands can sit back to back in one buffer. When only one
 * group is given, it serves as both mesh and secondaryMesh.
 */
package unnamed;

public final class SphereMesh {

    
    public static final class MeshBuffer {
        
        public final int type;
        
        public final float[] vertices;
        
        public final float[] texCoords;
        
        public final int index;

        public MeshBuffer(int type, float[] vertices, float[] texCoords, int index) {
            this.type = type;
            // Each vertex takes three position floats and two texture floats, so vertices.length *
            // 2 must equal texCoords.length * 3; long arithmetic keeps large arrays from
            // overflowing int.
            Checks.checkArgument(vertices.length * 2L == texCoords.length * 3L);
            this.vertices = vertices;
            this.texCoords = texCoords;
            this.index = index;
        }

        
        public int getVertexCount() {
            return vertices.length / 3;
        }

    }

    
    public static final class MeshGroup {

        public final MeshBuffer[] buffers;

        public MeshGroup(MeshBuffer... buffers) {
            this.buffers = buffers;
        }

        
        public MeshBuffer getBuffer(int index) {
            return buffers[index];
        }

        
        public int getBufferCount() {
            return buffers.length;
        }

    }

    
    public final MeshGroup mesh;
    
    public final MeshGroup secondaryMesh;
    
    public final boolean sharedMesh;
    
    public final int mode;

    
    public static SphereMesh createSphere(float radius, int verticalDivisions, int horizontalDivisions,
            float verticalFov, float horizontalFov, int mode) {
        Checks.checkArgument(radius > 0);
        Checks.checkArgument(verticalDivisions >= 1);
        Checks.checkArgument(horizontalDivisions >= 1);
        Checks.checkArgument(verticalFov > 0 && verticalFov <= 180);
        Checks.checkArgument(horizontalFov > 0 && horizontalFov <= 360);

        float verticalFovRads = (float) Math.toRadians(verticalFov);
        float horizontalFovRads = (float) Math.toRadians(horizontalFov);
        float iAngleStep = verticalFovRads / verticalDivisions;
        float jAngleStep = horizontalFovRads / horizontalDivisions;

        // Each band holds two vertices per column plus two repeated ends; 72 horizontal and 36
        // vertical divisions give (73 * 2 + 2) * 36 = 5328 vertices.
        int vertexCount = ((horizontalDivisions + 1) * 2 + 2) * verticalDivisions;
        float[] vertices = new float[vertexCount * 3];
        float[] texCoords = new float[vertexCount * 2];

        int vi = 0;
        int ti = 0;
        for (int i = 0; i < verticalDivisions; i++) {
            // Latitudes run from -verticalFov/2 to +verticalFov/2, so 180 degrees covers pole to
            // pole.
            float phi1 = i * iAngleStep - verticalFovRads / 2;
            float phi2 = (i + 1) * iAngleStep - verticalFovRads / 2;
            for (int j = 0; j < horizontalDivisions + 1; j++) {
                for (int k = 0; k < 2; k++) {
                    float phi = k == 0 ? phi1 : phi2;
                    float theta = j * jAngleStep;
                    // Azimuth is shifted by π - horizontalFov/2, so the middle of the span, theta
                    // = horizontalFov/2, lands at angle π, giving x = 0 and z = -radius *
                    // cos(phi).
                    vertices[vi++] = -(float) (radius * Math.sin(theta + (float) Math.PI - horizontalFovRads / 2)
                            * Math.cos(phi));
                    vertices[vi++] = (float) (radius * Math.sin(phi));
                    vertices[vi++] = (float) (radius * Math.cos(theta + (float) Math.PI - horizontalFovRads / 2)
                            * Math.cos(phi));
                    // u runs from 0 to 1 across the horizontal span, and v runs from 0 to 1 from
                    // the lowest to the highest latitude.
                    texCoords[ti++] = theta / horizontalFovRads;
                    texCoords[ti++] = (i + k) * iAngleStep / verticalFovRads;
                    // End vertex duplication in order to get two individual "strips" in the buffer.
                    if ((j == 0 && k == 0) || (j == horizontalDivisions && k == 1)) {
                        System.arraycopy(vertices, vi - 3, vertices, vi, 3);
                        vi += 3;
                        System.arraycopy(texCoords, ti - 2, texCoords, ti, 2);
                        ti += 2;
                    }
                }
            }
        }

        MeshBuffer buffer = new MeshBuffer(0, vertices, texCoords, 1);
        return new SphereMesh(new MeshGroup(buffer), mode);
    }

    
    public static SphereMesh createDefaultSphere(int mode) {
        // A full sphere of radius 50 with 5 degree steps in both directions.
        return createSphere(50, 36, 72, 180, 360, mode);
    }

    
    public SphereMesh(MeshGroup mesh, int mode) {
        this(mesh, mesh, mode);
    }

    
    public SphereMesh(MeshGroup mesh, MeshGroup secondaryMesh, int mode) {
        this.mesh = mesh;
        this.secondaryMesh = secondaryMesh;
        this.mode = mode;
        // sharedMesh compares references, so it is true for the one-group constructor and for two
        // arguments that are the same object.
        sharedMesh = mesh == secondaryMesh;
    }

}
