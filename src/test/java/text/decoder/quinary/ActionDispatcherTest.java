package text.decoder.quinary;

import static org.junit.Assert.assertEquals;

import app.codec.data.Payload;
import org.junit.Test;

public class ActionDispatcherTest {

    @Test
    public void typeZeroDispatchesTargetOthersArgument() {
        Target target = new Target();
        Payload payload = new Payload();
        StringBuilder calls = new StringBuilder();
        ActionHandler handler = new ActionHandler() {
            @Override
            public void dispatchTarget(Target t, Payload p) {
                // Identity checks show the dispatcher passes on its own target and payload.
                calls.append(t == target && p == payload ? "target;" : "wrong;");
            }

            @Override
            public void dispatchArgument(Target t, Payload p) {
                calls.append(t == target && p == payload ? "argument;" : "wrong;");
            }
        };
        // Type 0 must reach dispatchTarget and type 3 dispatchArgument. The expected string also
        // proves exactly one call per invoke, in order.
        new ActionDispatcher(target, payload, 0).invoke(handler);
        new ActionDispatcher(target, payload, 3).invoke(handler);
        assertEquals("target;argument;", calls.toString());
    }
}
