/*
 * Runs one of several two-argument callbacks chosen by kind. Compose restart blocks and slot
 * contents take (composer, changed) and return UnitValue. Coroutine-context folds take
 * (accumulator, element) and return the new accumulator. The constructors only fill kind, changed
 * and target, and any field a kind does not read is left at 0 or null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Merged two-argument lambdas. Restart blocks (composer, changed): kind 12 of the details
 * screen, 23 of the reader, 24 of the home feed (AppUtils.sourceSelectionPanel). Composable slots
 * (composer, changed): kind 9 the switch-source dialog's close button, 22 the title of the
 * reader's chapter dialog. Context folds of AppUtils.mergeContexts (accumulator, element): 14
 * finds a copyable element, 15 copies every copyable element for the child, 16 does the same
 * for the added context.
 */
public final class IndexedLambda implements Combiner {
    public final byte kind;
    public final int changed;
    public final Object target;

    public IndexedLambda(byte kind, int changed, Object key) {
        this.kind = kind;
        this.changed = changed;
        this.target = key;
    }

    public IndexedLambda(Object target, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.target = target;
    }

    public IndexedLambda(int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.target = null;
    }

    public IndexedLambda(byte kind) {
        this(kind, 0, null);
    }

    @Override
    public Object apply(Object first, Object second) {
        // Any kind not listed below, 24 included, falls to the default restart block.
        switch (kind) {
            case 9: {
                Composer composer = (Composer) first;
                // target is handed to the button as its first argument, and the label content
                // comes from a SourceActionLambda of kind 9.
                Buttons.textButton(target, null, true, null, null, null,
                        LambdaUtils.rememberLambda(-1566129470, new SourceActionLambda((byte) 9), composer), composer, 805306368, 506);
                return UnitValue.INSTANCE;
            }
            case 12:
                // changed goes on with its lowest bit set, as in Compose's generated restart
                // calls; target must be the screen's key and first the composer the screen takes.
                ReaderUiUtils.detailScreen((DetailScreenKey) target, (UiComposer) first, changed | 1);
                return UnitValue.INSTANCE;
            case 14:
                // The fold starts from a Boolean and ORs in each element's type test. For example,
                // false followed by a copyable element gives true, and it stays true for every
                // later element.
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            case 15: {
                // A copyable element is replaced by its copyForChild result before being added, so
                // the child gets its own copy; other elements are added as they are.
                Object element = second instanceof CopyableThreadContextElement
                        ? ((CopyableThreadContextElement) second).copyForChild() : second;
                return ((CoroutineContext) first).plus((CoroutineContext) element);
            }
            case 16:
                // Same result as kind 15, written as two returns.
                if (second instanceof CopyableThreadContextElement) {
                    return ((CoroutineContext) first).plus(((CopyableThreadContextElement) second).copyForChild());
                }
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 22:
                // The dialog title is a fixed string drawn with the default styling arguments.
                ShapeDefaults.text((Composer) first, "\u76ee\u5f55", null, 0L, null, 1);
                return UnitValue.INSTANCE;
            case 23:
                ReaderUiUtils.readerScreen((ReaderScreenKey) target, (UiComposer) first, changed | 1);
                return UnitValue.INSTANCE;
            default:
                AppUtils.sourceSelectionPanel(changed | 1, (Composer) first);
                return UnitValue.INSTANCE;
        }
    }
}
