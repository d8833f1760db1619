package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's PathBuilder, which needs ui-graphics: records each node as SVG path text,
 * "M1.0,2.0" for moveTo, "L" for lineTo, "l" for lineToRelative and "Z" for close.
 */
public final class PathBuilder {

    private final List<String> nodes = new ArrayList<>();

    public PathBuilder moveTo(float x, float y) {
        nodes.add("M" + x + "," + y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add("L" + x + "," + y);
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add("l" + dx + "," + dy);
        return this;
    }

    public PathBuilder close() {
        nodes.add("Z");
        return this;
    }

    /**
     * Nodes are text here, unlike Compose, whose getNodes returns PathNode objects.
     */
    public List<String> getNodes() {
        return nodes;
    }
}
