/*
 * Stores and reads DraftRecordEntity rows through the shared greenDAO session held by the
 * DaoManager singleton. It offers single and batch insert-or-replace, update, delete, clearing a
 * whole table, lookup by key and a list in descending ModifyTime order. The update, delete and
 * batch methods print any exception and return false. insertData, deleteAll and the read methods
 * let exceptions propagate.
 */
package com.ixmeren.lib_data.database.manager;

import android.content.Context;

import com.ixmeren.lib_data.database.DaoManager;
import com.ixmeren.lib_data.entity.db.DraftRecordEntity;
import com.ixmeren.lib_data.entity.db.DraftRecordEntityDao;

import java.util.List;

public class DraftsLocalManager {

    private DaoManager manager;

    /**
     * Building a manager initialises the shared DaoManager with this context, so the session is
     * ready before any method uses it.
     */
    public DraftsLocalManager(Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
    }


    /**
     * 插入一条记录
     */
    public boolean insertData(DraftRecordEntity draftRecordEntity) {
        boolean isSuccess = true;
        // A row with the same key is replaced rather than duplicated; only a returned row id of -1
        // counts as failure.
        long insertOrReplaceLong = manager.getDaoSession().insertOrReplace(draftRecordEntity);
        if (insertOrReplaceLong == -1) {
            isSuccess = false;
        }
        return isSuccess;
    }


    /**
     * 插入多条记录
     */
    public boolean insertList(final List<DraftRecordEntity> draftRecordEntityList) {
        boolean flag = false;
        try {
            // The batch runs as one transaction: an exception on any entity is caught below and
            // nothing is committed, while an empty list returns true.
            manager.getDaoSession().runInTx(() -> {
                for (DraftRecordEntity draftRecordEntity : draftRecordEntityList) {
                    manager.getDaoSession().insertOrReplace(draftRecordEntity);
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
    public boolean updateData(DraftRecordEntity draftRecordEntity) {
        boolean flag = false;
        try {
            manager.getDaoSession().update(draftRecordEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     */
    public boolean delete(DraftRecordEntity draftRecordEntity) {
        boolean flag = false;
        try {
            //按照id删除
            manager.getDaoSession().delete(draftRecordEntity);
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
        // cls is not restricted to draft records; any entity class the session knows about is
        // cleared.
        manager.getDaoSession().deleteAll(cls);
    }


    /**
     * 按修改时间倒序获取所有数据
     */
    public List<DraftRecordEntity> listAll() {
        return manager.getDaoSession().getDraftRecordEntityDao().queryBuilder()
                .orderDesc(DraftRecordEntityDao.Properties.ModifyTime)
                .list();

    }

    /**
     * 根据主键获取一条数据
     */
    public DraftRecordEntity getOneData(long id) {
        // Returns null when no draft record has this id.
        return manager.getDaoSession().load(DraftRecordEntity.class,id);

    }


    /**
     * 从数据库拿取所有的数据
     */
    public List<DraftRecordEntity> queryAll() {
        //查询所有
        return manager.getDaoSession().loadAll(DraftRecordEntity.class);

    }


}
