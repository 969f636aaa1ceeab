/*
 * Abstract Application base that subclasses complete with their debug flag and channel name. On
 * each start, onCreate stores the static instance and runs the basic setup: ARouter, MMKV and the
 * Umeng pre-init. It runs initThirdSdk only once the privacy-dialog flag is stored as true.
 * initThirdSdk sets up Umeng, the database, Retrofit with a User-Agent header, and channel
 * statistics. Because initThirdSdk is public, it can also be called later, once the flag has been
 * set.
 */
package com.ixmeren.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.MetaDataUtils;
import com.dordevio.android.base.constant.MarcketChannel;
import com.dordevio.android.statistic.StatisticManager;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.ixmeren.lib_data.database.DaoUtils;
import com.ixmeren.lib_net.BuildHeadersListener;
import com.ixmeren.lib_net.common.RetrofitUtils;
import com.ixmeren.libbasecoreui.constants.ConfigConstants;
import com.ixmeren.libbasecoreui.constants.SwitchConfig;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @PackageName: com.ixmeren.libbasecoreui
 * @ClassName: BaseApplication
 * @Description: Application基类
 */
public abstract class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so getApplication returns null if called before the subclass instance
     * has been created.
     */
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }


    /**
     * 各项目是否为调试模式
     */
    public abstract boolean appIsDebug();

    /**
     * 各项目的channel
     */
    public abstract String getChannel();

    /**
     * 各项目友盟key，从应用meta-data中读取
     */
    public String getUmAppKey() {
        return MetaDataUtils.getMetaDataInApp("UMENG_APPKEY");
    }

    public void initThirdSdk() {
        /**
         * 友盟统计
         */
        initUm();
        /**
         *数据库
         */
        DaoUtils.init(this);
        // The header builder is a callback, so the User-Agent is built from the package name and
        // version, e.g. "com.foo/1.2.0", or "com.foo/unKnow Version" when lookup fails.
        RetrofitUtils.init(this, new BuildHeadersListener() {
            @Override
            public Map<String, String> buildHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", getPackageName() + "/" + getVersionName());
                return headers;
            }
        });
        /**
         * 渠道统计
         */
        MarcketChannel marcketChannel = MarcketChannel.OTHERS;
        // Channel names match case-insensitively: "huawei" upper-cases to HUAWEI and maps to HW,
        // and any name not listed stays OTHERS. Any exception here, including one thrown by
        // StatisticManager.init, is printed and swallowed, so statistics setup is skipped without
        // stopping startup.
        try {
            if (SwitchConfig.CHANNEL.HUAWEI.name().equals(getChannel().toUpperCase())) {
                marcketChannel = MarcketChannel.HW;
            } else if (SwitchConfig.CHANNEL.OPPO.name().equals(getChannel().toUpperCase())) {
                marcketChannel = MarcketChannel.OPPO;
            } else if (SwitchConfig.CHANNEL.XIAOMI.name().equals(getChannel().toUpperCase())) {
                marcketChannel = MarcketChannel.XIAOMI;
            } else if (SwitchConfig.CHANNEL.VIVO.name().equals(getChannel().toUpperCase())) {
                marcketChannel = MarcketChannel.VIVO;
            } else if (SwitchConfig.CHANNEL.YYB.name().equals(getChannel().toUpperCase())) {
                marcketChannel = MarcketChannel.YYB;
            }
            StatisticManager.init(this, marcketChannel, appIsDebug());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 必要的基础策略
     */
    protected void initNormalSdk() {
        // Debug logging and debug mode are turned on before ARouter.init below, so they are
        // already active when routing is initialised.
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        SwitchConfig.currentChannel = getChannel();
        // Uses the static instance, which onCreate assigns before calling this method, so the
        // reference is non-null here.
        UMConfigure.preInit(application, getUmAppKey(), getChannel());
        MMKV.initialize(this);
        ARouter.init(this);
    }

    private void initUm() {
        UMConfigure.setLogEnabled(appIsDebug());
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // The basic setup runs before the privacy flag is read on the next line.
        initNormalSdk();
        // 第三方SDK仅在隐私弹窗显示过后才初始化
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            initThirdSdk();
        }
    }


    /**
     * Falls back to a fixed text when the package info can't be read, so the header builder always
     * gets a non-null string.
     */
    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "unKnow Version";
        }
    }
}
