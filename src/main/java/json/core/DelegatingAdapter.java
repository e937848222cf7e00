package json.core;

import com.google.gson.TypeAdapter;

/**
 * An adapter that hands its work on to another adapter.
 */
public interface DelegatingAdapter {
    /**
     * May return the adapter itself; TypeAdapterWrapper stops unwrapping then.
     */
    TypeAdapter getDelegate();
}
