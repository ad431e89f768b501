package unnamed;

public interface ColorSource extends BaseNode {

    /**
     * By default every source returns the same shared EmptyValue instance.
     */
    default CommonUtils defaultValue() {
        return EmptyValue.instance;
    }
}
