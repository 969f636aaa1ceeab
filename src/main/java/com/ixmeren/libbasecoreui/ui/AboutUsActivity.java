/*
 * Shows an about screen filled with this app's own version name, icon and display name, plus a
 * privacy row that opens the privacy policy page. All values are read once in onCreate.
 */
package com.ixmeren.libbasecoreui.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.ixmeren.libbasecoreui.R;
import com.ixmeren.libbasecoreui.mvp.BaseActivity;
import com.ixmeren.libbasecoreui.utils.PrivacyConstantsUtils;

public class AboutUsActivity extends BaseActivity {

    private ImageView icon;
    private TextView appName, appVersion;
    private SuperTextView stPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        icon = findViewById(R.id.icon);
        appName = findViewById(R.id.appName);
        appVersion = findViewById(R.id.appVersion);

        stPrivacy = findViewById(R.id.stPrivacy);
        // Tapping the row opens PrivacyWebActivity through its start() helper with the PRIVACY
        // type, so that screen picks the privacy URL and title.
        stPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyWebActivity.start(AboutUsActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        });

        try {
            // Queries the app's own package. If NameNotFoundException is thrown, the rest of the
            // try block is skipped, so the icon and name also keep their layout defaults.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion.setText(info.versionName);

            Drawable drawable = AppUtils.getAppIcon();
            // A null icon or empty name leaves whatever the layout already shows, rather than
            // clearing it.
            if (drawable != null) {
                icon.setImageDrawable(drawable);
            }

            String appNameString = AppUtils.getAppName();
            if (!TextUtils.isEmpty(appNameString)) {
                appName.setText(appNameString);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }
}
