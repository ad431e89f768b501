// Stand-in for kotlinx's list of platform exception handlers: the CoroutineExceptionHandler
// services on the class path (kotlinx-coroutines-android registers one).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlers {
    public static final List<ExceptionHandler> handlers;

    static {
        List<ExceptionHandler> list = new ArrayList<>();
        for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader())) {
            list.add(handler::handleException);
        }
        handlers = Collections.unmodifiableList(list);
    }

    private ExceptionHandlers() {
    }
}
