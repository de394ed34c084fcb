package com.altevik.android.presentation;

import com.altevik.android.data.TestKeyStore;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs a test with the app as the manifest names it (FishkaApp), as a device would start it: the
 * device's Android Keystore (which Robolectric lacks) is there before the app is created, its credential
 * service answers as one without a password provider does (TestCredentialManager), and a crash on one
 * of the app's background threads fails the test instead of ending the test process (FishkaApp
 * ends the process when no other handler takes an uncaught exception).
 */
public class FishkaAppTestRunner extends RobolectricTestRunner {

    private static final List<Throwable> CRASHES = new CopyOnWriteArrayList<>();

    public FishkaAppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        CRASHES.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> CRASHES.add(e));
        sandbox.bootstrappedClass(TestKeyStore.class).getMethod("install").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        List<Class<?>> shadows = new ArrayList<>(Arrays.asList(super.getExtraShadows(method)));
        shadows.add(TestCredentialManager.class);
        return shadows.toArray(new Class<?>[0]);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        if (!CRASHES.isEmpty()) {
            throw new AssertionError("the app crashed on a background thread", CRASHES.get(0));
        }
    }
}
