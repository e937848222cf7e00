package xyz.doikki.videoplayer.player;

// Key seed read by HexXorStreamDecoder.
public class u6e5u6e4u6e3u6e0 {
    public static int _ۣ۟ۧۡ = 0;
}
