package androidx.constraintlayout.core.state;

import factory.ComponentFactory;

/**
 * Wraps a ComponentFactory.
 */
public final class ComponentFactoryHolder {
    /**
     * Final, so the wrapped factory is fixed when the holder is built.
     */
    public final ComponentFactory factory;

    public ComponentFactoryHolder(ComponentFactory factory) {
        this.factory = factory;
    }
}
