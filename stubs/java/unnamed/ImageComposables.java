// Stand-in for Coil's AsyncImage(model, modifier, onState, contentScale) and foundation's
// Spacer(modifier) as ReaderUiUtils calls them (spacer takes the composer first). The image is an
// ImageView that the image loader fills; onState (a kotlin Function1) hears each load state.
package unnamed;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageComposables {
    private static final int KEY = 0x7e7e0701;
    static final Function0<Object> FACTORY = () -> new ImageView(LayoutTreeNode.currentContext());

    private ImageComposables() {
    }

    public static void asyncImage(ImageRequest model, Modifier modifier, Object onState, ContentScales contentScale,
            Composer composer, int changed, int defaults) {
        // changed is ignored, so each recomposition runs this body again, where Compose may skip a
        // call whose arguments did not change.
        composer.startReplaceGroup(KEY);
        ImageView view = (ImageView) LayoutTreeNode.open(composer, FACTORY, null, modifier != null ? modifier : ModifierCompanion.INSTANCE);
        (contentScale != null ? contentScale : ContentScales.fit).applyTo(view);
        if (model != null) {
            final Object callback = onState;
            PageLoaders.forContext(view.getContext()).enqueue(model, view, state -> {
                if (callback != null) {
                    ((Function1) callback).invoke(state);
                }
                return Unit.INSTANCE;
            });
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Boxes.box(modifier != null ? modifier : ModifierCompanion.INSTANCE, composer, 0);
    }
}
