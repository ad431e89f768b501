// Stand-in for androidx.lifecycle ViewModel: cleared (onCleared) when its store is cleared.
package unnamed;

public class BaseViewModel {
    public BaseViewModel() {
    }

    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
