package layerdata;

/**
 * A layer's style.
 */
public final class StyleValue {
}
