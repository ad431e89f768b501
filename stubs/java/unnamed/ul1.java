// Stand-in for an argument with a value a (unidentified).
package unnamed;

public class ul1 {
    public Object a;
}
