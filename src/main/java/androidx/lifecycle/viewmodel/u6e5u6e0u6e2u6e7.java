package androidx.lifecycle.viewmodel;

// Key seed read by StringDecoderGamma.
public class u6e5u6e0u6e2u6e7 {
    public static int _۟ۥ۠ۦۣ = 0;
}
