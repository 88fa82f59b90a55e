/*
 * Runs before KG_MyApplication.onCreate. It clears static flags left by earlier tests and
 * registers whichever known route classes exist on the classpath, through LogisticsCenter's
 * private register method. Only then does it call super, so ARouter.init finds the routes already
 * loaded.
 */
package cn.britenor.base;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The Robolectric host's application (Robolectric picks it by name for KG_MyApplication). On a
 * device ARouter finds its route classes by scanning the APK's dex files; under Robolectric there
 * are none, so this stands in for that scan: it registers the route classes the way ARouter's
 * register plugin would (those the build holds, as the scan would find), then lets
 * KG_MyApplication call ARouter.init as on a device. Each test gets a new application, so static
 * state of the libraries that outlives a test is cleared first.
 */
public class TestKG_MyApplication extends KG_MyApplication {
    /**
     * Generated route classes by fully qualified name. A name absent from the build is skipped in
     * onCreate and is not an error.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    @Override
    public void onCreate() {
        try {
            // ARouter and _ARouter each hold a static hasInit flag that outlives the previous
            // test's application; both are cleared before init runs again.
            reset("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            reset("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            // ButterKnife takes no click until the main looper runs its re-enable message, which a
            // test that ends right after a click leaves behind for the next test.
            reset("butterknife.internal.DebouncingOnClickListener", "enabled", true);
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                // The class file is looked up as a resource, so a class missing from the build is
                // never loaded; register only gets names that exist.
                if (getClassLoader().getResource(name.replace('.', '/') + ".class") != null) {
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure aborts the application's creation, with the cause attached.
            throw new IllegalStateException(e);
        }
        // super runs last, so the routes are registered before KG_MyApplication initialises
        // ARouter.
        super.onCreate();
    }

    /**
     * Sets a static boolean field by reflection. The receiver is null because the field is static,
     * and setAccessible allows private fields.
     */
    private static void reset(String owner, String name, boolean value) throws ReflectiveOperationException {
        Field field = Class.forName(owner).getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, value);
    }
}
