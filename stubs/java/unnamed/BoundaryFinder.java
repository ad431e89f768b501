// Stand-in for Compose text SegmentFinder: offsets of the segment boundaries before and after an
// offset (-1 when there is none).
package unnamed;

public interface BoundaryFinder {
    int previous(int offset);

    int next(int offset);

    int nextWithFollower(int offset);

    int previousWithPredecessor(int offset);
}
