/*
 * Forwards system callbacks to a RenderHost. A configuration change is applied to the host, and
 * both the low-memory and trim signals empty its memory cache and bitmap pool. A window focus
 * change writes the new flag into the host's windowFocus state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

/**
 * 系统 ComponentCallbacks 回调实现类（如配置变化、内存不足、窗口焦点变化等）
 */
public final class AppComponentCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final RenderHost contextWrapper;

    public AppComponentCallbacks(RenderHost contextWrapper) {
        this.contextWrapper = contextWrapper;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        contextWrapper.applyConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        RenderHost contextWrapper = this.contextWrapper;
        contextWrapper.memoryCache.entries.clear();
        BitmapPool pool = contextWrapper.pool;
        // The store is cleared while holding the pool's monitor, so this cannot interleave with
        // other code that synchronizes on the same pool.
        synchronized (pool) {
            pool.store.clearAll();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        RenderHost contextWrapper = this.contextWrapper;
        contextWrapper.memoryCache.entries.clear();
        BitmapPool pool = contextWrapper.pool;
        synchronized (pool) {
            pool.store.clearAll();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        contextWrapper.windowFocus.state.setValue(hasFocus);
    }
}
