/*
 * Process-wide holder for the logged-in user, keeping a UserInfoEntity in memory and a JSON copy
 * in MMKV under USER_LOGIN_INFO. localLogin restores the entity from storage and posts
 * LOGIN_SUCCESS on EventBus. saveUserInfoToLocal writes storage only and setUserInfoEntity writes
 * memory only, while clearLoginInfo resets both. The VIP queries read vip_info: types above 100
 * are subscriptions judged mainly by remaining days and status, lower positive types are judged by
 * status, and type 1 is treated as permanent. Each query dereferences getUserInfo().getVip_info()
 * unchecked, so a stored entity must carry both.
 */
package com.ixmeren.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.ixmeren.lib_data.constants.EventBusConstants;
import com.ixmeren.lib_data.entity.UserInfoEntity;
import com.ixmeren.lib_data.entity.eventbus.EventEntity;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUtils {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile UserInfoUtils instance = null;
    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";

    private UserInfoEntity userInfoEntity;

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) {
                    instance = new UserInfoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Null is ignored, so this cannot log a user out; clearLoginInfo does that.
     */
    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null)
            this.userInfoEntity = userInfoEntity;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    public void clearLoginInfo() {
        userInfoEntity = null;
        // Writes an empty string instead of removing the key; localLogin's TextUtils.isEmpty check
        // treats that as no stored login.
        MmkvUtils.mmkv.encode(USER_LOGIN_INFO, "");
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // Presence of the entity is the whole test; no expiry or VIP state is checked.
        return userInfoEntity != null;
    }

    /**
     * 是否是会员
     */
    public boolean isVip() {
        if (userInfoEntity == null) {
            return false;
        } else {
            // 大于100为订阅方式
            if (userInfoEntity.getUserInfo().getVip_info().getVip_type() > 100) {
                return userInfoEntity.getUserInfo().getVip_info().getDays() > 0;
            } else {
                // 不是订阅方式，会员状态不为0且类型大于0即为会员
                return userInfoEntity.getUserInfo().getVip_info().getStatus() != 0 && userInfoEntity.getUserInfo().getVip_info().getVip_type() > 0;
            }
        }
    }

    /**
     * 用户是否绑定手机号
     */
    public boolean isActivePhone() {
        if (userInfoEntity == null) {
            return false;
        } else {
            return userInfoEntity.getUserInfo().isPhone_active();
        }
    }

    /**
     * 是否取消订阅了会员
     */
    public boolean isRemoveSubscribeVip() {
        if (userInfoEntity == null) {
            return false;
        } else {
            // 大于100为订阅方式
            if (userInfoEntity.getUserInfo().getVip_info().getVip_type() > 100) {
                // For a subscription, status 0 means it was cancelled, while remaining days may
                // still be positive.
                return userInfoEntity.getUserInfo().getVip_info().getStatus() == 0;
            } else {
                // Non-subscription types always report true here.
                return true;
            }
        }
    }

    /**
     * 获取会员名称
     */
    public String getVipNameByType() {
        if (userInfoEntity == null) {
            return "普通用户";
        } else {
            // Types 1–6 map to fixed names without checking status or days. Types 101–104 show a
            // subscription name only while getVipDaysByType() is positive, with the cancelled
            // suffix when status is 0. Any other type falls through to the default below.
            switch (userInfoEntity.getUserInfo().getVip_info().getVip_type()) {
                case 6:
                    return "一周会员";
                case 5:
                    return "月度会员";
                case 4:
                    return "季度会员";
                case 3:
                    return "半年度会员";
                case 2:
                    return "年度会员";
                case 1:
                    return "永久会员";
                case 101:
                    if (getVipDaysByType() > 0) {
                        if (isRemoveSubscribeVip()) {
                            return "连续包周会员(已取消订阅)";
                        } else {
                            return "连续包周会员";
                        }
                    } else {
                        return "普通用户";
                    }
                case 102:
                    if (getVipDaysByType() > 0) {
                        if (isRemoveSubscribeVip()) {
                            return "连续包月会员(已取消订阅)";
                        } else {
                            return "连续包月会员";
                        }
                    } else {
                        return "普通用户";
                    }
                case 103:
                    if (getVipDaysByType() > 0) {
                        if (isRemoveSubscribeVip()) {
                            return "连续包季会员(已取消订阅)";
                        } else {
                            return "连续包季会员";
                        }
                    } else {
                        return "普通用户";
                    }
                case 104:
                    if (getVipDaysByType() > 0) {
                        if (isRemoveSubscribeVip()) {
                            return "连续包年会员(已取消订阅)";
                        } else {
                            return "连续包年会员";
                        }
                    } else {
                        return "普通用户";
                    }

            }
            return "普通用户";
        }
    }

    public String getShowVipDaysByType() {
        if (userInfoEntity == null) {
            return "0天";
        } else {
            // getInstance() is this same singleton, so this reads the same entity as
            // userInfoEntity.
            String days = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getVip_info().getDays() + "天";
            if (userInfoEntity.getUserInfo().getVip_info().getVip_type() == 1) {
                days = "无限";
            }
            // Example: type 1 with status 1 gives "无限"; type 5 with status 0 gives "0天"; type 102
            // with 7 days gives "7天" even with status 0.
            if (userInfoEntity.getUserInfo().getVip_info().getVip_type() < 100) {
                if (userInfoEntity.getUserInfo().getVip_info().getStatus() == 0) {
                    return "0天";
                }
            }
            return days;
        }
    }

    /**
     * Numeric twin of getShowVipDaysByType, used by getVipNameByType. Permanent type 1 counts as
     * 9999 days, and a non-subscription with status 0 counts as 0.
     */
    private int getVipDaysByType() {
        if (userInfoEntity == null) {
            return 0;
        } else {
            int days = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getVip_info().getDays();
            if (userInfoEntity.getUserInfo().getVip_info().getVip_type() == 1) {
                days = 9999;
            }
            if (userInfoEntity.getUserInfo().getVip_info().getVip_type() < 100) {
                if (userInfoEntity.getUserInfo().getVip_info().getStatus() == 0) {
                    return 0;
                }
            }
            return days;
        }
    }


    /**
     * Storage only: the in-memory entity is unchanged, so callers also need setUserInfoEntity for
     * isLogin to reflect it.
     */
    public void saveUserInfoToLocal(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null)
            MmkvUtils.mmkv.encode(USER_LOGIN_INFO, GsonUtils.toJson(userInfoEntity));
    }

    public boolean isForeverVip() {
        if (userInfoEntity == null) {
            return false;
        } else {
            if (userInfoEntity.getUserInfo().getVip_info().getStatus() == 0) {
                return false;
            } else {
                // Requires both a non-zero status and type 1, so an inactive permanent record is
                // not counted.
                return userInfoEntity.getUserInfo().getVip_info().getVip_type() == 1;
            }
        }
    }

    public void localLogin() {
        try {
            // decodeString yields null for a missing key, which isEmpty treats the same as the
            // empty string written on logout.
            String string = MmkvUtils.mmkv.decodeString(USER_LOGIN_INFO);
            if (!TextUtils.isEmpty(string)) {
                LogUtils.d("本地存储的信息已读取");
                UserInfoEntity userInfoEntity = GsonUtils
                        .getGson()
                        .fromJson(string, new TypeToken<UserInfoEntity>() {
                        }.getType());
                if (userInfoEntity != null) {
                    LogUtils.d("本地登录成功");
                    setUserInfoEntity(userInfoEntity);
                    // The event carries the raw stored JSON string rather than the parsed entity.
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, string));
                }
            } else {
                LogUtils.d("本地存储的信息为空------》：");
            }
        } catch (Exception e) {
            LogUtils.d("本地登录失败。。。。");
        }
    }
}
