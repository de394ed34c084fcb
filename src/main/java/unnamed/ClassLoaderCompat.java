/*
 * Gathers thin static wrappers over platform calls. They report autofill visibility for a virtual
 * view, and they build a DelegateLastClassLoader, which searches the given path before delegating
 * to the parent loader.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderCompat {

    public static void notifyViewVisibilityChanged(View view, AutofillManager autofillManager, int virtualId, boolean isVisible) {
        autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void noop() {
    }
}
