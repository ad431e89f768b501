// Stand-in for Compose's SideEffect as ColorUtils names its host; see EffectUtils.
package unnamed;

public class Effects extends EffectUtils {
}
