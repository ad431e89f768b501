// Stand-in for foundation's CoreTextField (the text field under BasicTextField) and requireLayoutNode.
// The field is an EditText: it shows the value's text (set only when it differs, so typing keeps the
// cursor), and each edit the user makes calls onValueChange (a kotlin Function1) with the new
// TextFieldValue; maxLines 1 makes it single-line, a password transformation hides the text, and the IME
// action runs the matching keyboard action. The decoration box, when given, is
// (innerTextField, composer, changed) and places the EditText by calling innerTextField.
// outlinedTextField is Material3's OutlinedTextField(value: String) over it.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UiInternals {
    private static final int FIELD_KEY = 0x7e7e0d01;
    private static final int OUTLINED_KEY = 0x7e7e0d02;
    static final Function0<Object> FACTORY = () -> new FieldView(LayoutTreeNode.currentContext());

    private UiInternals() {
    }

    public static LayoutTreeNode requireLayoutNode(Object node) {
        return RuntimeHelpers.requireLayoutNode(node);
    }

    /**
     * Only the password flag of visualTransformation is used, and onTextLayout, interactionSource,
     * cursorBrush, softWrap and minLines are ignored, while Compose's CoreTextField applies the
     * transformation's filter to the shown text, reports each layout, draws the cursor with
     * cursorBrush and honours the rest.
     */
    public static void CoreTextField(final TextFieldValue value, final Object onValueChange, Modifier modifier, final TextStyle textStyle,
            final VisualTransformation visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            final boolean softWrap, final int maxLines, int minLines, final ImeOptions imeOptions, final KeyboardActions keyboardActions,
            final boolean enabled, Object decorationBox, final Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(FIELD_KEY);
        final Modifier m = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        final long color = ThemeAccess.contentColor(composer);
        if (decorationBox == null) {
            field(composer, m, value, onValueChange, textStyle, color, visualTransformation, maxLines, imeOptions, keyboardActions, enabled);
        } else {
            LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT, m);
            Function2<Object, Object, Object> inner = (c, ch) -> {
                field((Composer) c, ModifierCompanion.INSTANCE, value, onValueChange, textStyle, color, visualTransformation, maxLines,
                        imeOptions, keyboardActions, enabled);
                return Unit.INSTANCE;
            };
            ((Function3) decorationBox).invoke(inner, composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(false);
    }

    static void field(Composer composer, Modifier modifier, TextFieldValue value, Object onValueChange, TextStyle style, long color,
            VisualTransformation transformation, int maxLines, ImeOptions imeOptions, KeyboardActions actions, boolean enabled) {
        FieldView view = (FieldView) LayoutTreeNode.open(composer, FACTORY, null, modifier);
        view.bind(value, onValueChange, style, color, transformation != null && transformation.password, maxLines, imeOptions, actions,
                enabled);
        composer.endGroup(true);
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, label, placeholder, singleLine, maxLines):
     * the label (a (composer, changed) function, or null) above a field with an outline; onValueChange is
     * a kotlin Function1 of the new String.
     */
    public static void outlinedTextField(String value, final Object onValueChange, Modifier modifier, boolean enabled, final Object label,
            Object placeholder, boolean singleLine, int maxLines, final Composer composer, int changed) {
        // placeholder is ignored and the label sits above the outline in the body-small style,
        // while Material3 shows the placeholder in an empty field and floats the label into the
        // outline's top edge.
        composer.startReplaceGroup(OUTLINED_KEY);
        ColorPalette colors = ThemeAccess.colors(composer);
        TypeScale type = ThemeAccess.typography(composer);
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, ColumnPolicies.columnPolicy(UiHelpers.topArrangement, LayoutDefaults.start,
                composer, 0), modifier != null ? modifier : ModifierCompanion.INSTANCE);
        if (label != null) {
            ThemeAccess.withContent(composer, enabled ? colors.primary : ColorValue.withAlpha(colors.onSurface, 0.38F), type.bodySmall,
                    () -> ((Function2) label).invoke(composer, 0));
        }
        Modifier box = SizeModifiers.fillMaxWidth.then(new SurfaceLayouts.Shaped(ColorValue.pack(0), ShapeRole.CornerExtraSmall.shape,
                1.0F, enabled ? colors.outline : ColorValue.withAlpha(colors.onSurface, 0.12F)));
        ComposeFunction onChange = v -> {
            if (onValueChange != null) {
                ((Function1) onValueChange).invoke(((TextFieldValue) v).getText());
            }
            return Unit.INSTANCE;
        };
        long textColor = enabled ? colors.onSurface : ColorValue.withAlpha(colors.onSurface, 0.38F);
        field(composer, Paddings.paddingHV(box, 12.0F, 8.0F), new TextFieldValue(value != null ? value : "", 0L, 2), onChange,
                type.bodyLarge, textColor, VisualTransformation.NONE, singleLine ? 1 : Math.max(1, maxLines),
                new ImeOptions(singleLine, 0, true, 1, 1, LocaleSet.EMPTY), KeyboardActions.Default, enabled);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** The EditText of a text field; it reports the user's edits, not the ones bind makes. */
    public static final class FieldView extends EditText implements TextWatcher {
        private Object onValueChange;
        private boolean binding;
        private int lines = -1;
        private boolean password;

        public FieldView(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        void bind(TextFieldValue value, Object onValueChange, TextStyle style, long color, boolean password, int maxLines,
                ImeOptions imeOptions, final KeyboardActions actions, boolean enabled) {
            this.onValueChange = onValueChange;
            binding = true;
            try {
                String text = value.getText();
                if (!TextUtils.equals(getText(), text)) {
                    setText(text);
                    // A collapsed selection at 0 puts the cursor at the end here, while Compose
                    // puts it at the start; only the selection end is applied, and only when the
                    // text changes.
                    int end = TextRange.max(value.selection) > 0 ? Math.min(text.length(), TextRange.end(value.selection)) : text.length();
                    setSelection(Math.max(0, end));
                }
                int wanted = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
                if (lines != wanted || this.password != password) {
                    lines = wanted;
                    this.password = password;
                    int type = InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0)
                            | (wanted == 1 ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    setInputType(type);
                    if (wanted == 1) {
                        setSingleLine(true);
                    } else {
                        setSingleLine(false);
                        setMaxLines(wanted);
                    }
                }
                TypeScale.DEFAULT.bodyLarge.merge(style).merge(new TextStyle(color, TimeInfo.UNSPECIFIED, null, null, TimeInfo.UNSPECIFIED,
                        TimeInfo.UNSPECIFIED, ColorInfo.UNSPECIFIED)).applyTo(this);
                final int action = imeOptions != null ? imeOptions.imeAction : 1;
                setImeOptions(ImeAction.toEditorInfo(action));
                setOnEditorActionListener((v, id, event) -> {
                    Object run = actions != null ? actions.forAction(action) : null;
                    if (run == null || id == EditorInfo.IME_NULL) {
                        return false;
                    }
                    ((Function1) run).invoke(null);
                    return true;
                });
                setEnabled(enabled);
            } finally {
                binding = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding || onValueChange == null) {
                return;
            }
            // The IME's composing region is never reported (composition is null), unlike Compose,
            // which includes it in the value it passes to onValueChange.
            int selectionStart = Math.max(0, getSelectionStart());
            int selectionEnd = Math.max(0, getSelectionEnd());
            ((Function1) onValueChange).invoke(new TextFieldValue(new AnnotatedString(s.toString()),
                    TextRange.pack(selectionStart, selectionEnd), null));
        }
    }
}
