/*
 * A tree node type whose default value is the shared empty-value instance unless an implementer
 * overrides it.
 */
package unnamed;

public interface ColorSource extends TreeNode {

    default CommonUtils defaultValue() {
        return EmptyValue.instance;
    }
}
