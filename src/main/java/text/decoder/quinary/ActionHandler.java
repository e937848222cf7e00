package text.decoder.quinary;

import app.codec.data.Payload;

/**
 * Receives what an ActionDispatcher dispatches.
 */
public interface ActionHandler {
    /**
     * The dispatcher picks which of the two methods receives a given pair.
     */
    void dispatchTarget(Target target, Payload argument);

    void dispatchArgument(Target target, Payload argument);
}
