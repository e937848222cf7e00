package bitmap;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Scales the bitmap to fit its target, keeping its proportions.
 */
public final class ScaleTransformation extends FitCenter {
}
