// Stand-in for Compose's () -> LayoutNode constructor reference: makes a LayoutTreeNode in the context
// of the composition being run (a kotlin Function0, as Composer.createNode takes).
package unnamed;

import kotlin.jvm.functions.Function0;

public class NodeFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new LayoutTreeNode(LayoutTreeNode.currentContext());
    }
}
