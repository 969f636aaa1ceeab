/*
 * Keeps one database session for the whole process. getInstance returns a lazily created
 * singleton, init opens the database on its first call only, and getDaoSession hands out that
 * session to callers.
 */
package com.ixmeren.lib_data.database;

import android.content.Context;

import com.ixmeren.lib_data.entity.db.DaoMaster;
import com.ixmeren.lib_data.entity.db.DaoSession;

/**
 * 数据库管理：一个进程共用一个 DaoSession，init 可多次调用
 */
public class DaoManager {
    private static final String DB_NAME = "app_data.db";
    /**
     * The field is volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile DaoManager instance;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context) {
        // Later calls do nothing, so init can be repeated safely; getDaoSession returns null until
        // init has run once.
        if (daoSession == null) {
            // The application context is used so the helper does not hold on to an Activity.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
