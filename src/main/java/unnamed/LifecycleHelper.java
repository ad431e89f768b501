/*
 * Sets up lifecycle reporting for an activity. From API 29 it registers activity lifecycle
 * callbacks, and it adds a headless report fragment under a fixed tag. attachCallback hands an
 * observer to the activity's event registry when the activity supplies one.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper
{
	public static void initReportFragment(Activity activity)
	{
		if (Build.VERSION.SDK_INT >= 29)
			activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
		FragmentManager fragmentManager = activity.getFragmentManager();
		// The tag lookup stops repeated calls from adding a second report fragment.
		if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null)
		{
			fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
			// Running pending transactions attaches the fragment before returning, so a later
			// call's tag lookup finds it.
			fragmentManager.executePendingTransactions();
		}
	}
	
	public static void attachCallback(Activity act, LifecycleEvent observer) {
        // Activities that are not a LifecycleProvider are ignored; the instanceof check below also
        // rejects a null registry.
        if (act instanceof LifecycleProvider) {
            EventRegistry reg = ((LifecycleProvider) act).getLifecycle();
            if(reg instanceof EventRegistry)
                reg.handleEvent(observer);
        }
    }
}
