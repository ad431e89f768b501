/*
 * A cancellation exception that carries the collector it was built with and records no stack
 * trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient FlowCollector2 collector;

    public AbortFlowException(FlowCollector2 owner) {
        super("Flow was aborted, no more elements needed");
        this.collector = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace keeps each throw cheap; the message alone tells that no more elements
        // were needed.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
