package androidx.lifecycle;

import android.os.Handler;

/**
 * Posts lifecycle events to the front of the handler's queue. A still pending event is run
 * before a new one is queued, so each event is delivered exactly once.
 */
public class a0_2 {
    public final n_2 a;

    public final Handler b;

    public a_2 c;

    public a0_2(m_2 provider) {
        this.a = new n_2(provider);
        // Binds to the calling thread's Looper, so build this on a thread that has one.
        b = new Handler();
    }

    public final void a(h_2.b_2 event) {
        if (c != null) {
            // Flushed now, or else the new front-posted event would run ahead of it.
            c.run();
        }
        c = new a_2(a, event);
        b.postAtFrontOfQueue(c);
    }

    public static class a_2 implements Runnable {
        public final n_2 o;
        public final h_2.b_2 p;
        public boolean q = false;

        public a_2(n_2 registry,
                   h_2.b_2 event) {
            this.o = registry;
            this.p = event;
        }

        @Override
        public void run() {
            if (!q) {
                o.f(p);
                q = true;
            }
        }
    }
}
