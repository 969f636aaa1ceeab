/*
 * Robolectric host stand-in (tests only): the manifest's App, started afresh for each test.
 * Robolectric keeps a class's static fields from one test to the next, so the singletons that
 * hold the previous test's Application (ARouter, Glide, FileDownloader's service, the Room and
 * greenDAO databases, Paper's books) and the last click time are cleared
 * before App starts. It also puts HostMediaProvider in place of the phone's MediaStore.
 * Robolectric runs no service by itself: a bind to FileDownloader's download service is
 * answered here with the service created in this process, as the phone would connect it. The
 * service runs in its own process on the phone, where it takes the message flow for its own
 * callbacks; in this one process the flow is handed back to the app's side, which those callbacks
 * reach on the phone.
 * robolectric.properties and the start command (AppHost) name this class.
 */
package host;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ixmeren.module_host.App;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import org.robolectric.Robolectric;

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
            Field books = io.paperdb.Paper.class.getDeclaredField("mBookMap");
            books.setAccessible(true);
            ((java.util.Map<?, ?>) books.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.bumptech.glide.Glide.tearDown();
        if (com.liulishuo.filedownloader.util.FileDownloadHelper.getAppContext() != null
                && com.liulishuo.filedownloader.FileDownloader.getImpl().isServiceConnected()) {
            com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
        }
        super.onCreate();
        Robolectric.setupContentProvider(HostMediaProvider.class, "media");
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection connection, int flags) {
        ComponentName component = service.getComponent();
        if (component == null || !component.getClassName().startsWith("com.liulishuo.filedownloader.services.FileDownloadService")) {
            return super.bindService(service, connection, flags);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                MessageSnapshotFlow flow = MessageSnapshotFlow.getImpl();
                Field receiver = MessageSnapshotFlow.class.getDeclaredField("receiver");
                receiver.setAccessible(true);
                MessageSnapshotFlow.MessageReceiver app = (MessageSnapshotFlow.MessageReceiver) receiver.get(flow);
                IBinder binder = Robolectric.buildService(type, service).create().get().onBind(service);
                flow.setReceiver(app);
                connection.onServiceConnected(component, binder);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return true;
    }

    private static void clear(String className, String field, Object value) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
