package bitmap;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The downsample strategy that the announcement image is loaded with.
 */
public final class ScaleStrategy {
    /**
     * Points to Glide's own default strategy, so it follows Glide's behaviour.
     */
    public static final DownsampleStrategy DEFAULT = DownsampleStrategy.DEFAULT;
}
