// Stand-in for ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY.
package unnamed;

public abstract class ContextKeys {
    public static final ExtraKey application = new ExtraKey();
}
