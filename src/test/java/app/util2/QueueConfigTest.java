package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import collector.Collector;
import com.app.music.fragment.IndexedHolder;
import factory.ComponentFactory;
import meter.Meter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import selector.Selector;

@RunWith(RobolectricTestRunner.class)
public class QueueConfigTest {
    private final PopupController popup = new PopupController();
    private final Selector selector = new Selector();
    private final LoadController load = new LoadController();
    private final Meter meter = new Meter();
    private final Collector collector = new Collector();

    private QueueConfig build() {
        return new QueueConfig(RuntimeEnvironment.getApplication(), popup, new ComponentFactory(), selector, load,
                meter, collector);
    }

    private static void assertHolder(int index, Object value, IndexedHolder holder) {
        assertEquals(index, holder.index);
        assertSame(value, holder.value);
    }

    @Test
    public void constructorSetsTheDefaults() throws Exception {
        QueueConfig config = build();
        assertHolder(6, popup, config.requestQueue);
        assertHolder(7, selector, config.auxiliaryQueue);
        assertHolder(8, load, config.cacheQueue);
        assertHolder(9, meter, config.bundle);
        assertHolder(10, collector, config.backoffMs);
        assertSame(RuntimeEnvironment.getApplication(), config.context);
        assertSame(policy.Policy.DEFAULT, config.backoffPolicy);
        assertSame(common.Pool.DEFAULT, config.connectionPool);
        assertSame(Attributes.DEFAULT, config.priority);
        assertEquals(20_000L, config.listener.baseDelay);
        assertEquals(500_000L, config.listener.maxDelay);
        assertEquals(500L, config.maxDelayMs);
        assertEquals(2000L, config.initialDelayMs);
        assertEquals(1, config.threadCount);
        assertTrue(config.enabled && config.retryEnabled);
        assertFalse(config.keepAlive);

        // The current thread's Looper is taken, else the main one.
        Object[] seen = new Object[3];
        Thread plain = new Thread(() -> seen[0] = build().retryQueue);
        Thread looping = new Thread(() -> {
            Looper.prepare();
            seen[1] = Looper.myLooper();
            seen[2] = build().retryQueue;
        });
        plain.start();
        plain.join();
        looping.start();
        looping.join();
        assertSame(Looper.getMainLooper(), seen[0]);
        assertSame(seen[1], seen[2]);
        assertTrue(seen[1] != null && seen[1] != Looper.getMainLooper());
    }
}
