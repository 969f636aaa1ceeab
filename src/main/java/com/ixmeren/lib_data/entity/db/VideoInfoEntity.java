/*
 * Declares a greenDAO row whose only column is its String primary key vid.
 */
package com.ixmeren.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class VideoInfoEntity {
    /**
     * With a String key, the caller must set vid before inserting.
     */
    @Id
    private String vid;

    public VideoInfoEntity(String vid) {
        this.vid = vid;
    }

    public VideoInfoEntity() {
    }

    public String getVid() {
        return this.vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
