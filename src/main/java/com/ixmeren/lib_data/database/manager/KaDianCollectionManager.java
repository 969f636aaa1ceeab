/*
 * Manages CollectionDbEntity rows through the shared greenDAO session from the DaoManager
 * singleton. It provides insert-or-replace for one row or a list, update, delete, clearing a
 * table, load by key, load all, and a listing sorted by ModifyTime in descending order. The batch
 * insert, update and delete print exceptions and return false. insertData, deleteAll and the read
 * methods do not catch anything, so errors surface to the caller.
 */
package com.ixmeren.lib_data.database.manager;

import android.content.Context;

import com.ixmeren.lib_data.database.DaoManager;
import com.ixmeren.lib_data.entity.db.CollectionDbEntity;
import com.ixmeren.lib_data.entity.db.CollectionDbEntityDao;

import java.util.List;

public class KaDianCollectionManager {

    private DaoManager manager;

    /**
     * Initialises the shared DaoManager with this context each time a manager is created, ahead of
     * any session access.
     */
    public KaDianCollectionManager(Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
    }


    /**
     * 插入一条记录
     */
    public boolean insertData(CollectionDbEntity collectionDbEntity) {
        boolean isSuccess = true;
        // An existing collection row with the same key is overwritten; a row id of -1 is the only
        // value treated as failure.
        long insertOrReplaceLong = manager.getDaoSession().insertOrReplace(collectionDbEntity);
        if (insertOrReplaceLong == -1) {
            isSuccess = false;
        }
        return isSuccess;
    }


    /**
     * 插入多条记录
     */
    public boolean insertList(final List<CollectionDbEntity> collectionDbEntityList) {
        boolean flag = false;
        try {
            // All inserts share one transaction, so an exception partway through is caught below,
            // leaves nothing committed and yields false. An empty list yields true.
            manager.getDaoSession().runInTx(() -> {
                for (CollectionDbEntity collectionDbEntity : collectionDbEntityList) {
                    manager.getDaoSession().insertOrReplace(collectionDbEntity);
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
    public boolean updateData(CollectionDbEntity collectionDbEntity) {
        boolean flag = false;
        try {
            manager.getDaoSession().update(collectionDbEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     */
    public boolean delete(CollectionDbEntity collectionDbEntity) {
        boolean flag = false;
        try {
            //按照id删除
            manager.getDaoSession().delete(collectionDbEntity);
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
        // Deletes all rows of the class passed in, which need not be CollectionDbEntity.
        manager.getDaoSession().deleteAll(cls);
    }


    /**
     * 按修改时间倒序获取所有数据
     */
    public List<CollectionDbEntity> listAll() {
        return manager.getDaoSession().getCollectionDbEntityDao().queryBuilder()
                .orderDesc(CollectionDbEntityDao.Properties.ModifyTime)
                .list();

    }

    /**
     * 根据主键获取一条数据
     */
    public CollectionDbEntity getOneData(long id) {
        // Returns null when no collection row has this id.
        return manager.getDaoSession().load(CollectionDbEntity.class,id);

    }


    /**
     * 从数据库拿取所有的数据
     */
    public List<CollectionDbEntity> queryAll() {
        //查询所有
        return manager.getDaoSession().loadAll(CollectionDbEntity.class);

    }

}
