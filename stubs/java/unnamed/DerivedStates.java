// Stand-in for Compose's derivedStateOf(calculation); see EffectTask.
package unnamed;

public abstract class DerivedStates {
    public static EffectTask derivedStateOf(Object calculation) {
        return new EffectTask(calculation, null);
    }
}
