/*
 * Holds the logged-in user's data as read-only snake_case fields, with phone activation and a
 * nested VIP block carrying type, days and status.
 */
package com.ixmeren.lib_data.entity;

/**
 * 登录用户信息
 */
public class UserInfoEntity {
    /**
     * No setter or constructor in this class writes these fields, so they stay null, false or 0
     * unless filled from outside.
     */
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private boolean phone_active;
        private VipInfo vip_info;

        public boolean isPhone_active() {
            return phone_active;
        }

        public VipInfo getVip_info() {
            return vip_info;
        }
    }

    /**
     * vip_type：1 永久，2-6 固定期限，101-104 订阅
     */
    public static class VipInfo {
        private int vip_type;
        private int days;
        private int status;

        public int getVip_type() {
            return vip_type;
        }

        public int getDays() {
            return days;
        }

        public int getStatus() {
            return status;
        }
    }
}
