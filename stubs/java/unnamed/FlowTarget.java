// Stand-in for a flow-related value that a compiled suspend function keeps in its continuation
// across a suspension; the files only store it.
package unnamed;

public interface FlowTarget {
}
