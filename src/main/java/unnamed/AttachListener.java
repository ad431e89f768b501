/*
 * Reacts to a view's attach and detach through one class whose behaviour is picked by the kind
 * byte, with the target cast to the type that kind expects. Kind 0 keeps a holder's component
 * callbacks registered on the application context only while the view is attached, using the
 * holder's flag so each register is paired with one unregister. Kind 1 disposes a host view on
 * detach unless a pooling-container ancestor is found. Any other kind, on detach, stops listening
 * and cancels a coroutine job.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import dev.bridavex.manhua.R;

import java.util.Iterator;
import kotlinx.coroutines.Job;

public final class AttachListener implements View.OnAttachStateChangeListener {

    /**
     * Selects the branch in both callbacks; it must agree with the runtime type of target, because
     * the casts are unchecked.
     */
    public final byte kind;
    /**
     * A callbacks holder for kind 0, a host view for kind 1, and a Job for any other kind.
     */
    public final Object target;

    public AttachListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                CallbacksHolder holder = (CallbacksHolder) this.target;
                Context context = view.getContext();
                // The registered flag makes repeated attach events register the callbacks only
                // once; detach clears it so a later attach can register again.
                if (!holder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CallbacksHolder holder = (CallbacksHolder) target;
                Context context = view.getContext();
                if (holder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                }
                return;
            case 1:
                // Kind 1 does nothing on attach; only detach can dispose the host view.
                HostView hostView = (HostView) target;
                // Keep the content while any ancestor is a pooling container.
                for (Iterator iterator = SequenceUtils.generate(hostView.getParent(), ViewFunctions.parentOf).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    View parentView = (View) parent;
                    // Throws NullPointerException if the sequence yields a null view.
                    parentView.getClass();
                    Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                    Boolean flag;
                    if (tag instanceof Boolean) {
                        flag = (Boolean) tag;
                    } else {
                        flag = null;
                    }
                    // A missing tag, or one that is not a Boolean, counts as false, so only an
                    // explicit true keeps the content alive.
                    if (flag != null ? flag.booleanValue() : false) {
                        return;
                    }
                }
                // Reached only when no tagged container was found in the walk.
                hostView.dispose();
                return;
            default:
                // Removing itself first means later attach or detach events on this view no longer
                // reach this listener, so the job is cancelled just once here.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel(null);
                return;
        }
    }

    private final void attachHook(View view) {
    }

    private final void detachHook(View view) {
    }
}
