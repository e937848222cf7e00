package app.strings4;

import static org.junit.Assert.assertEquals;

import java.util.List;

import layertree.Tree;
import org.junit.Test;

public class LayerNodeTest {

    /**
     * The node is put into tree.layersById so children can find it by parent id; every other
     * constructor argument stays fixed.
     */
    private static LayerNode layer(Tree tree, String name, long id, long parentId, int width, int height,
                                   List<?> masks, List<?> shapes) {
        LayerNode node = new LayerNode(shapes, tree, name, id, 0, parentId, null, masks, null, width, height,
                0xFF00FF00, 1f, 1f, 0, 0, null, null, List.of(), 0, null, true, null, null);
        tree.layersById.put(id, node);
        return node;
    }

    @Test
    public void describeGivesNameParentChainMasksBackgroundAndShapes() {
        Tree tree = new Tree();
        // Parent id 99 is never registered, so the parent chain ends at root.
        layer(tree, "root", 1, 99, 0, 0, List.of(), List.of());
        layer(tree, "mid", 2, 1, 0, 0, List.of(), List.of());
        LayerNode leaf = layer(tree, "leaf", 3, 2, 100, 50, List.of("m1", "m2"), List.of("circle", "square"));
        // The background line gives width x height, then the colour 0xFF00FF00 as eight hex
        // digits.
        assertEquals("> leaf\n\t\tParents: mid->root> \n> \tMasks: 2\n> \tBackground: 100x50 FF00FF00\n"
                + "> \tShapes:\n> \t\tcircle\n> \t\tsquare\n", leaf.describe("> "));
        // No parent, masks or shapes, and a zero height: only the name.
        assertEquals("flat\n", layer(tree, "flat", 4, 99, 100, 0, List.of(), List.of()).toString());
    }
}
