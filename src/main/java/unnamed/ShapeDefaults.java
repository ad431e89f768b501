/*
 * Wraps raw composer calls into helpers that the screens use in a fixed pattern. column, row or
 * box opens a layout node, the children are emitted, and end closes it, so every open needs one
 * matching end, in reverse order. remember keeps one value per positional slot and rebuilds it
 * only on the first composition or when told it is invalid. text maps a null style, a zero colour
 * and a non-positive line limit onto default bits of the library Text call. The card, cover,
 * loading, error and empty-message composables are built from these helpers.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The app's own small composables (cover image, source label, book card, loading and error
 * boxes; DetailContent calls this class ul2) and the layout helpers the screens share.
 */
public final class ShapeDefaults {
    /** Arrangement.Start (rows). */
    public static final StartArrangement ROW_START = StartArrangement.INSTANCE;
    /** Arrangement.Top (columns). */
    public static final StartArrangement COLUMN_TOP = StartArrangement.INSTANCE;
    /** Content of the history row's trailing button, which removes the entry. */
    public static final ComposableLambda MENU_BUTTON_CONTENT = new ComposableLambda(-1190246553, false, new NetworkLabel((byte) 1));

    // Labels of the screens' buttons (button content: RowScope, composer, changed; icon content:
    // composer, changed).
    public static final ComposableLambda retryLabel = new ComposableLambda(-1913946721, false, new SourceActionLambda((byte) 26));
    /**
     * Each label lambda is created once at class load with its own fixed key. The
     * SourceActionLambda ones choose their content by kind, and the NetworkLabel ones carry a
     * fixed string.
     */
    public static final ComposableLambda reloadLabel = new ComposableLambda(-1913946722, false, new SourceActionLambda((byte) 4));
    public static final ComposableLambda backLabel = new ComposableLambda(-1913946723, false, new SourceActionLambda((byte) 22));
    public static final ComposableLambda manageSourcesLabel = new ComposableLambda(-1913946724, false, new SourceActionLambda((byte) 29));
    public static final ComposableLambda clearCacheLabel = new ComposableLambda(-1913946725, false, new SourceActionLambda((byte) 27));
    public static final ComposableLambda checkUpdateLabel = new ComposableLambda(-1913946726, false, new NetworkLabel("\u68c0\u67e5\u66f4\u65b0"));
    public static final ComposableLambda addSourceLabel = new ComposableLambda(-1913946727, false, new NetworkLabel("\u6dfb\u52a0\u7247\u6e90"));
    public static final ComposableLambda resetSourcesLabel = new ComposableLambda(-1913946728, false, new NetworkLabel("\u6062\u590d\u9ed8\u8ba4"));
    public static final ComposableLambda refreshIcon = new ComposableLambda(-1913946729, false, new NetworkLabel("\u21bb"));
    public static final ComposableLambda backIcon = new ComposableLambda(-1913946730, false, new NetworkLabel("\u2190"));
    public static final ComposableLambda moveUpIcon = new ComposableLambda(-1913946731, false, new NetworkLabel("\u2191"));
    public static final ComposableLambda moveDownIcon = new ComposableLambda(-1913946732, false, new NetworkLabel("\u2193"));
    /** Title of the switch-source dialog (composer, changed). */
    public static final ComposableLambda dialogTitle = new ComposableLambda(-1913946733, false, new NetworkLabel("\u6362\u6e90"));

    /** Text default bits: font size, letter spacing, line height and min lines are left out. */
    private static final int TEXT_DEFAULTS = (1 << 4) | (1 << 8) | (1 << 11) | (1 << 15);

    /**
     * Holds only static members and is never instantiated.
     */
    private ShapeDefaults() {
    }

    // ---- helpers of the screens

