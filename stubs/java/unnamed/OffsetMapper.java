// Stand-in for Compose text OffsetMapping between the original and the shown (transformed) text.
package unnamed;

public interface OffsetMapper {
    OffsetMapper IDENTITY = new OffsetMapper() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
