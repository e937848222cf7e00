/*
 * Holds the fixed description of one layer (its size, scale, offset, background, shapes, masks and
 * links) and renders it as readable text. The parent chain is not stored directly: describe
 * resolves it on demand, step by step, by looking up parentId in the owning tree's layersById map.
 * toString delegates to describe with no prefix, so both give the same report.
 */
package app.strings4;

import com.app.music.notification.NotificationInfo;
import com.app.pjpjrjjs24.Style;
import app.strings.one.BackgroundValue;

import java.util.List;
import java.util.Locale;

import layerdata.ShapeValue;
import layerdata.StyleValue;
import layerdata.TypeValue;
import layertree.Tree;

/**
 * Represents a single layer with its shapes, masks and parent chain
 */
public final class LayerNode {
    public final TypeValue type;
    public final String name;
    public final float scaleX;
    public final float scaleY;
    public final int offsetX;
    public final int offsetY;
    // Background color
    public final int color;
    // Background width
    public final int width;
    // Background height
    public final int height;
    public final BackgroundValue background;
    /**
     * Tree whose layersById map turns parentId values into LayerNode instances while building the
     * parent chain.
     */
    public final Tree owner;
    // The layer's parent id
    public final long parentId;
    // The layer's identifier
    public final long id;
    public final int index;
    public final String label;
    // The layer's visibility status
    public final boolean visible;
    // All the shapes within this layer
    public final List shapes;
    public final List children;
    public final ShapeValue shape;
    public final List masks;
    public final Style group;
    public final StyleValue style;
    public final NotificationInfo notification;
    public final int flags;

    /**
     * Assigns every argument directly with no checks or copies, so lists passed in stay shared
     * with the caller; shapes, masks and tree must be non-null for describe to work.
     */
    public LayerNode(List shapes, Tree tree, String name, long id, int index, long parentId,
                     String label, List masks, TypeValue type, int width, int height, int color, float scaleX,
                     float scaleY, int offsetX, int offsetY, ShapeValue shape, Style group, List children, int flags, StyleValue style, boolean visible, NotificationInfo notification, BackgroundValue background) {
        this.shapes = shapes;
        this.owner = tree;
        this.name = name;
        this.id = id;
        this.index = index;
        this.parentId = parentId;
        this.label = label;
        this.masks = masks;
        this.type = type;
        this.width = width;
        this.height = height;
        this.color = color;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.group = group;
        this.children = children;
        this.flags = flags;
        this.style = style;
        this.visible = visible;
        this.notification = notification;
        this.background = background;
    }

    @Override
    public final String toString() {
        return describe("");
    }

    public final String describe(String prefix) {
        StringBuilder sb = new StringBuilder().append(prefix);
        sb.append(this.name);
        sb.append("\n");
        Tree tree = this.owner;
        // A null lookup ends the chain, and the walk relies on parent ids never forming a cycle,
        // or it keeps looping; for parents Group then Root it writes "Parents: Group->Root".
        LayerNode parent = (LayerNode) tree.layersById.get(this.parentId);
        if (parent != null) {
            sb.append("\t\tParents: ");
            sb.append(parent.name);
            parent = (LayerNode) tree.layersById.get(parent.parentId);
            while (parent != null) {
                sb.append("->");
                sb.append(parent.name);
                parent = (LayerNode) tree.layersById.get(parent.parentId);
            }
            sb.append(prefix);
            sb.append("\n");
        }
        if (!this.masks.isEmpty()) {
            sb.append(prefix);
            sb.append("\tMasks: ");
            sb.append(this.masks.size());
            sb.append("\n");
        }
        // The background line appears only when both sizes are non-zero; Locale.US keeps the
        // digits ASCII, and 640, 480 with color 0xFF336699 print "640x480 FF336699".
        if (!(this.width == 0 || this.height == 0)) {
            sb.append(prefix);
            sb.append("\tBackground: ");
            sb.append(String.format(Locale.US, "%dx%d %X\n", this.width, this.height, this.color));
        }
        if (!this.shapes.isEmpty()) {
            sb.append(prefix);
            sb.append("\tShapes:\n");
            // Each shape is printed through its own toString, one per line under the prefix.
            for (Object shape : this.shapes) {
                sb.append(prefix);
                sb.append("\t\t");
                sb.append(shape);
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