    /** remember: the value of this slot, made by the factory on the first pass or when invalid. */
    public static Object remember(Composer composer, boolean invalid, Function0 factory) {
        // rememberedValue gives EMPTY the first time this slot is composed, so the factory runs
        // then. With invalid true it runs again and replaces the stored value. Slots are
        // positional, so calls must come in the same order on every pass.
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerSentinels.EMPTY) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Opens a Column node; close it with end(). */
    public static View column(Composer composer, Modifier modifier, TopArrangement arrangement, HorizontalAlignment alignment) {
        // A null arrangement falls back to COLUMN_TOP and a null alignment to
        // LayoutDefaults.start.
        return LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY,
                ColumnPolicies.columnPolicy(arrangement != null ? arrangement : COLUMN_TOP, alignment != null ? alignment : LayoutDefaults.start, composer, 0),
                modifier);
    }

    /** Opens a Row node; close it with end(). */
    public static View row(Composer composer, Modifier modifier, HorizontalArrangement arrangement, VerticalAlignment alignment) {
        // A null arrangement gives ROW_START, which is the same object as COLUMN_TOP; a null
        // alignment centres the children vertically.
        return LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY,
                RowPolicies.rowPolicy(arrangement != null ? arrangement : ROW_START, alignment != null ? alignment : LayoutDefaults.centerVertically, composer, 0),
                modifier);
    }

    /** Opens a Box node; close it with end(). */
    public static View box(Composer composer, Modifier modifier, Alignment alignment) {
        // A null alignment places the children at the top start; the boolean passed to boxPolicy
        // is always false here.
        return LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY,
                BoxPolicies.boxPolicy(alignment != null ? alignment : LayoutDefaults.topStart, false), modifier);
    }

    /** Runs the block on the main thread (after what runs there now). */
    public static void onMain(Runnable block) {
        // Handler.post queues the block even when called on the main thread, so it never runs
        // inline; a new Handler is made on each call.
        new Handler(Looper.getMainLooper()).post(block);
    }

    /** Closes the node opened last. */
    public static void end(Composer composer) {
        // endGroup(true) ends a node group, unlike the endGroup(false) calls that close the
        // replace groups in coverImage and bookCard.
        composer.endGroup(true);
    }

    /** Arrangement.spacedBy(dp). */
    public static SpacedArrangement spaced(float dp) {
        return new SpacedArrangement(dp, true, new ca0((byte) 2));
    }

    /** A Text: color 0 and style null take the defaults; maxLines 0 means no limit; long text ends with an ellipsis. */
    public static void text(Composer composer, String text, Modifier modifier, long color, TextStyle style, int maxLines) {
        // Starts from TEXT_DEFAULTS (35088) and adds one bit for each missing argument. Colour 0,
        // a style and maxLines 1 give 35092. Colour 0, a null style and maxLines 0 add bits 2, 17
        // and 14, for 182548.
        int defaults = TEXT_DEFAULTS;
        if (color == 0L) {
            defaults |= 1 << 2;
        }
        if (style == null) {
            defaults |= 1 << 17;
        }
        if (maxLines <= 0) {
            defaults |= 1 << 14;
        }
        TextComposables.text(text, modifier, color, 0L, null, 0L, null, 0L, 2, true, maxLines, 1, style, composer, 0, 0, defaults);
    }

    /** A button's label content (RowScope, composer, changed): the text. */
    public static ComposableLambda label(Composer composer, int key, String text) {
        // The lambda is remembered under the given key, so each call site passes its own key.
        return LambdaUtils.rememberLambda(key, new NetworkLabel(text), composer);
    }

    // ---- the app's composables

    /** A comic's cover, loaded with the request headers of its source. */
    public static void coverImage(String url, String sourceId, Modifier modifier, Composer composer, int changed) {
        // Wraps the body in a replace group, closed at the end, so the remembered request keeps a
        // stable slot.
        composer.startReplaceGroup(-2126330937);
        Context context = (Context) composer.consume(AndroidLocals.context);
        // The request is rebuilt only when url changes. The headers are looked up once per build
        // and are empty when sourceId is null or names no engine. A null url becomes an empty
        // string.
        Object request = remember(composer, composer.changed(url), () -> {
            MangaApi engine = sourceId == null ? null : SourceRegistry.findEngine(sourceId);
            Map headers = engine != null ? (Map) engine.getImageHeaders(url) : Collections.emptyMap();
            return new ImageRequest(context, url == null ? "" : url, headers);
        });
        // A null modifier starts from the empty Modifier; the rounded surfaceVariant background
        // sits behind the cropped image.
        Modifier m = Backgrounds.background(modifier != null ? modifier : ModifierCompanion.INSTANCE,
                ThemeAccess.colors(composer).surfaceVariant, PlaceableMeasure.roundedShape);
        ImageComposables.asyncImage((ImageRequest) request, m, null, ContentScales.crop, composer, 0, 0);
        composer.endGroup(false);
    }

    /** The source's name, small and muted. */
    public static void sourceLabel(String sourceId, Object modifier, Composer composer, int changed) {
        text(composer, SourceRegistry.getDisplayName(sourceId), (Modifier) modifier, ThemeAccess.colors(composer).onSurfaceVariant,
                ThemeAccess.typography(composer).labelSmall, 1);
    }

    /**
     * A comic in a grid: cover, title, subtitle and the sources it is found in. Defaults bit 2:
     * modifier, 3: sourceIds (the comic's own source), 4: subtitle (author, else latest chapter),
     * 5: badge (none; else a short text over the cover).
     */
    public static void bookCard(BookInfo book, EffectBlock onClick, Object modifier, List sourceIds, String subtitle, Object badge,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1462018244);
        Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : (Modifier) modifier;
        // For example, with bit 16 set and an empty book subtitle, the card shows book.latest
        // under the title.
        if ((defaults & 16) != 0 || subtitle == null) {
            subtitle = book.subtitle.length() > 0 ? book.subtitle : book.latest;
        }
        // The book's own source always comes first. Extra ids are appended once each unless bit 8
        // is set, so own source a with sourceIds [b, a, b] gives [a, b].
        ArrayList<String> sources = new ArrayList<>();
        sources.add(book.sourceId);
        if ((defaults & 8) == 0 && sourceIds != null) {
            for (Object id : sourceIds) {
                if (!sources.contains(id)) {
                    sources.add((String) id);
                }
            }
        }
        // The click modifier is on the outer column, so the whole card is one tap target.
        column(composer, ClickModifiers.clickable(base, onClick), null, null);
        // aspectRatio is width over height, so a cover box 100 dp wide is about 139 dp tall.
        box(composer, SizeModifiers.aspectRatio(SizeModifiers.fillMaxWidth, 0.72F), LayoutDefaults.topStart);
        coverImage(book.coverUrl, book.sourceId, SizeModifiers.fillMaxSize, composer, 0);
        // The badge sits in its own replace group, which keeps the slots of later children aligned
        // whether or not it shows. Bit 32 or a null badge hides it.
        if ((defaults & 32) == 0 && badge != null) {
            composer.startReplaceGroup(1462018245);
            text(composer, String.valueOf(badge), Paddings.paddingHV(Backgrounds.background(ModifierCompanion.INSTANCE,
                    ThemeAccess.colors(composer).error, PlaceableMeasure.roundedShape), 4.0F, 1.0F), ThemeAccess.colors(composer).onError,
                    ThemeAccess.typography(composer).labelSmall, 1);
            composer.endGroup(false);
        }
        // Closes the cover box, so the title and the lines after it go into the column below it.
        end(composer);
        // The title wraps to at most two lines in bodyMedium, with the default colour because
        // colour is 0.
        text(composer, book.title, Paddings.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 13), 0L,
                ThemeAccess.typography(composer).bodyMedium, 2);
        // An empty subtitle emits nothing; its group keeps the later slots aligned.
        if (subtitle.length() > 0) {
            composer.startReplaceGroup(1462018246);
            text(composer, subtitle, null, ThemeAccess.colors(composer).onSurfaceVariant, ThemeAccess.typography(composer).bodySmall, 1);
            composer.endGroup(false);
        }
        // The display names are joined with a separator, with none before the first, so sources
        // [a, b] give the name of a, the separator, then the name of b.
        StringBuilder names = new StringBuilder();
        for (String id : sources) {
            if (names.length() > 0) {
                names.append("\u3001");
            }
            names.append(SourceRegistry.getDisplayName(id));
        }
        text(composer, names.toString(), null, ThemeAccess.colors(composer).primary, ThemeAccess.typography(composer).labelSmall, 1);
        // Closes the column, then the replace group opened at the start; the closing order mirrors
        // the opens.
        end(composer);
        composer.endGroup(false);
    }

    /** A centred spinner filling the modifier. */
    public static void loadingBox(Modifier modifier, Composer composer, int changed, int defaults) {
        // A null modifier fills all the available space; the spinner uses its own defaults.
        box(composer, modifier != null ? modifier : SizeModifiers.fillMaxSize, LayoutDefaults.center);
        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        end(composer);
    }

    /** A centred message with a retry button ("重试"). */
    public static void errorBox(String message, Object onRetry, Modifier modifier, Composer composer, int changed, int defaults) {
        // A box and then a padded column are opened, and the two end calls close them in reverse;
        // a null modifier fills the space.
        box(composer, modifier != null ? modifier : SizeModifiers.fillMaxSize, LayoutDefaults.center);
        column(composer, Paddings.padding(ModifierCompanion.INSTANCE, 24.0F), null, LayoutDefaults.centerHorizontally);
        // The message uses the error colour, the default style and no line limit.
        text(composer, message, null, ThemeAccess.colors(composer).error, null, 0);
        // onRetry becomes the button's click action, and its label lambda is remembered under a
        // fixed key.
        Buttons.textButton(onRetry, null, true, null, null, null, LambdaUtils.rememberLambda(-1047338447, new SourceActionLambda((byte) 4), composer),
                composer, 805306368, 506);
        end(composer);
        end(composer);
    }

    /** A message in the middle of the screen. */
    public static void emptyMessage(String message, Composer composer) {
        // The box fills the available space with 24 dp of padding and centres the message with no
        // line limit.
        box(composer, Paddings.padding(SizeModifiers.fillMaxSize, 24.0F), LayoutDefaults.center);
        text(composer, message, null, ThemeAccess.colors(composer).onSurfaceVariant, ThemeAccess.typography(composer).bodyMedium, 0);
        end(composer);
    }
}
