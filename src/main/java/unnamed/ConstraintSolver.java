/*
 * Computes one position value for a layout node along one axis by walking chains of anchor
 * dependents and summing margins and sizes. A solver is built around an anchor node, and
 * computeOffset works only from that node; addNode records further nodes and moves currentNode.
 * findMinPosition and findMaxPosition recurse through other nodes' anchors and stop at anchors
 * owned by a RootNode. A static counter gives each instance a sequential index.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintSolver {
    //内部统计
    public static int instanceCounter = 0;
    /**
     * Copied from the static instanceCounter at construction, so instances are numbered 0, 1, 2 in
     * creation order.
     */
    public int instanceIndex = 0;

    public int visitCount = 0;
    public int priority;
    public boolean solved = false;
    /**
     * The node computeOffset solves for; it is set only by the constructor, and addNode does not
     * change it.
     */
    public LayoutNode anchorNode = null;
    //当前节点
    public LayoutNode currentNode = null;

    public ArrayList<LayoutNode> nodes = new ArrayList<>();

    public ConstraintSolver(LayoutNode node, int priority) {
        instanceIndex = instanceCounter;
        instanceCounter++;

        this.anchorNode = node;
        this.currentNode = node;
        this.priority = priority;
    }

    /**
     * Adds the node to the list and makes it currentNode; anchorNode is left as it was.
     */
    public void addNode(LayoutNode node) {
        nodes.add(node);
        currentNode = node;
    }

    /**
     * Type 0 selects the horizontal axis and any other value selects the vertical one. The result
     * is 0 when the anchor node does not belong to that axis: a Guideline must have that
     * orientation, and other nodes must be HorizontalNode for type 0 or VerticalNode otherwise.
     */
    public long computeOffset(LayoutContext context, int type) {
        // get solvable anchor node
        LayoutNode node = anchorNode;
        if (node instanceof Guideline) {
            if (((Guideline) node).orientation != type) {
                return 0;
            }
        } else if (type == 0) {
            if (!(node instanceof HorizontalNode)) {
                return 0;
            }
        } else if (!(node instanceof VerticalNode)) {
            return 0;
        }

        // get root anchors
        Anchor rootLeft = type == 0 ? context.horizontal.left : context.vertical.left;
        Anchor rootRight = type == 0 ? context.horizontal.right : context.vertical.right;

        // is dependency on root anchors?
        boolean dependToRootHorizontalStart = node.left.targets.contains(rootLeft);
        boolean dependToRootHorizontalEnd = node.right.targets.contains(rootRight);

        // get node size
        long size = node.getSize();

        long minPos = 0;
        long maxPos = 0;

        // Both sides are attached to the root, so the free space on each side is measured and then
        // split again by the widget's bias.
        if (dependToRootHorizontalStart && dependToRootHorizontalEnd) {
            maxPos = findMaxPosition(node.left, maxPos);
            minPos = findMinPosition(node.right, minPos);

            //位置相关
            long spaceLeft = maxPos - size;
            spaceLeft = spaceLeft >= -node.right.margin ? spaceLeft + node.right.margin : spaceLeft;
            long spaceRight = -minPos - size - node.left.margin;
            spaceRight = spaceRight >= node.left.margin ? spaceRight - node.left.margin : spaceRight;

            // 按权重分配剩余空间, 权重不大于0时不分配
            long spaceTotal = 0;
            float variableWeight = node.widget.getBias(type);
            // When the bias is 0 or less, spaceTotal stays 0 and both sides round to 0, so the
            // result is just size + left margin - right margin.
            if (variableWeight > 0) {
                spaceTotal = (long) ((spaceLeft / (1 - variableWeight)) + (spaceRight / variableWeight));
            }
            // Casting to long truncates, so adding 0.5 rounds non-negative values to the nearest
            // whole number.
            spaceLeft = (long) (spaceTotal * (1 - variableWeight) + 0.5f);
            spaceRight = (long) (variableWeight * spaceTotal + 0.5f);

            //约束布局计算得到值
            long vX1 = size + spaceLeft + spaceRight + node.left.margin;
            long vX2 = vX1 - node.right.margin;
            return vX2;
        } else if (dependToRootHorizontalStart) {
            //仅针对左侧修改
            minPos = findMaxPosition(node.left, node.left.margin);
            maxPos = Math.max(minPos, node.left.margin + size);
            return maxPos;
        } else if (dependToRootHorizontalEnd) {
            //仅针对右侧修改
            maxPos = -findMinPosition(node.right, node.right.margin);
            minPos = Math.max(maxPos, -node.right.margin + size);
            return minPos;
        } else {
            //无约束
            return node.left.margin + node.getSize() - node.right.margin;
        }
    }


    //沿依赖链查询最小位置
    public final long findMinPosition(Anchor position, long margin) {
        // The result is at most the incoming margin, because every candidate is folded in with
        // Math.min. Dependents owned by the same node are skipped. Starting from a node's right
        // anchor, the walk also crosses to that node's left anchor, taking off the node size, and
        // considers the margin minus the size and the left margin.
        LayoutNode node = position.owner;
        if (node instanceof RootNode) {
            return margin;
        }
        long minPosition = margin;
        int count = position.dependents.size();
        for (int i = 0; i < count; i++) {
            Dependency dependency = position.dependents.get(i);
            if (dependency instanceof Anchor) {
                Anchor dependencyNode = (Anchor) dependency;
                if (dependencyNode.owner != node) {
                    minPosition = Math.min(minPosition, findMinPosition(dependencyNode, dependencyNode.margin + margin));
                }
            }
        }
        if (position == node.right) {
            minPosition = Math.min(minPosition, findMinPosition(node.left, margin - node.getSize()));
            minPosition = Math.min(minPosition, margin - node.getSize() - node.left.margin);
        }
        return minPosition;
    }

    //沿依赖链计算最大位置
    public final long findMaxPosition(Anchor position, long margin) {
        // This mirrors findMinPosition with Math.max, so the result is at least the incoming
        // margin. Starting from a left anchor, the walk crosses to the right anchor, adding the
        // node size, and also considers the margin plus the size minus the right margin.
        LayoutNode node = position.owner;
        if (node instanceof RootNode) {
            return margin;
        }
        int count = position.dependents.size();
        long maxPosition = margin;
        for (int i = 0; i < count; i++) {
            Dependency dependency = position.dependents.get(i);
            if (dependency instanceof Anchor) {
                Anchor dependencyNode = (Anchor) dependency;
                if (dependencyNode.owner != node) {
                    maxPosition = Math.max(maxPosition, findMaxPosition(dependencyNode, dependencyNode.margin + margin));
                }
            }
        }
        if (position == node.left) {
            maxPosition = Math.max(maxPosition, findMaxPosition(node.right, margin + node.getSize()));
            maxPosition = Math.max(maxPosition, margin + node.getSize() - node.right.margin);
        }
        return maxPosition;
    }
}
