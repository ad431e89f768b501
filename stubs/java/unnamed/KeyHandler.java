// Stand-in for kotlin's Function1 ((Int) -> Boolean) as MainActivity names the volume-key handler type.
package unnamed;

public interface KeyHandler extends Task {
}
