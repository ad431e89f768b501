// Stand-in for Compose text's Savers of the TextStyle parts (Savers.kt), as the ParagraphStyle and
// SpanStyle savers in TransformLambda read them: value classes through a TypeRegistry (converter
// restores), the others as SaverSpec (save: (scope, value) -> saved, restore: saved -> value).
// Saved forms: Integers for int values, a Long for a TextUnit, lists for the composite ones.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArgFactories {
    public static final TypeRegistry colorInfoRegistry = new TypeRegistry(new Restore(0));
    public static final TypeRegistry sizeInfoRegistry = new TypeRegistry(new Restore(1));
    public static final TypeRegistry timeInfoRegistry = new TypeRegistry(new Restore(2));
    public static final TypeRegistry hyphenInfoRegistry = new TypeRegistry(new Restore(3));
    public static final SaverSpec indentSaver = saver(4);
    public static final SaverSpec lineStyleSaver = saver(5);
    public static final SaverSpec weightSaver = saver(6);
    public static final SaverSpec slantSaver = saver(7);
    public static final SaverSpec synthesisSaver = saver(8);
    public static final SaverSpec shiftSaver = saver(9);
    public static final SaverSpec transformSaver = saver(10);
    public static final SaverSpec localeSaver = saver(11);
    public static final SaverSpec decorationSaver = saver(12);
    public static final SaverSpec shadowSaver = saver(13);

    private ArgFactories() {
    }

    private static SaverSpec saver(int kind) {
        return new SaverSpec(new Save(kind), new Restore(kind));
    }

    /** save(scope, value) for each kind. */
    static final class Save implements Combiner {
        final int kind;

        Save(int kind) {
            this.kind = kind;
        }

        @Override
        public Object apply(Object scope, Object v) {
            switch (kind) {
                case 4:
                    return Arrays.asList(((IndentStyle) v).firstLine, ((IndentStyle) v).restLine);
                case 5:
                    return Arrays.asList(((LineStyleInfo) v).alignment, ((LineStyleInfo) v).trim);
                case 6:
                    return ((WeightInfo) v).weight;
                case 7:
                    return ((SlantInfo) v).value;
                case 8:
                    return ((SynthesisInfo) v).value;
                case 9:
                    return ((ShiftInfo) v).multiplier;
                case 10:
                    return Arrays.asList(((TransformInfo) v).scaleX, ((TransformInfo) v).skewX);
                case 11:
                    return new ArrayList<>(((LocaleSet) v).tags);
                case 12:
                    return ((DecorationInfo) v).value;
                default:
                    ShadowInfo s = (ShadowInfo) v;
                    return Arrays.asList(s.color, s.offset, s.blurRadius);
            }
        }
    }

    /** restore(saved) for each kind. */
    static final class Restore implements ComposeFunction {
        final int kind;

        Restore(int kind) {
            this.kind = kind;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object transform(Object o) {
            switch (kind) {
                case 0:
                    return new ColorInfo((Integer) o);
                case 1:
                    return new SizeInfo((Integer) o);
                case 2:
                    return new TimeInfo((Long) o);
                case 3:
                    return new HyphenInfo((Integer) o);
                case 4:
                    return new IndentStyle((Long) ((List) o).get(0), (Long) ((List) o).get(1));
                case 5:
                    return new LineStyleInfo((Float) ((List) o).get(0), (Integer) ((List) o).get(1));
                case 6:
                    return new WeightInfo((Integer) o);
                case 7:
                    return new SlantInfo((Integer) o);
                case 8:
                    return new SynthesisInfo((Integer) o);
                case 9:
                    return new ShiftInfo((Float) o);
                case 10:
                    return new TransformInfo((Float) ((List) o).get(0), (Float) ((List) o).get(1));
                case 11:
                    return new o11(new ArrayList<>((List<String>) o));
                case 12:
                    return new DecorationInfo((Integer) o);
                default:
                    List l = (List) o;
                    return new ShadowInfo((Long) l.get(0), (Long) l.get(1), (Float) l.get(2));
            }
        }
    }
}
