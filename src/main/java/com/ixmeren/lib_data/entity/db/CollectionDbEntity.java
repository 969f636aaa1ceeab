/*
 * Declares a greenDAO table row with a nullable Long key and a modification timestamp; the full
 * constructor, the empty constructor and the plain accessors are what the generated DAO works
 * through.
 */
package com.ixmeren.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CollectionDbEntity {
    /**
     * A Long rather than long, so a row inserted with a null id gets its key assigned by the
     * database.
     */
    @Id
    private Long id;

    private long modifyTime;

    public CollectionDbEntity(Long id, long modifyTime) {
        this.id = id;
        this.modifyTime = modifyTime;
    }

    public CollectionDbEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }
}
