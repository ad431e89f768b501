/*
 * Runs one of three jobs chosen by kind. As a Runnable, kind 10 reads a generation from the
 * IntHolder in first and supervises the proxy client for it, kind 11 logs the output of the
 * Process in first, and other kinds do nothing. As a Function2, invoke stores value and velocity
 * in the AnimatedValue held in second and forwards both to the Function2 held in first. The
 * supervisor shares generation, lock, activeSession and supervising with Hysteria2Service, and
 * every check of generation before a write is made under lock.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

/**
 * Background work of the built-in proxy, by kind: 10 is the supervisor loop of one generation
 * (thread "hy2-supervisor"), 11 drains the client's output (thread "hy2-out"); 22 is the block
 * AnimationCoroutine.kt hands to animate(), which tracks each value in an AnimatedValue and
 * passes it on.
 */
public final class ProcessWorker implements Runnable, Function2<Object, Object, Object> {
    private static final String TAG = "hy2";

    private final Object first;
    private final Object second;
    private final int kind;

    public ProcessWorker(Object first, byte kind) {
        this(first, null, kind);
    }

    public ProcessWorker(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            supervise(((IntHolder) first).value);
        } else if (kind == 11) {
            drain((Process) first);
        }
    }

    /**
     * Keeps the client running while the proxy is on and this generation is current: a client
     * that exits or never comes up sets Failed and is started again after a back-off that grows
     * to 30 s. With no node to dial there is nothing to retry.
     */
    private static void supervise(int generation) {
        int failures = 0;
        // The loop ends as soon as a newer generation starts or the proxy is disabled, so an older
        // supervisor stops retrying on its own.
        while (generation == Hysteria2Service.generation && Hysteria2Service.isEnabled()) {
            Hysteria2Node node = Hysteria2Service.currentNode();
            boolean ran = false;
            if (node != null) {
                try {
                    ran = Hysteria2Service.launchProcess(node, generation);
                } catch (Throwable e) {
                    Log.w(TAG, "client start failed", e);
                }
            }
            synchronized (Hysteria2Service.lock) {
                // A newer generation owns the shared state, so this supervisor leaves without
                // touching activeSession or supervising.
                if (generation != Hysteria2Service.generation) {
                    return;
                }
                Hysteria2Service.activeSession = null;
                Hysteria2Service.lock.notifyAll();
            }
            Hysteria2Service.stateFlow.setValue(null, ProxyState.Failed);
            if (node == null) {
                break;
            }
            // A start that launchProcess reports as true resets the count to 1; a false result or
            // a throw adds one.
            failures = ran ? 1 : failures + 1;
            try {
                // Back-off: failures 1, 2, 3 and 4 wait 2, 4, 8 and 16 s; from 5 on the shift
                // stays at 5, giving 32 s, which is capped to 30 s.
                Thread.sleep(Math.min(30000L, 1000L << Math.min(failures, 5)));
            } catch (InterruptedException e) {
                break;
            }
        }
        synchronized (Hysteria2Service.lock) {
            // Only the current generation's supervisor clears the flag, so a stale one never marks
            // a newer supervisor as gone.
            if (generation == Hysteria2Service.generation) {
                Hysteria2Service.supervising = false;
            }
        }
    }

    /** Reads the client's output until it exits, so its pipe never fills; lines go to the log. */
    private static void drain(Process process) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Log.w(TAG, line);
            }
        } catch (IOException e) {
            // The stream closes when the process is destroyed.
        }
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        AnimatedValue item = (AnimatedValue) second;
        item.value = value;
        item.velocity = ((Number) velocity).floatValue();
        return ((Function2) first).invoke(value, velocity);
    }
}
