// Stand-in for the value type of the TypeOverride annotation (no file gives it a value).
package unnamed;

public enum OverrideTarget {
}
