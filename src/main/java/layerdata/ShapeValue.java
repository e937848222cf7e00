package layerdata;

/**
 * A layer's shape.
 */
public final class ShapeValue {
}
