/*
 * Wraps the shared greenDAO session in generic create, read, update and delete calls for an entity
 * type T with key type K. Each call fetches the session from the DaoManager singleton at the
 * moment it runs. updateData, delete and insertList catch and print exceptions and return false.
 * insertData, deleteAll and the queries let exceptions reach the caller.
 */
package com.ixmeren.lib_data.database.manager;

import android.content.Context;

import com.ixmeren.lib_data.database.DaoManager;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class ActionDaoManager<T, K>{

    private DaoManager manager;

    /**
     * Initialises the shared DaoManager with this context on every construction, so the session is
     * ready before the first call.
     */
    public ActionDaoManager(Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
    }


    /**
     * 插入一条记录
     */
    public boolean insertData(T data) {
        boolean isSuccess = true;
        // insertOrReplace overwrites any row with the same key and returns that row's id; only an
        // id of -1 counts as failure.
        long insertOrReplaceLong = manager.getDaoSession().insertOrReplace(data);
        if (insertOrReplaceLong == -1) {
            isSuccess = false;
        }
        return isSuccess;
    }


    /**
     * 插入多条记录
     */
    public boolean insertList(final List<T> dataList) {
        boolean flag = false;
        try {
            // The whole loop runs in one transaction, so an exception on any element is caught
            // below and none of the batch is committed. An empty list commits nothing and returns
            // true.
            manager.getDaoSession().runInTx(() -> {
                for (T data : dataList) {
                    manager.getDaoSession().insertOrReplace(data);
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
    public boolean updateData(T data) {
        boolean flag = false;
        try {
            manager.getDaoSession().update(data);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     */
    public boolean delete(T data) {
        boolean flag = false;
        try {
            //按照id删除
            manager.getDaoSession().delete(data);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * 删除所有记录
     */
    public void deleteAll(Class<T> classzz) {
        manager.getDaoSession().deleteAll(classzz);
    }


    /**
     * 根据主键获取一条数据
     */
    public T getOneData(Class<T> dataClass,K k) {
        // Returns null when no row has key k.
        return manager.getDaoSession().load(dataClass,k);
    }


    /**
     * 从数据库拿取所有的数据
     */
    public List<T> queryAll(Class<T> dataClass) {
        //查询所有
        return manager.getDaoSession().loadAll(dataClass);
    }


    /**
     * 原生查询
     */
    public List<T> query(Class<T> t,String sql, String... selectionArg){
        // sql is a WHERE clause that greenDAO appends to its own SELECT, with each ? placeholder
        // bound in order from selectionArg.
        return manager.getDaoSession().queryRaw(t, sql, selectionArg);
    }


    public List<T> query(Class<T> t,WhereCondition cond){

        return manager.getDaoSession().queryBuilder(t).where(cond).list();
    }

    public List<T>  query(Class<T> t, WhereCondition cond, WhereCondition... condMore){

        // All of the conditions are joined with AND.
        return manager.getDaoSession().queryBuilder(t).where(cond,condMore).list();
    }
}
