/*
 * Robolectric host (runs only): boots the Application named in the manifest (as HostApp), launches the
 * launcher activity, or the activity class or ARouter route given as -Dstart, taps the views whose
 * id names -Dclick lists (comma-separated; a tap that starts an activity moves there), then prints
 * the texts on screen and writes the screen to the PNG file -Dshot (target/screenshot.png).
 * Every permission the manifest asks for is granted, as a user would allow it. The stubs/ HTTP
 * server stands in for the outside servers.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppHost {

    @Test
    public void run() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        Activity activity = start(app, System.getProperty("start", ""));
        for (String name : System.getProperty("click", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            View view = activity.getWindow().getDecorView().findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
            if (view == null) {
                throw new IllegalArgumentException("no view with id " + name + " on " + activity.getClass().getSimpleName());
            }
            view.performClick();
            idle();
            activity = follow(app, activity);
        }
        settle();
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        File shot = new File(System.getProperty("shot", "target/screenshot.png"));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        shot.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + shot.getAbsolutePath());
    }

    private static Activity start(Application app, String start) throws Exception {
        if (start.isEmpty()) {
            return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        }
        if (!start.startsWith("/")) {
            return launch(new Intent().setClassName(app, start));
        }
        Object target = ARouter.getInstance().build(start).navigation(app);
        idle();
        if (target instanceof Fragment) {
            AppCompatActivity holder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            holder.setTheme(app.getApplicationInfo().theme);
            holder.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) target).commitNow();
            idle();
            return holder;
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            throw new IllegalArgumentException("route " + start + " started nothing");
        }
        return launch(next);
    }

    private static Activity follow(Application app, Activity current) throws Exception {
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next == null ? current : launch(next);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            intent.setComponent(component);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets background work (image loading, downloads) finish and post its results. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
