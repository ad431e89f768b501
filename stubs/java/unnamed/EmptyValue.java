// Stand-in for Compose's EmptyMap of modifier locals: accepts no request.
package unnamed;

public final class EmptyValue extends CommonUtils {
    public static final EmptyValue instance = new EmptyValue();

    private EmptyValue() {
    }
}
