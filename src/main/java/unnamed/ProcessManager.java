/*
 * Static helpers for a child process: tryExit waits at most 500 ms and reports whether it has
 * ended, and forceKill calls destroyForcibly.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Ending the proxy's client process on API 26 and later. */
public final class ProcessManager {
    private ProcessManager() {
    }

    /** Waits up to 500 ms for the process to exit after destroy(); true when it has. */
    public static boolean tryExit(Process process) throws InterruptedException {
        return process.waitFor(500L, TimeUnit.MILLISECONDS);
    }

    public static void forceKill(Process process) {
        process.destroyForcibly();
    }
}
