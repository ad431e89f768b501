// Stand-in for Material3's AlertDialog and foundation's background modifier as AppUtils names them.
// The dialog is an android Dialog whose content view is a ComposeView of its own, composed with the
// locals of the calling composition: a rounded surface with the title, the text and a row of the
// dismiss and confirm buttons at the end. The slots are (composer, changed) lambdas (null: none). The
// dialog shows after the pass that composes alertDialog and is dismissed when a pass no longer does;
// back or a touch outside calls onDismissRequest (a kotlin Function0).
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private static final int KEY = 0x7e7e0801;
    private static final int CONTENT_KEY = 0x7e7e0802;

    private Surfaces() {
    }

    public static i51 background(Modifier modifier, long color, Object shape) {
        return modifier.then(new SurfaceLayouts.Shaped(color, shape, 0.0F, 0L));
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties); the icon and
     * tonalElevation parameters were dropped from the calls, so their defaults mask is not used: a null
     * slot is an empty one and a colour of 0 or unspecified takes the theme's.
     */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int changed1, int defaults) {
        // shape, iconContentColor and properties are ignored here, unlike Material3, where shape
        // sets the container's outline and properties decide whether back and an outside touch
        // dismiss the dialog.
        composer.startReplaceGroup(KEY);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof DialogHost)) {
            remembered = new DialogHost(composer.context);
            composer.updateRememberedValue(remembered);
        }
        final DialogHost host = (DialogHost) remembered;
        host.parent = composer.parentContext();
        host.onDismissRequest = onDismissRequest;
        host.confirmButton = confirmButton;
        host.dismissButton = dismissButton;
        host.title = title;
        host.text = text;
        host.modifier = modifier;
        host.containerColor = containerColor;
        host.titleColor = titleContentColor;
        host.textColor = textContentColor;
        composer.recordSideEffect((Function0<Object>) () -> {
            host.show();
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /**
     * A colour of 0L, which Compose packs as Transparent, counts as not given here, so a
     * transparent colour that is passed in gets the theme's colour instead; Material3 uses any
     * colour it is given.
     */
    static boolean given(long color) {
        return color != 0L && ColorValue.isSpecified(color);
    }

    /** The dialog of one alertDialog call site; it is remembered there and dismissed when forgotten. */
    static final class DialogHost implements RememberListener {
        final Context context;
        ParentContext parent;
        Object onDismissRequest;
        Object confirmButton;
        Object dismissButton;
        Object title;
        Object text;
        Modifier modifier;
        long containerColor;
        long titleColor;
        long textColor;
        Dialog dialog;
        ComposeView view;

        DialogHost(Context context) {
            this.context = context;
        }

        void show() {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                view = new ComposeView(dialog.getContext());
                view.setParentCompositionContext(parent);
                dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // An outside touch and back always cancel here, whatever properties holds;
                // Material3 reads its DialogProperties for both.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOnCancelListener(d -> {
                    if (onDismissRequest != null) {
                        ((Function0) onDismissRequest).invoke();
                    }
                });
                view.setContent(new ComposableLambda(CONTENT_KEY, true, (Function2<Object, Object, Object>) (c, ch) -> {
                    content((Composer) c);
                    return Unit.INSTANCE;
                }));
                dialog.show();
            } else {
                view.setParentCompositionContext(parent);
                view.recompose();
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }

        /** The dialog's body: a surface with the title, the text and the buttons. */
        void content(final Composer c) {
            final ColorPalette colors = ThemeAccess.colors(c);
            final TypeScale type = ThemeAccess.typography(c);
            long container = given(containerColor) ? containerColor : colors.surfaceContainerHigh;
            // The container is always CornerExtraLarge here, not the shape argument that Material3
            // applies.
            Modifier m = (modifier != null ? modifier : ModifierCompanion.INSTANCE).then(SizeModifiers.fillMaxWidth)
                    .then(new SurfaceLayouts.Shaped(container, ShapeRole.CornerExtraLarge.shape, 0.0F, 0L));
            m = Paddings.padding(m, 24.0F);
            LayoutTreeNode.open(c, LayoutTreeNode.FACTORY, ColumnPolicies.columnPolicy(UiHelpers.topArrangement, LayoutDefaults.start, c, 0), m);
            if (title != null) {
                final Object slot = title;
                ThemeAccess.withContent(c, given(titleColor) ? titleColor : colors.onSurface, type.headlineSmall,
                        () -> ((Function2) slot).invoke(c, 0));
                Boxes.box(SizeModifiers.height(ModifierCompanion.INSTANCE, 16.0F), c, 0);
            }
            if (text != null) {
                final Object slot = text;
                LayoutTreeNode.open(c, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT, new WeightModifier(1.0F, false));
                ThemeAccess.withContent(c, given(textColor) ? textColor : colors.onSurfaceVariant, type.bodyMedium,
                        () -> ((Function2) slot).invoke(c, 0));
                c.endGroup(true);
                Boxes.box(SizeModifiers.height(ModifierCompanion.INSTANCE, 24.0F), c, 0);
            }
            LayoutTreeNode.open(c, LayoutTreeNode.FACTORY, BoxPolicies.boxPolicy(new BoxAlignment(1.0F, 0.0F), false),
                    SizeModifiers.fillMaxWidth);
            LayoutTreeNode.open(c, LayoutTreeNode.FACTORY,
                    RowPolicies.rowPolicy(UiHelpers.startArrangement, LayoutDefaults.centerVertically, c, 0), ModifierCompanion.INSTANCE);
            ThemeAccess.withContent(c, colors.primary, type.labelLarge, () -> {
                if (dismissButton != null) {
                    ((Function2) dismissButton).invoke(c, 0);
                }
                if (confirmButton != null) {
                    ((Function2) confirmButton).invoke(c, 0);
                }
            });
            c.endGroup(true);
            c.endGroup(true);
            c.endGroup(true);
        }

        void dismiss() {
            if (dialog != null) {
                Dialog d = dialog;
                dialog = null;
                d.setOnCancelListener(null);
                d.dismiss();
                view = null;
            }
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            dismiss();
        }

        @Override
        public void onAbandoned() {
            dismiss();
        }
    }
}
