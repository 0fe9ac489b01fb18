/*
 * Contract for building a FitResult from position, size and rotation values, testing a FitResult,
 * and filling a rectangle at an animation fraction.
 */
package unnamed;

import android.graphics.RectF;

public interface ShapeTransformer {

	boolean contains(FitResult fitResult);

	void fill(RectF rectF, float animationFraction, FitResult fitResult);

	FitResult createShape(float x, float y, float width, float translationX, float translationY, float rotation, float yOffset);
}
