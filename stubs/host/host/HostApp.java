/*
 * Robolectric host stand-in (tests only): the manifest's App, started afresh for each test.
 * Robolectric keeps a class's static fields from one test to the next, so the singletons that
 * hold the previous test's Application (ARouter, the Room and greenDAO databases) and the last
 * click time are cleared
 * before App starts. It also puts HostMediaProvider in place of the phone's MediaStore.
 * robolectric.properties and the start command (AppHost) name this class.
 */
package host;

import com.ixmeren.module_host.App;

import java.lang.reflect.Field;

public class HostApp extends App {
    @Override
    public void onCreate() {
        try {
            clear("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            clear("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            java.lang.reflect.Method warehouseClear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            warehouseClear.setAccessible(true);
            warehouseClear.invoke(null);
            clear("com.ll.module_build.room.database.VideoDataBase", "instance", null);
            clear("com.ixmeren.lib_data.database.DaoManager", "instance", null);
            clear("com.ixmeren.libbasecoreui.utils.QuickClickUtils", "lastClickTime", Long.MIN_VALUE / 2);
            for (String manager : new String[]{"draftsLocalManager", "draftsManager", "kaDianCollectionManager", "videoCollectionManager"}) {
                clear("com.ixmeren.lib_data.database.DaoUtils", manager, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        org.robolectric.Robolectric.setupContentProvider(HostMediaProvider.class, "media");
    }

    private static void clear(String className, String field, Object value) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
