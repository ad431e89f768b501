// Stand-in for the CreationExtras key of the Scope a view-model initializer reads.
package unnamed;

public abstract class ScopeKeys {
    public static final ExtraKey scope = new ExtraKey();
}
