package androidx.constraintlayout.core.state;

import factory.ComponentFactory;

/**
 * Wraps a ComponentFactory.
 */
public final class ufeafufeb5u62aufedd_2 {
    public final ComponentFactory factory;

    public ufeafufeb5u62aufedd_2(ComponentFactory factory) {
        this.factory = factory;
    }
}
