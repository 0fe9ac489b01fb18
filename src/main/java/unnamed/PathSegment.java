package unnamed;

/**
 * Position of one indicator item, as SegmentUtils uses it: x1/y1 and x2/y2 are the item's left/top
 * and right/bottom, x3/y3 and x4/y4 those of its content.
 */
public class PathSegment {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float x3;
    public float y3;
    public float x4;
    public float y4;

    public float getWidth() {
        return x2 - x1;
    }
}
