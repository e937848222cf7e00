package layerdata;

/**
 * A layer's type.
 */
public final class TypeValue {
}
