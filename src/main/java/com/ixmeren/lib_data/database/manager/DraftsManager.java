/*
 * Persists LocalDraftEntity rows through the greenDAO session owned by the DaoManager singleton.
 * It inserts or replaces single rows or whole lists, updates, deletes, clears a table, loads by
 * key and lists all drafts ordered by ModifyTime descending. updateData, delete and insertList
 * swallow and print exceptions and report false. insertData, deleteAll and the read methods let
 * exceptions reach the caller.
 */
package com.ixmeren.lib_data.database.manager;

import android.content.Context;

import com.ixmeren.lib_data.database.DaoManager;
import com.ixmeren.lib_data.entity.db.LocalDraftEntity;
import com.ixmeren.lib_data.entity.db.LocalDraftEntityDao;

import java.util.List;

/**
 * 草稿箱
 */
public class DraftsManager {

    private DaoManager manager;

    /**
     * Every construction re-initialises the shared DaoManager with the given context before the
     * session is used.
     */
    public DraftsManager(Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
    }


    /**
     * 插入一条记录
     */
    public boolean insertData(LocalDraftEntity localDraftEntity) {
        boolean isSuccess = true;
        // Replaces any draft with the same key; the result is false only when the returned row id
        // is -1.
        long insertOrReplaceLong = manager.getDaoSession().insertOrReplace(localDraftEntity);
        if (insertOrReplaceLong == -1) {
            isSuccess = false;
        }
        return isSuccess;
    }


    /**
     * 插入多条记录
     */
    public boolean insertList(final List<LocalDraftEntity> localDraftEntityList) {
        boolean flag = false;
        try {
            // Wrapping the loop in runInTx means an exception from any draft aborts the whole
            // batch uncommitted and the method returns false. An empty list returns true.
            manager.getDaoSession().runInTx(() -> {
                for (LocalDraftEntity localDraftEntity : localDraftEntityList) {
                    manager.getDaoSession().insertOrReplace(localDraftEntity);
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 修改一条数据
     */
    public boolean updateData(LocalDraftEntity localDraftEntity) {
        boolean flag = false;
        try {
            manager.getDaoSession().update(localDraftEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     */
    public boolean delete(LocalDraftEntity localDraftEntity) {
        boolean flag = false;
        try {
            //按照id删除
            manager.getDaoSession().delete(localDraftEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * 删除所有记录
     */
    public void deleteAll(Class cls) {
        // Clears every row of whatever entity class is passed, not only local drafts.
        manager.getDaoSession().deleteAll(cls);
    }


    /**
     * 按修改时间倒序获取所有数据
     */
    public List<LocalDraftEntity> listAll() {
        return manager.getDaoSession().getLocalDraftEntityDao().queryBuilder()
                .orderDesc(LocalDraftEntityDao.Properties.ModifyTime)
                .list();

    }

    /**
     * 根据主键获取一条数据
     */
    public LocalDraftEntity getOneData(long id) {
        // Yields null if no draft matches the id.
        return manager.getDaoSession().load(LocalDraftEntity.class,id);

    }


    /**
     * 从数据库拿取所有的数据
     */
    public List<LocalDraftEntity> queryAll() {
        //查询所有
        return manager.getDaoSession().loadAll(LocalDraftEntity.class);

    }


}
