// Stand-in for Compose's LaunchedEffectImpl as ReaderUiUtils names it; see LaunchedTask.
package unnamed;

public class EffectRunner extends LaunchedTask {
    public EffectRunner(Object context, Object block) {
        super(context, block);
    }
}
