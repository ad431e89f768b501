// Stand-in for the AndroidView binding state of a host view: the view, the update block and the block
// posted eagerly.
package unnamed;

import android.view.View;

public final class ViewBindingState {
    public final View view;
    public Object update;
    public final Object eagerPost;

    public ViewBindingState(View view, Object update, Object eagerPost) {
        this.view = view;
        this.update = update;
        this.eagerPost = eagerPost;
    }
}
