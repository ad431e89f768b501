/*
 * Records where one paragraph sits inside a larger text: its character range from startIndex to
 * endIndex, its line range and its vertical span from top to bottom. offsetRange and localizeIndex
 * convert positions between paragraph-local and whole-text coordinates by adding or subtracting
 * startIndex. Equality, hashing and the string form cover all seven fields, and equals compares
 * the paragraph by reference.
 */
package unnamed;

public final class ParagraphInfo
{
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;
    
    public ParagraphInfo(final Paragraph paragraph, final int startIndex, final int endIndex, final int startLineIndex, final int endLineIndex, final float top, final float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }
    
    /**
     * Shifts a paragraph-local range, packed as start in the high 32 bits and end in the low 32
     * bits, into whole-text coordinates by adding startIndex to both ends; e.g. local (2, 5) with
     * startIndex 10 becomes (12, 15). When keepEmpty is true, a range equal to CharsetUtils.EMPTY
     * is returned unshifted.
     */
    public final long offsetRange(long range, final boolean keepEmpty) {
        if (keepEmpty) {
            final long empty = CharsetUtils.EMPTY;
            if (CharsetUtils.equalsTo(range, empty)) {
                range = empty;
                return range;
            }
        }
        final int defaultIndex = CharsetUtils.DEFAULT_INDEX;
        final int startIndex = this.startIndex;
        return MathUtils.pack((int)(range >> 32) + startIndex, (int)(range & 4294967295L) + startIndex);
    }
    
    /**
     * Clamps a whole-text index into [startIndex, endIndex] before subtracting, so the result lies
     * between 0 and the paragraph length; e.g. with the range 10..20, index 25 gives 10 and index
     * 3 gives 0.
     */
    public final int localizeIndex(int index) {
        final int startIndex = this.startIndex;
        index = RangeFactory.clamp(index, startIndex, this.endIndex);
        return index - startIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParagraphInfo)) {
            return false;
        }
        final ParagraphInfo paragraphInfo = (ParagraphInfo)o;
        // Compared by reference, while hashCode uses paragraph.hashCode().
        if (this.paragraph != paragraphInfo.paragraph) {
            return false;
        }
        if (this.startIndex != paragraphInfo.startIndex || this.endIndex != paragraphInfo.endIndex || this.startLineIndex != paragraphInfo.startLineIndex || this.endLineIndex != paragraphInfo.endLineIndex) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps equals consistent with the float hashes.
        if (Float.compare(this.top, paragraphInfo.top) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, paragraphInfo.bottom) != 0) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int paragraphHash = this.paragraph.hashCode() * 31;
        final int startHash = JsoupUtils.hashCombineInt(this.startIndex, paragraphHash, 31);
        final int endHash = JsoupUtils.hashCombineInt(this.endIndex, startHash, 31);
        final int startLineHash = JsoupUtils.hashCombineInt(this.startLineIndex, endHash, 31);
        final int endLineHash = JsoupUtils.hashCombineInt(this.endLineIndex, startLineHash, 31);
        final int floatHashCode = Strings.hashCombineFloat(this.top, endLineHash, 31);
        return Float.hashCode(this.bottom) + floatHashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
