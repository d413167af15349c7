package com.quanelin.android.qmshopassistant;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * The host's part of a process start for ARouter: each Robolectric test starts the app anew (a new
 * Application), but ARouter keeps its state in statics that outlive the test, so after each test it is
 * set back to not initialised, as in a new process, and the next Application's ARouter.init binds it.
 */
public class ArouterProcessReset implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        try {
            for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = c.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LogisticsCenter.suspend();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
