// Stand-in for kotlinx's SelectInstance as a receive registers in it: the result, or the segment
// and cell where the receive waits.
package unnamed;

public class SelectState {
    public Object result;
    public Object segment;
    public int index;
}
