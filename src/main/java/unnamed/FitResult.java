package unnamed;

/**
 * Result that ShapeTransformer.createShape builds and contains and fill take. ShapeTransformer
 * reads none of its members.
 */
public class FitResult {
}
