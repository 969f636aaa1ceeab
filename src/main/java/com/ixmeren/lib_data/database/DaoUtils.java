/*
 * Hands out one cached instance of each database manager, built lazily from a shared application
 * context. init must run before the first getter, because each getter passes the stored context
 * into the manager's constructor only when it first creates the manager. A later call to init does
 * not reach managers that were already built.
 */
package com.ixmeren.lib_data.database;

import android.content.Context;

import com.ixmeren.lib_data.database.manager.ActionDaoManager;
import com.ixmeren.lib_data.database.manager.DraftsLocalManager;
import com.ixmeren.lib_data.database.manager.DraftsManager;
import com.ixmeren.lib_data.database.manager.KaDianCollectionManager;
import com.ixmeren.lib_data.entity.db.VideoInfoEntity;

public class DaoUtils {

    public static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    private static DraftsLocalManager draftsLocalManager;

    /**
     * Returns the DraftsLocalManager, which handles draft records; getLocalDraftsManager is the
     * one that returns DraftsManager.
     */
    public static DraftsLocalManager getDraftsManager(){
        if(draftsLocalManager == null){
            draftsLocalManager = new DraftsLocalManager(context);
        }
        return draftsLocalManager;
    }


    private static DraftsManager draftsManager;

    public static DraftsManager getLocalDraftsManager(){
        if(draftsManager == null){
            draftsManager = new DraftsManager(context);
        }
        return draftsManager;
    }


    private static KaDianCollectionManager kaDianCollectionManager;


    public static KaDianCollectionManager getKaDianCollectionManager() {
        if(kaDianCollectionManager == null){
            kaDianCollectionManager = new KaDianCollectionManager(context);
        }
        return kaDianCollectionManager;
    }


    private static ActionDaoManager<VideoInfoEntity, String> videoCollectionManager;

    /**
     * Keyed by String; because this generic manager is untyped, callers must pass
     * VideoInfoEntity.class to its lookups and queries.
     */
    public static ActionDaoManager<VideoInfoEntity, String> getVideoCollectionManager() {
        if(videoCollectionManager == null){
            videoCollectionManager = new ActionDaoManager<>(context);
        }
        return videoCollectionManager;
    }


}
