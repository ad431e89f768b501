// Stand-in for androidx.lifecycle AndroidViewModel: a ViewModel that keeps the Application.
package unnamed;

import android.app.Application;

public class AppViewModel extends BaseViewModel {
    private final Application application;

    public AppViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
