/*
 * Displays one of three policy pages in a web view, chosen by the ProtocolType name passed through
 * start(). The page URL is built from a base address plus query parameters taken from static
 * PrivacyConstantsUtils fields: app name, company, colours, and for the purchase page the VIP text
 * and qq as well. When PrivacyConstantsUtils.permissionDescData is set, it is wrapped as JSON
 * under "permissionDescription" and handed to the web view, and the privacy page switches to the
 * second privacy URL. Launch through start() so the extra holds an enum name the branches can
 * match.
 */
package com.ixmeren.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixmeren.libbasecoreui.R;
import com.ixmeren.libbasecoreui.mvp.BaseActivity;
import com.ixmeren.libbasecoreui.utils.PrivacyConstantsUtils;
import com.ixmeren.libbasecoreui.widget.MyActionBar;
import com.ixmeren.libbasecoreui.widget.ProgressWebview;

public class PrivacyWebActivity extends BaseActivity {
    /**
     * Intent extra key whose value is ProtocolType.name(), written by start() and compared against
     * each type's name in onCreate.
     */
    private static final String TYPE = "type";

    /**
     * Null if the activity is started without the extra. No branch's equals() then matches, so
     * finalUrl stays empty and no title is set.
     */
    private String currentType = "";

    private ProgressWebview webView;
    private MyActionBar myActionBar;

    /**
     * Every base URL ends in '?', so the formatted query string is appended directly with no
     * separator.
     */
    private static final String privacyUrl = "https://www.policy-pages.example/cut-video/app/generalPolicy/currencyPrivacyPolicy4.html?";
    private static final String privacyUrl2 = "https://www.policy-pages.example/cut-video/app/generalPolicy/currencyPrivacyPolicy5.html?";
    private static final String userProtocolUrl = "https://www.policy-pages.example/cut-video/app/generalPolicy/userAgreement3.html?";
    private static final String vipUrl = "https://www.policy-pages.example/cut-video/app/generalPolicy/purchaseInstructions.html?";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        webView = findViewById(R.id.webView);
        myActionBar = findViewById(R.id.myActionBar);

        currentType = getIntent().getStringExtra(TYPE);
        String currentUrl = privacyUrl;

        // 已有权限详情
        if (PrivacyConstantsUtils.permissionDescData != null) {
            // Re-parsing the Gson output into a JsonElement nests the permission data as a JSON
            // structure rather than as one escaped string.
            JsonObject jsonObject = new JsonObject();

            jsonObject.add("permissionDescription", new JsonParser().parse(GsonUtils.toJson(PrivacyConstantsUtils.permissionDescData)));
            LogUtils.json(jsonObject);
            // The JSON is handed to the web view before loadUrl is called below.
            webView.setData(GsonUtils.toJson(jsonObject));
            // Only the PRIVACY branch reads currentUrl, so the user-agreement and purchase pages
            // are unaffected by this switch.
            currentUrl = privacyUrl2;
        }
        String finalUrl = "";
        //隐私协议
        if (PrivacyConstantsUtils.ProtocolType.PRIVACY.name().equals(currentType)) {
            // Values are URL-encoded, so spaces, '&' or '#' in them stay inside their parameter.
            finalUrl = currentUrl + String.format("appName=%s&corporateName=%s&bgColor=%s&fontColor=%s", Uri.encode(PrivacyConstantsUtils.appName), Uri.encode(PrivacyConstantsUtils.companyName), Uri.encode(PrivacyConstantsUtils.bgColor), Uri.encode(PrivacyConstantsUtils.textColor));
            myActionBar.setTitle("隐私政策");
        } else if (PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL.name().equals(currentType)) {
            finalUrl = userProtocolUrl + String.format("appName=%s&corporateName=%s&bgColor=%s&fontColor=%s", Uri.encode(PrivacyConstantsUtils.appName), Uri.encode(PrivacyConstantsUtils.companyName), Uri.encode(PrivacyConstantsUtils.bgColor), Uri.encode(PrivacyConstantsUtils.textColor));
            myActionBar.setTitle("用户协议");
        } else if (PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL.name().equals(currentType)) {
            // Same four parameters as the other pages, plus vipContent, vipDescribe and qq, each
            // encoded the same way.
            finalUrl = vipUrl + String.format("appName=%s&corporateName=%s&bgColor=%s&fontColor=%s&vipContent=%s&vipDescribe=%s&qq=%s",
                    Uri.encode(PrivacyConstantsUtils.appName),
                    Uri.encode(PrivacyConstantsUtils.companyName),
                    Uri.encode(PrivacyConstantsUtils.bgColor),
                    Uri.encode(PrivacyConstantsUtils.textColor),
                    Uri.encode(PrivacyConstantsUtils.vipContent),
                    Uri.encode(PrivacyConstantsUtils.vipDesc),
                    Uri.encode(PrivacyConstantsUtils.qq));
            myActionBar.setTitle("购买须知");
        }
        webView.loadUrl(finalUrl);
    }

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(TYPE, type.name());
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super.onDestroy() and the field is dropped so the
        // activity no longer references it.
        webView.destroy();
        webView = null;
    }
}
