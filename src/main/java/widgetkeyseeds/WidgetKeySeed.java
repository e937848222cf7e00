package widgetkeyseeds;

// Key seed read by WidgetStringDecoderAlt.
public class WidgetKeySeed {
    /**
     * Not final, and separate from the WidgetKeySeed in floatingactionbutton.
     */
    public static int SEED = 0;
}
