package shared;

import java.util.HashMap;

public final class SharedState {
    public static HashMap entries = new HashMap();
}
