/*
 * Collects a set of collaborators and fixed settings into one holder object, all set in the
 * constructor. Five collaborators are wrapped in IndexedHolder objects tagged with numbers. The
 * Looper is taken from the calling thread. Delays, pool, policy and attributes come from fixed
 * defaults. Callers read the public fields directly, and only keepAlive can change after
 * construction.
 */
package app.util2;

import android.content.Context;
import android.os.Looper;

public final class QueueConfig {
    public final policy.Policy backoffPolicy;
    public final common.Pool connectionPool;
    public final Attributes attributes;
    public final TabEvent delays;
    public final Context context;
    public final com.app.music.fragment.IndexedHolder popupControllerHolder;
    public final com.app.music.fragment.IndexedHolder loadControllerHolder;
    public final long maxDelayMs;
    public final long initialDelayMs;
    public final Looper looper;
    public final com.app.music.fragment.IndexedHolder meterHolder;
    public final com.app.music.fragment.IndexedHolder collectorHolder;
    public final com.app.music.fragment.IndexedHolder selectorHolder;

    /**
     * The constructor sets every field except keepAlive, and the five stored collaborators are
     * reachable only through their numbered holders, not as plain fields.
     */
    public QueueConfig(final Context context,
                       final PopupController popupController, final factory.ComponentFactory componentFactory,
                       final selector.Selector selector, final LoadController loadController,
                       final meter.Meter meter, final collector.Collector collector) {
        // The holders are numbered 6 through 10, one per collaborator. Number 7 goes to
        // selectorHolder and 8 to loadControllerHolder.
        this.popupControllerHolder = new com.app.music.fragment.IndexedHolder(6, popupController);
        new androidx.constraintlayout.core.state.ComponentFactoryHolder(componentFactory);
        this.selectorHolder = new com.app.music.fragment.IndexedHolder(7, selector);
        this.loadControllerHolder = new com.app.music.fragment.IndexedHolder(8, loadController);
        this.meterHolder = new com.app.music.fragment.IndexedHolder(9, meter);
        this.collectorHolder = new com.app.music.fragment.IndexedHolder(10, collector);
        this.context = context;
        // 当前线程没有 Looper 时使用主线程的 Looper
        Looper looper = Looper.myLooper();
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        this.backoffPolicy = policy.Policy.DEFAULT;
        this.threadCount = 1;
        this.enabled = true;
        this.attributes = Attributes.DEFAULT;
        // The delay pair passes 20 and 500 through common.Times.convert before building the
        // TabEvent, whereas maxDelayMs below keeps 500 unconverted.
        long baseDelay = common.Times.convert(20L);
        long maxDelay = common.Times.convert(500L);
        this.delays = new TabEvent(baseDelay, maxDelay);
        this.connectionPool = common.Pool.DEFAULT;
        this.maxDelayMs = 500L;
        this.initialDelayMs = 2000L;
        this.retryEnabled = true;
    }

    /**
     * These three are declared after the constructor, but being final each is assigned exactly
     * once there: threadCount is always 1, and enabled and retryEnabled are always true.
     */
    public final int threadCount;
    public final boolean enabled;
    public final boolean retryEnabled;
    /**
     * The constructor never sets this field, so it starts false and is the one field callers can
     * change afterwards.
     */
    public boolean keepAlive;
}
