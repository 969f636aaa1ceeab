/*
 * Drives the Mine tab of MainActivity and the screens it opens: cache size display and clearing,
 * the personalisation switch and its per-channel visibility, this module's feedback and about
 * pages, and the privacy page. It also covers the library's about and feedback screens, and
 * MineActivity reached by its route. mineTab opens MainActivity with an optional channelType extra
 * and selects the third bottom item. follow then builds the activity that was started, since under
 * Robolectric a start is only recorded as an intent. Results are read from toasts, log lines, the
 * clipboard and shadow state.
 */
package com.ll.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixmeren.libbasecoreui.constants.AppConfigInfo;
import com.ixmeren.libbasecoreui.ui.AboutUsActivity;
import com.ixmeren.libbasecoreui.ui.FeedBackActivity;
import com.ixmeren.libbasecoreui.ui.PrivacyWebActivity;
import com.ixmeren.module_host.MainActivity;
import com.ll.module_build.util.cache.CacheDataManager;
import com.ll.module_mine.aboutus.VersionActivity;
import com.ll.module_mine.mine.MineActivity;
import com.ll.module_mine.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The channel goes in as the channelType extra even when null, so a default launch can be
     * compared with a named channel.
     */
    private MainActivity mineTab(String channel) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("channelType", channel);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Ui.click(main, com.ixmeren.module_host.R.id.bottom3);
        Ui.settle();
        return main;
    }

    /**
     * Takes the next recorded intent, asserts it targets type, and builds that activity from it so
     * the extras reach it. It fails if a different screen was started.
     */
    private <T extends Activity> T follow(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Ui.idle();
        return activity;
    }

    /**
     * Creates any missing parent folders and writes a block of zero bytes, so the file's length is
     * exactly bytes.
     */
    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void cacheSizeIsShownInMegabytesAndClearingEmptiesTheCaches() throws Exception {
        // 1048576 plus 524288 bytes is 1572864, and 1572864 / 1048576 = 1.5, giving 1.5M. One file
        // sits in a subfolder, so subfolders must be counted too.
        write(new File(app.getCacheDir(), "a/one.bin"), 1024 * 1024);
        write(new File(app.getCacheDir(), "two.bin"), 512 * 1024);
        assertEquals("1.5M", CacheDataManager.INSTANCE.getTotalCacheSize(app));

        MainActivity main = mineTab(null);
        TextView cache = main.findViewById(R.id.cache);
        assertEquals("1.5M", cache.getText().toString());
        // Clearing must reset the label to 0.0M, toast success, and leave the cache measuring zero
        // when read again.
        Ui.click(main, R.id.qc);
        assertEquals("0.0M", cache.getText().toString());
        assertEquals("清理成功!", Ui.toast());
        assertEquals("0.0M", CacheDataManager.INSTANCE.getTotalCacheSize(app));
    }

    @Test
    public void personalSwitchReportsEachToggleAndHuaweiHidesIt() {
        MainActivity main = mineTab(null);
        Switch personal = main.findViewById(R.id.st_gxh);
        // Two clicks must log two personalType reports under tag VTBEventMgr, false then true, one
        // per toggle.
        personal.performClick();
        personal.performClick();
        StringBuilder reports = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VTBEventMgr")) {
            if (item.msg.startsWith("personalType")) {
                reports.append(item.msg).append(';');
            }
        }
        assertEquals("personalType=false;personalType=true;", reports.toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_gxh).getVisibility());
        // A second MainActivity launched with a named channel must hide the personalisation row,
        // while the default launch shows it.
        assertEquals(View.GONE, mineTab("huawei").findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void feedbackPageAnswersEmptyAndWrittenFeedbackAndBackCloses() {
        MainActivity main = mineTab(null);
        Ui.click(main, R.id.yj);
        com.ll.module_mine.feedback.FeedBackActivity feedback = follow(com.ll.module_mine.feedback.FeedBackActivity.class);
        // Submitting with empty content gives the empty-feedback toast; the success toast appears
        // only after text is entered.
        Ui.click(feedback, R.id.tv_commit);
        assertEquals("亲，您还未写反馈", Ui.toast());
        ((TextView) feedback.findViewById(R.id.et_content)).setText("希望增加更多小组件");
        Ui.click(feedback, R.id.tv_commit);
        assertEquals("反馈成功，感谢您的反馈", Ui.toast());
        Ui.click(feedback, R.id.back);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersionWithoutQqAndAQqIsCopied() {
        MainActivity main = mineTab(null);
        Ui.click(main, R.id.gy);
        VersionActivity about = follow(VersionActivity.class);
        assertEquals(AppConfigInfo.APP_NAME, ((TextView) about.findViewById(R.id.app_name)).getText().toString());
        assertEquals("版本号：1.0.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        // Opened without a qq extra, the customer contact row stays gone.
        assertEquals(View.GONE, about.findViewById(R.id.app_qq).getVisibility());

        // Navigating by route with a qq string shows the number with a prefix, and a click copies
        // the bare number to the clipboard.
        ARouter.getInstance().build("/mine/route/VERSION_PAGE").withString("qq", "123456").navigation();
        VersionActivity withQq = follow(VersionActivity.class);
        TextView qq = withQq.findViewById(R.id.app_qq);
        assertEquals("客服联系方式：123456", qq.getText().toString());
        qq.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void privacyRowAndAboutUsOpenThePrivacyPageWithTheAppsNameAndCompany() {
        MainActivity main = mineTab(null);
        Ui.click(main, R.id.ys);
        PrivacyWebActivity privacy = follow(PrivacyWebActivity.class);
        String url = shadowOf((android.webkit.WebView) privacy.findViewById(com.ixmeren.libbasecoreui.R.id.webView)).getLastLoadedUrl();
        // The loaded URL must carry the app name and the company, each Uri-encoded, as query
        // parameters. startsWith allows further parameters after them.
        assertTrue(url, url.startsWith("https://www.policy-pages.example/cut-video/app/generalPolicy/currencyPrivacyPolicy4.html?appName="
                + Uri.encode(AppConfigInfo.APP_NAME) + "&corporateName=" + Uri.encode(AppConfigInfo.APP_COMPANY)));

        // Built directly without an intent, AboutUsActivity shows version 1.0.0 and the host
        // module's app_name string, and its privacy row starts PrivacyWebActivity.
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) aboutUs.findViewById(com.ixmeren.libbasecoreui.R.id.appVersion)).getText().toString());
        assertEquals(app.getString(com.ixmeren.module_host.R.string.app_name),
                ((TextView) aboutUs.findViewById(com.ixmeren.libbasecoreui.R.id.appName)).getText().toString());
        aboutUs.findViewById(com.ixmeren.libbasecoreui.R.id.stPrivacy).performClick();
        assertEquals(PrivacyWebActivity.class.getName(), shadowOf(aboutUs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void libraryFeedbackNeedsTextThenSubmitsAndCloses() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View upload = feedback.findViewById(com.ixmeren.libbasecoreui.R.id.btnUpload);
        TextView input = feedback.findViewById(com.ixmeren.libbasecoreui.R.id.etInputContent);
        // The upload button starts disabled. Whitespace-only input is rejected with a toast, so
        // blank content counts as empty.
        assertFalse(upload.isEnabled());
        input.setText("   ");
        upload.performClick();
        assertEquals("请输入反馈内容", Ui.toast());
        input.setText("很好用");
        upload.performClick();
        // Valid text shows a dialog. Advancing the main looper by one second lets the delayed
        // success toast and finish run.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("提交成功", Ui.toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void mineActivityByItsRouteHostsTheMinePage() {
        // The route alone must reach MineActivity, which hosts MineFragment in mine_content.
        ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        MineActivity mine = follow(MineActivity.class);
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.mine_content) instanceof MineFragment);
    }
}
