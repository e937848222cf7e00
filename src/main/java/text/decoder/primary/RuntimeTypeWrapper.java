package text.decoder.primary;

/**
 * Marks the reflective adapter, so a runtime-type lookup can tell it from an adapter registered
 * for the type.
 */
public interface RuntimeTypeWrapper {
}
