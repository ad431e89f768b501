// Stand-in for Compose text input TextInputSession: the service it belongs to (whose current
// session it may no longer be) and the platform input it reports layout to. Text fields here are
// EditTexts, which talk to the keyboard themselves, so layout reports are dropped.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InputSession {
    public final Service service;
    public final Platform platformService;

    public InputSession(Service service, Platform platformService) {
        this.service = service;
        this.platformService = platformService;
    }

    /** The TextInputService: which session is current. */
    public static final class Service {
        public final AtomicReference<InputSession> currentSession = new AtomicReference<>();
    }

    /** The PlatformTextInputService. */
    public static class Platform {
        public void updateLayout(Object value, Object offsetMapping, Object layoutResult, Object toRoot,
                Rect2 innerTextFieldBounds, Rect2 decorationBoxBounds) {
        }
    }
}
