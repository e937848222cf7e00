package playback;

// Key seed read by ArchiveCodec.
public class VideoKeys {
    /**
     * Not final: its value at the time of reading is what counts.
     */
    public static int mask = 0;
}
