package com.ixmeren.lib_data.constants;

/**
 * Event codes for the event bus; each code is used once.
 */
public class EventBusConstants {

    public static int REGISTER_SUCCESS = 1001; // 注册成功
    public static int LOGIN_SUCCESS = 1002; // 登录成功
    public static int LOGIN_OUT = 1003; // 退登
    public static int PAY_SUCCESS = 1004; // 支付成功
    public static int PAY_ERROR = 1005; // 支付失败
    public static int UPDATE_USER_INFO = 1007; //重新获取个人信息
    public static int DELETE_USER = 1006; //退出登录，销毁用户信息
    public static int TOKEN_ERROR = 1009;
    public static int JUMP_TO_HOME_PAGE = 1008; //跳转到首页
    public static final int REFRESH_DRAFTS = 10001; //刷新草稿箱列表
    public static final int REFRESH_COLLECTION = 10002; //刷新收藏列表
}
