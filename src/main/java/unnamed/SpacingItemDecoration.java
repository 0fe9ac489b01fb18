/*
 * Passes span count, spacing and edge unchanged to GridSpacingItemDecoration.
 */
package unnamed;

/**
 * 发布页图片网格的间距
 */
public class SpacingItemDecoration extends GridSpacingItemDecoration {
    public SpacingItemDecoration(int spanCount, int spacing, int edge) {
        super(spanCount, spacing, edge);
    }
}
