package layertree;

import java.util.HashMap;
import java.util.Map;

/**
 * A tree of layers, each found by its long id.
 */
public final class Tree {
    /**
     * Keys are boxed Long ids. A lookup with an int key misses, since Integer never equals Long.
     */
    public final Map<Long, Object> layersById = new HashMap<>();
}
