/*
 * Keeps a clip region for a shape that changes during a transition. updatePath computes the
 * current ShapeModel and builds an outline path over outBounds and an inner path over innerBounds.
 * On API 23 and above it also merges the two into clipPath. clip applies that region to a canvas
 * and must follow updatePath, since the paths start empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class ShapeClipper {

    public ShapeModel shapeState;

    public final Path clipPath = new Path();
    public final Path outlinePath = new Path();
    public final Path innerPath = new Path();
    public final ShapePathProvider pathMeasure = ShapePathProvider.getInstance();

    public void clip(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canvas.clipPath(clipPath);
        } else {
            // Without the combined path, clip to the outline and add the inner path as a union.
            canvas.clipPath(outlinePath);
            // Below API 23 the canvas clip itself forms the union, instead of Path.op.
            canvas.clipPath(innerPath, Region.Op.UNION);
        }
    }

    /**
     * The `updatePath` function updates the paths used for clipping based on the given parameters.
     */
    public void updatePath(
            float interpolation,
            ShapeModel shapeAppearance,
            ShapeModel previousShape,
            RectF bounds,
            RectF outBounds,
            RectF innerBounds,
            ContainerTransform.ProgressRange spec) {
        shapeState =
                TransitionHelper.lerp(
                        shapeAppearance,
                        previousShape,
                        bounds,
                        innerBounds,
                        spec.getStart(),
                        spec.getEnd(),
                        interpolation);

        pathMeasure.calculatePath(shapeState, 1, outBounds, outlinePath);
        pathMeasure.calculatePath(shapeState, 1, innerBounds, innerPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Path.op stores the union of the two paths in clipPath, replacing its earlier
            // contents. Below API 23 clipPath is never filled here, so getPath returns an empty
            // path there.
            clipPath.op(outlinePath, innerPath, Path.Op.UNION);
        }
    }

    public ShapeModel getShapeState() {
        return shapeState;
    }

    public Path getPath() {
        return clipPath;
    }
}
