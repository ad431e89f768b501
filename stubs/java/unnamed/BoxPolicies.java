// Stand-in for Compose's rememberBoxMeasurePolicy (boxPolicy(alignment, propagateMinConstraints)).
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Builds a new policy on each call, with no remember.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
