// Stand-in for Compose's ComposeView: a FrameLayout that composes a composable lambda into itself.
// setContent composes at once and again after every state change (on the main looper); the root
// provides LocalContext and LocalView. Leaving the window disposes the composition (remembered
// effects are forgotten, its coroutines cancelled); coming back composes anew.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    private Object content;
    private ParentContext parentContext;
    private ih0 composer;
    private boolean composing;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The locals of the given context reach the content (null: none). */
    public void setParentCompositionContext(ParentContext parentContext) {
        this.parentContext = parentContext;
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        // Composes at once even when the view is detached; Compose's ComposeView.setContent waits
        // until the view is attached to a window before it creates the composition.
        recompose();
    }

    /** The composer of the current composition, or null when none is running. */
    public ih0 getComposer() {
        return composer;
    }

    /** Runs one pass of the content (creating the composition when there is none). */
    public void recompose() {
        if (content == null || composing) {
            return;
        }
        if (composer == null) {
            LocalMap base = parentContext != null ? parentContext.locals : new LocalMap();
            LocalMap locals = base.with(AndroidLocals.context.provides(getContext()), AndroidLocals.view.provides(this));
            composer = new ih0(getContext(), this, locals);
            Composer.register(this);
        }
        composing = true;
        try {
            composer.compose(content);
        } finally {
            composing = false;
        }
    }

    /** Forgets the composition and removes its views. */
    public void disposeComposition() {
        if (composer != null) {
            Composer.unregister(this);
            ih0 old = composer;
            composer = null;
            old.dispose();
            removeAllViews();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null) {
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
