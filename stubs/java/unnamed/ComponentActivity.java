// Stand-in for androidx.activity ComponentActivity: an Activity that is a lifecycle owner (its
// registry follows onCreate ... onDestroy and reports to the app lifecycle, AppRunner), a
// view-model store owner (the store is cleared when the activity is destroyed for good) and the
// owner MainActivity tags its decor view with.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class ComponentActivity extends Activity implements LifecycleProvider {
    private final EventRegistry registry = new EventRegistry(this);
    private final HashMap<String, BaseViewModel> viewModelStore = new HashMap<>();
    /**
     * Takes the back key before the activity does (Compose's BackHandler): a kotlin Function0 that
     * returns true when it handled the key; the root content sets it.
     */
    public kotlin.jvm.functions.Function0<Object> backHandler;

    public ComponentActivity() {
    }

    @Override
    public EventRegistry getLifecycle() {
        return registry;
    }

    /** The view models of this activity by key. */
    public Map<String, BaseViewModel> getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registry.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registry.handleEvent(LifecycleEvent.ON_START);
        AppRunner.instance.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registry.handleEvent(LifecycleEvent.ON_RESUME);
        AppRunner.instance.activityResumed();
    }

    @Override
    protected void onPause() {
        registry.handleEvent(LifecycleEvent.ON_PAUSE);
        AppRunner.instance.activityPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        registry.handleEvent(LifecycleEvent.ON_STOP);
        AppRunner.instance.activityStopped();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        kotlin.jvm.functions.Function0<Object> handler = backHandler;
        if (handler != null && Boolean.TRUE.equals(handler.invoke())) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        registry.handleEvent(LifecycleEvent.ON_DESTROY);
        // On a configuration change the models are neither cleared nor handed on, so the new
        // activity starts with an empty map; ComponentActivity instead passes its ViewModelStore
        // to the new instance through onRetainNonConfigurationInstance.
        if (!isChangingConfigurations()) {
            for (BaseViewModel viewModel : viewModelStore.values()) {
                viewModel.clear();
            }
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
