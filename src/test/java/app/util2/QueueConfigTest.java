package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.app.music.fragment.IndexedHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QueueConfigTest {
    /**
     * Order matches the holders checked below: holder i must hold parts[i].
     */
    private final Object[] parts = {new PopupController(), new selector.Selector(), new LoadController(),
            new meter.Meter(), new collector.Collector()};

    private QueueConfig build() {
        return new QueueConfig(RuntimeEnvironment.getApplication(), (PopupController) parts[0],
                new factory.ComponentFactory(), (selector.Selector) parts[1], (LoadController) parts[2],
                (meter.Meter) parts[3], (collector.Collector) parts[4]);
    }

    @Test
    public void constructorSetsTheDefaults() throws Exception {
        QueueConfig config = build();
        IndexedHolder[] holders = {config.popupControllerHolder, config.selectorHolder,
                config.loadControllerHolder, config.meterHolder, config.collectorHolder};
        // Indexes run 6 to 10, popup controller first, and each holder keeps the very instance
        // passed in.
        for (int i = 0; i < 5; i++) {
            assertEquals(6 + i, holders[i].index);
            assertSame(parts[i], holders[i].value);
        }
        assertSame(policy.Policy.DEFAULT, config.backoffPolicy);
        assertSame(common.Pool.DEFAULT, config.connectionPool);
        assertSame(Attributes.DEFAULT, config.attributes);
        assertEquals(20_000L, config.delays.baseDelay);
        assertEquals(500_000L, config.delays.maxDelay);
        assertEquals("500 2000 1 true true false", config.maxDelayMs + " " + config.initialDelayMs + " "
                + config.threadCount + " " + config.enabled + " " + config.retryEnabled + " " + config.keepAlive);

        // The current thread's Looper is taken, else the main one.
        Looper[] seen = new Looper[3];
        // A plain new thread has no Looper, so build must fall back to the main one.
        Thread plain = new Thread(() -> seen[0] = build().looper);
        Thread looping = new Thread(() -> {
            // Gives this thread its own Looper, which build must pick over the main one.
            Looper.prepare();
            seen[1] = Looper.myLooper();
            seen[2] = build().looper;
        });
        plain.start();
        looping.start();
        // Both joins come before the asserts, so the writes into seen are visible here.
        plain.join();
        looping.join();
        assertSame(Looper.getMainLooper(), seen[0]);
        // Checks that the thread's Looper differs from the main one; otherwise the next assert
        // would prove nothing.
        assertNotSame(Looper.getMainLooper(), seen[1]);
        assertSame(seen[1], seen[2]);
    }
}
