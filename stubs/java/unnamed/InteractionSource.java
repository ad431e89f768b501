// Stand-in for foundation's InteractionSource: the interactions (press, focus, hover ...) going on now.
// InteractionSource <- MutableInteractionSource <- ElementPadding <- InputSource are its names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InteractionSource {
    /**
     * A plain list here, where Compose exposes interactions as a Flow.
     */
    public final List<Object> interactions = new ArrayList<>();

    public InteractionSource() {
    }
}
