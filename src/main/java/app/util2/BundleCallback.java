/*
 * Declares a callback that turns a Bundle payload into a BundleEntry.
 */
package app.util2;

import android.os.Bundle;

public interface BundleCallback {
    BundleEntry handleBundle(Bundle payload);
}
