package unnamed

/**
 * An immutable, 2D floating point dimensioned rectangle.
 */
class Rect2 constructor(
  /**
   * The left x position of the [Rect2].
   */
  val left: Double,

  /**
   * The top y position of the [Rect2].
   */
  val top: Double,

  /**
   * The width of the [Rect2].
   */
  val width: Double,

  /**
   * The height of the [Rect2].
   */
  val height: Double
)
