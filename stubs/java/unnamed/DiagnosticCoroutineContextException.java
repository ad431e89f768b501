// Stand-in for kotlinx's DiagnosticCoroutineContextException: attached as a suppressed exception,
// it names the context a coroutine failed in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DiagnosticCoroutineContextException extends RuntimeException {
    public final transient CoroutineContext context;

    public DiagnosticCoroutineContextException(CoroutineContext context) {
        // kotlinx leaves the message null and gives the context only through getLocalizedMessage.
        super(String.valueOf(context));
        this.context = context;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
