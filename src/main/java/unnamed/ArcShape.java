/*
 * Resets the path builder at the point (0, radius·scale), then draws a line to the point on that
 * circle lying startDegrees from the y-axis.
 */
package unnamed;

public class ArcShape extends ShapeBase {

    public float _arc = -1;


    @Override
    public void applyToPath(PathBuilder b, float startDegrees, float scale, float radius) {
        b.reset(0, radius * scale, 180, 180 - startDegrees);

        // sin(90° − a) equals cos(a), so (x1, y1) lies on the circle of radius radius·scale; for
        // startDegrees 90, x1 is radius·scale and y1 is about 0.
        final float x1 = (float) (Math.sin(Math.toRadians(startDegrees)) * radius * scale);
        final float y1 = (float) (Math.sin(Math.toRadians(90 - startDegrees)) * radius * scale);
        b.lineTo(x1, y1);
    }
}
