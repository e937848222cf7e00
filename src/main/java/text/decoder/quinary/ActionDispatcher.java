package text.decoder.quinary;

import app.codec.data.Payload;
import app.codec.net.Invocable;

/**
 * Holds a target and its payload and picks which handler method receives them.
 */
public final class ActionDispatcher implements Invocable {

    public final int type;
    public final Target target;
    public final Payload argument;

    public ActionDispatcher(final Target target, final Payload argument, final int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * handler must be an ActionHandler or the cast throws ClassCastException. A type of 0
     * goes to dispatchTarget and every other value goes to dispatchArgument.
     */
    @Override
    public final void invoke(final Object handler) {
        switch (type) {
            case 0:
                ((ActionHandler) handler).dispatchTarget(target, argument);
                break;
            default:
                ((ActionHandler) handler).dispatchArgument(target, argument);
        }
    }
}
