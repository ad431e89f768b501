/*
 * One ComposeFunction whose byte label picks the conversion that transform applies: labels 0 to 28
 * have their own case, and any other label takes the default. Several cases rebuild text style
 * values from saved lists, reading each field by fixed index through a registry converter or a
 * saver's restore function. Others convert between packed vectors and points, read keys and
 * ordering values from book records, post toggle events or set properties on a receiver. Cases
 * that only have effects return um2.a.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class TransformLambda implements ComposeFunction {
    public final byte label;

    public TransformLambda(byte label) {
        this.label = label;
    }

    // Each label selects one of the merged conversions.
    @Override
    public final Object transform(Object obj) {
        switch (this.label) {
            case (byte) 0:
                // A null input passes the cast, but requireNonNull then throws, so labels 0 and 1
                // need a non-null string.
                String str = obj != null ? (String) obj : null;
                return new NameValue(Objects.requireNonNull(str));
            case (byte) 1:
                String str2 = obj != null ? (String) obj : null;
                return new LabelValue(Objects.requireNonNull(str2));
            case (byte) 2:
                // getClass on the argument throws NullPointerException for null input; the same
                // check guards each required value below.
                obj.getClass();
                List<Object> list = (List) obj;
                // Reads a list of at least nine saved entries by position: entries 0, 1, 2, 6 and
                // 7 are required, while 3, 4, 5 and 8 may be absent.
                Object obj2 = list.get(0);
                TypeRegistry typeRegistry = ArgFactories.colorInfoRegistry;
                ColorUtils.objectsEqualNullSafe(obj2, false);
                // A required value goes through its registry's converter; if the entry is null the
                // result is null, and the getClass on the next line throws.
                ColorInfo colorInfo = obj2 != null ? (ColorInfo) typeRegistry.converter.transform(obj2) : null;
                colorInfo.getClass();
                int i = colorInfo.value;
                Object obj3 = list.get(1);
                TypeRegistry typeRegistry2 = ArgFactories.sizeInfoRegistry;
                ColorUtils.objectsEqualNullSafe(obj3, false);
                SizeInfo sizeInfo = obj3 != null ? (SizeInfo) typeRegistry2.converter.transform(obj3) : null;
                sizeInfo.getClass();
                int i2 = sizeInfo.value;
                Object obj4 = list.get(2);
                UnitType[] unitTypes = TimeInfo.unitTypes;
                TypeRegistry typeRegistry3 = ArgFactories.timeInfoRegistry;
                ColorUtils.objectsEqualNullSafe(obj4, false);
                TimeInfo timeInfo = obj4 != null ? (TimeInfo) typeRegistry3.converter.transform(obj4) : null;
                timeInfo.getClass();
                long j = timeInfo.value;
                Object obj5 = list.get(3);
                SaverSpec saverSpec = ArgFactories.indentSaver;
                IndentStyle indentStyle = IndentStyle.DEFAULT;
                // An optional value counts as absent when it is null or when
                // objectsEqualNullSafe(value, false) returns true, and it is then passed to
                // ParagraphStyle as null.
                IndentStyle indentStyle2 = !ColorUtils.objectsEqualNullSafe(obj5, false) && obj5 != null ? (IndentStyle) ((ComposeFunction) saverSpec.restoreFunction).transform(obj5) : null;
                Object obj6 = list.get(4);
                Saver saverSpec2 = ColorUtils.platformStyleSaver;
                PlatformStyleInfo platformStyleInfo = !ColorUtils.objectsEqualNullSafe(obj6, false) && obj6 != null ? (PlatformStyleInfo) ((ComposeFunction) saverSpec2.restoreFunction).transform(obj6) : null;
                Object obj7 = list.get(5);
                SaverSpec saverSpec3 = ArgFactories.lineStyleSaver;
                LineStyleInfo lineStyleInfo = LineStyleInfo.DEFAULT;
                LineStyleInfo lineStyleInfo2 = !ColorUtils.objectsEqualNullSafe(obj7, false) && obj7 != null ? (LineStyleInfo) ((ComposeFunction) saverSpec3.restoreFunction).transform(obj7) : null;
                Object obj8 = list.get(6);
                Saver saverSpec4 = ColorUtils.lineBreakSaver;
                LineBreakInfo lineBreakInfo = !ColorUtils.objectsEqualNullSafe(obj8, false) && obj8 != null ? (LineBreakInfo) ((ComposeFunction) saverSpec4.restoreFunction).transform(obj8) : null;
                // The line break at index 6 is restored through a saver but is still required: a
                // null result fails at getClass.
                lineBreakInfo.getClass();
                int i3 = lineBreakInfo.value;
                Object obj9 = list.get(7);
                TypeRegistry typeRegistry4 = ArgFactories.hyphenInfoRegistry;
                ColorUtils.objectsEqualNullSafe(obj9, false);
                HyphenInfo hyphenInfo = obj9 != null ? (HyphenInfo) typeRegistry4.converter.transform(obj9) : null;
                hyphenInfo.getClass();
                int i4 = hyphenInfo.value;
                Object obj10 = list.get(8);
                Saver saverSpec5 = ColorUtils.motionSaver;
                MotionInfo motionInfo = !ColorUtils.objectsEqualNullSafe(obj10, false) && obj10 != null ? (MotionInfo) ((ComposeFunction) saverSpec5.restoreFunction).transform(obj10) : null;
                // The arguments follow list order, with required values unwrapped to their int or
                // long fields.
                return new ParagraphStyle(i, i2, j, indentStyle2, platformStyleInfo, lineStyleInfo2, i3, i4, motionInfo);
            // Label 3 rebuilds a SpanInfo from a list of at least fourteen entries; index 5 is not
            // read, and that constructor slot receives null.
            case (byte) 3:
                obj.getClass();
                List<Object> list2 = (List) obj;
                Object obj11 = list2.get(0);
                int i5 = ColorValue.DEFAULT_INDEX;
                ColorUtils.objectsEqualNullSafe(obj11, false);
                ColorValue colorValue;
                // A present color entry becomes UNSPECIFIED when objectsEqualNullSafe(entry,
                // false) holds; otherwise it is cast to Integer and packed by
                // CoroutineHelper.toPacked. A null entry fails at getClass.
                if (obj11 != null) {
                    if (ColorUtils.objectsEqualNullSafe(obj11, false)) {
                        long j2 = ColorValue.UNSPECIFIED;
                        colorValue = new ColorValue(j2);
                    } else {
                        long d = CoroutineHelper.toPacked((Integer) obj11);
                        colorValue = new ColorValue(d);
                    }
                } else {
                    colorValue = null;
                }
                colorValue.getClass();
                long j3 = colorValue.value;
                Object obj12 = list2.get(1);
                UnitType[] unitTypes2 = TimeInfo.unitTypes;
                // The same time converter serves indices 1 and 7.
                ComposeFunction composeFunction = ArgFactories.timeInfoRegistry.converter;
                ColorUtils.objectsEqualNullSafe(obj12, false);
                TimeInfo timeInfo2 = obj12 != null ? (TimeInfo) composeFunction.transform(obj12) : null;
                timeInfo2.getClass();
                long j4 = timeInfo2.value;
                Object obj13 = list2.get(2);
                WeightInfo weightInfo = WeightInfo.DEFAULT;
                SaverSpec saverSpec6 = ArgFactories.weightSaver;
                WeightInfo weightInfo2 = !ColorUtils.objectsEqualNullSafe(obj13, false) && obj13 != null ? (WeightInfo) ((ComposeFunction) saverSpec6.restoreFunction).transform(obj13) : null;
                Object obj14 = list2.get(3);
                SaverSpec saverSpec7 = ArgFactories.slantSaver;
                SlantInfo slantInfo = !ColorUtils.objectsEqualNullSafe(obj14, false) && obj14 != null ? (SlantInfo) ((ComposeFunction) saverSpec7.restoreFunction).transform(obj14) : null;
                Object obj15 = list2.get(4);
                SaverSpec saverSpec8 = ArgFactories.synthesisSaver;
                SynthesisInfo synthesisInfo = !ColorUtils.objectsEqualNullSafe(obj15, false) && obj15 != null ? (SynthesisInfo) ((ComposeFunction) saverSpec8.restoreFunction).transform(obj15) : null;
                Object obj16 = list2.get(6);
                // Index 6 is a plain string and may be null.
                String str3 = obj16 != null ? (String) obj16 : null;
                Object obj17 = list2.get(7);
                ColorUtils.objectsEqualNullSafe(obj17, false);
                TimeInfo timeInfo3 = obj17 != null ? (TimeInfo) composeFunction.transform(obj17) : null;
                timeInfo3.getClass();
                long j5 = timeInfo3.value;
                Object obj18 = list2.get(8);
                SaverSpec saverSpec9 = ArgFactories.shiftSaver;
                ShiftInfo shiftInfo = !ColorUtils.objectsEqualNullSafe(obj18, false) && obj18 != null ? (ShiftInfo) ((ComposeFunction) saverSpec9.restoreFunction).transform(obj18) : null;
                Object obj19 = list2.get(9);
                SaverSpec saverSpec10 = ArgFactories.transformSaver;
                TransformInfo transformInfo = !ColorUtils.objectsEqualNullSafe(obj19, false) && obj19 != null ? (TransformInfo) ((ComposeFunction) saverSpec10.restoreFunction).transform(obj19) : null;
                Object obj20 = list2.get(10);
                SaverSpec saverSpec11 = ArgFactories.localeSaver;
                o11 localeDefault = o11.h;
                o11 localeValue = !ColorUtils.objectsEqualNullSafe(obj20, false) && obj20 != null ? (o11) ((ComposeFunction) saverSpec11.restoreFunction).transform(obj20) : null;
                Object obj21 = list2.get(11);
                ColorUtils.objectsEqualNullSafe(obj21, false);
                ColorValue colorValue2;
                // Index 11 follows the same three-way color rule as index 0.
                if (obj21 != null) {
                    if (ColorUtils.objectsEqualNullSafe(obj21, false)) {
                        long j6 = ColorValue.UNSPECIFIED;
                        colorValue2 = new ColorValue(j6);
                    } else {
                        long d2 = CoroutineHelper.toPacked((Integer) obj21);
                        colorValue2 = new ColorValue(d2);
                    }
                } else {
                    colorValue2 = null;
                }
                colorValue2.getClass();
                long j7 = colorValue2.value;
                Object obj22 = list2.get(12);
                SaverSpec saverSpec12 = ArgFactories.decorationSaver;
                DecorationInfo decorationInfo = !ColorUtils.objectsEqualNullSafe(obj22, false) && obj22 != null ? (DecorationInfo) ((ComposeFunction) saverSpec12.restoreFunction).transform(obj22) : null;
                Object obj23 = list2.get(13);
                SaverSpec saverSpec13 = ArgFactories.shadowSaver;
                ShadowInfo shadowInfo = ShadowInfo.DEFAULT;
                // Index 13 is optional like the other saver-restored fields and is cast to
                // ShadowInfo after restoring.
                return new SpanInfo(j3, j4, weightInfo2, slantInfo, synthesisInfo, null, str3, j5, shiftInfo, transformInfo, localeValue, j7, decorationInfo, (ShadowInfo) ((!ColorUtils.objectsEqualNullSafe(obj23, false) && obj23 != null) ? ((ComposeFunction) saverSpec13.restoreFunction).transform(obj23) : null), 49184);
            case (byte) 4:
                // Label 4: index 0 is a required Boolean and index 1 a required emoji match; the
                // constructor takes the match value first and the flag second.
                obj.getClass();
                List<Object> list3 = (List) obj;
                Object obj24 = list3.get(0);
                Boolean bool = obj24 != null ? (Boolean) obj24 : null;
                bool.getClass();
                boolean booleanValue = bool.booleanValue();
                Object obj25 = list3.get(1);
                Saver saverSpec14 = ColorUtils.emojiMatchSaver;
                EmojiMatchInfo emojiMatchInfo = !ColorUtils.objectsEqualNullSafe(obj25, false) && obj25 != null ? (EmojiMatchInfo) ((ComposeFunction) saverSpec14.restoreFunction).transform(obj25) : null;
                emojiMatchInfo.getClass();
                return new PlatformStyleInfo(emojiMatchInfo.value, booleanValue);
            case (byte) 5:
                // Labels 5, 6, 8 and 11 wrap a boxed Integer; 5, 6 and 8 throw on null through
                // getClass, while 11 throws when unboxing.
                obj.getClass();
                int intValue2 = ((Integer) obj).intValue();
                return new EmojiMatchInfo(intValue2);
            case (byte) 6:
                obj.getClass();
                int intValue3 = ((Integer) obj).intValue();
                return new LineBreakInfo(intValue3);
            case (byte) 7:
                obj.getClass();
                // Label 7 mirrors label 4: a required linearity at index 0 and a required Boolean
                // at index 1 build a MotionInfo.
                List<Object> list4 = (List) obj;
                Object obj27 = list4.get(0);
                Saver saverSpec15 = ColorUtils.linearitySaver;
                LinearityInfo linearityInfo = !ColorUtils.objectsEqualNullSafe(obj27, false) && obj27 != null ? (LinearityInfo) ((ComposeFunction) saverSpec15.restoreFunction).transform(obj27) : null;
                linearityInfo.getClass();
                int i6 = linearityInfo.value;
                Object obj28 = list4.get(1);
                Boolean bool2 = obj28 != null ? (Boolean) obj28 : null;
                bool2.getClass();
                boolean z = bool2.booleanValue();
                return new MotionInfo(i6, z);
            case (byte) 8:
                obj.getClass();
                int intValue4 = ((Integer) obj).intValue();
                return new LinearityInfo(intValue4);
            case (byte) 9:
                // Label 9 returns the stored item, and label 10 the size of the stored range.
                return ((RangeEntry) obj).item;
            case (byte) 10:
                // Returns the range length as a boxed int: a range from 3 to 7 gives 4.
                IndexRange indexRange = ((RangeEntry) obj).range;
                return indexRange.end - indexRange.start;
            case (byte) 11:
                int intValue5 = ((Integer) obj).intValue();
                return new PositionValue(intValue5);
            case (byte) 12:
                // Labels 12, 17, 25 and 26 each return a key or name read from a field of the
                // record, with getClass as the null check.
                BookGroup keyedItem = (BookGroup) obj;
                keyedItem.getClass();
                return keyedItem.primary.key();
            case (byte) 13:
                DimensionToken dimensionToken = (DimensionToken) obj;
                dimensionToken.getClass();
                long f = ThrowableUtils.packSize(DimensionToken.DEFAULT);
                return new PackedSize(f);
            case (byte) 14:
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                PropertyRef[] propertyRefs = PropertyRefs.refs;
                // Stores um2.a under markerKey and returns that same value.
                propertyReceiver.set(PropertyKeys.markerKey, um2.a);
                return um2.a;
            case (byte) 15:
                PackedVector2 packedVector2 = (PackedVector2) obj;
                long j8 = packedVector2.packed;
                PointValue pointValue;
                // Anything but the unspecified marker is unpacked into two floats.
                if ((9223372034707292159L & j8) != 9205357640488583168L) {
                    // x comes from the high 32 bits and y from the low 32 bits.
                    float intBitsToFloat = Float.intBitsToFloat((int) (j8 >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & packedVector2.packed));
                    pointValue = new PointValue(intBitsToFloat, intBitsToFloat2);
                } else {
                    pointValue = SharedDefaults.UNSPECIFIED_POINT;
                }
                return pointValue;
            case (byte) 16:
                PointValue pointValue2 = (PointValue) obj;
                float f2 = pointValue2.x;
                // Inverse of label 15 for specified points: x goes to the high 32 bits and y to
                // the low ones, using raw bits so each float is kept exactly.
                return new PackedVector2((((long) Float.floatToRawIntBits(f2)) << 32) | (((long) Float.floatToRawIntBits(pointValue2.y)) & 4294967295L));
            case (byte) 17:
                SourceEntry textEntry = (SourceEntry) obj;
                textEntry.getClass();
                return textEntry.config.name;
            case (byte) 18:
                // Labels 18 to 22 each post a ToggleEvent carrying the incoming flag and a fixed
                // tag of their own; a null Boolean throws when unboxing.
                Boolean bool3 = (Boolean) obj;
                EventDispatcher.post(new ToggleEvent((byte) 4, bool3.booleanValue()));
                return um2.a;
            case (byte) 19:
                Boolean bool4 = (Boolean) obj;
                EventDispatcher.post(new ToggleEvent((byte) 2, bool4.booleanValue()));
                return um2.a;
            case (byte) 20:
                Boolean bool5 = (Boolean) obj;
                EventDispatcher.post(new ToggleEvent((byte) 0, bool5.booleanValue()));
                return um2.a;
            case (byte) 21:
                Boolean bool6 = (Boolean) obj;
                EventDispatcher.post(new ToggleEvent((byte) 1, bool6.booleanValue()));
                return um2.a;
            case (byte) 22:
                Boolean bool7 = (Boolean) obj;
                EventDispatcher.post(new ToggleEvent((byte) 3, bool7.booleanValue()));
                return um2.a;
            case (byte) 23:
                SourceEntry bookSource = (SourceEntry) obj;
                bookSource.getClass();
                // True for a disabled entry and false for an enabled one.
                return !bookSource.enabled;
            case (byte) 24:
                BookSource bookSource3 = (BookSource) obj;
                bookSource3.getClass();
                File file = CacheStore.cacheDir;
                // Uses the history time for the book's key when an entry exists, and otherwise the
                // time the book was added. The value is negated so later times give smaller
                // numbers: 200 becomes -200 and sorts before -100 in ascending order.
                HistoryEntry findHistory = CacheStore.findHistory(bookSource3.info.key());
                return -(findHistory != null ? findHistory.time : bookSource3.added);
            case (byte) 25:
                HistoryEntry historyEntry2 = (HistoryEntry) obj;
                historyEntry2.getClass();
                return historyEntry2.book.key();
            case (byte) 26:
                BookSource bookSource2 = (BookSource) obj;
                bookSource2.getClass();
                return bookSource2.info.key();
            case (byte) 27:
                // Labels 27 and 28 ignore the notice and only return um2.a.
                ChangeNotice changeNotice = (ChangeNotice) obj;
                return um2.a;
            case (byte) 28:
                LayoutNotice layoutNotice = (LayoutNotice) obj;
                return um2.a;
            default:
                // Any label outside 0 to 28 sets toggleKey to TRUE on the receiver and returns
                // um2.a.
                PropertyReceiver propertyReceiver2 = (PropertyReceiver) obj;
                PropertyRef[] propertyRefs2 = PropertyRefs.refs;
                AccessibilityKey accessibilityKey = PropertyKeys.toggleKey;
                PropertyRef propertyRef = PropertyRefs.refs[5];
                Boolean bool8 = Boolean.TRUE;
                accessibilityKey.getClass();
                propertyReceiver2.set(accessibilityKey, bool8);
                return um2.a;
        }
    }
}
