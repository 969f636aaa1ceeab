/*
 * Gates user actions behind the remote switches from SwitchKeyUtils and the login and VIP state
 * from UserInfoUtils. When a gate fails, it opens the login or VIP-purchase route through ARouter.
 * The check methods read the pay or comment switch first, so when that switch is off they allow
 * the action without looking at the user. The free-use and review-prompt counters live in MMKV and
 * change as a side effect of the checks, so each call counts as one use. It can also open the
 * app-market page so the user can rate the app.
 */
package com.ixmeren.libbasecoreui.baseswitch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixmeren.lib_data.constants.KVConstants;
import com.ixmeren.libbasecoreui.constants.SwitchConfig;
import com.ixmeren.libbasecoreui.listener.CheckCanExportCallback;
import com.ixmeren.libbasecoreui.user.UserInfoUtils;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;

public class PublicFunction {
    /**
     * 跳转到应用市场的详情页去评论
     */
    public static void goComment(Context activity){
        try {
            // The market: scheme is resolved by whatever store app is installed; with none,
            // startActivity throws and the catch shows a toast instead of crashing.
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is needed because the given Context may not be an Activity, and starting an
            // activity from a non-Activity context without it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e){
            ToastUtils.showShort("您的手机未安装应用市场");
            e.printStackTrace();
        }
    }

    /**
     * 检测是否可以继续下一步操作
     */
    public static boolean checkCanNext(){
        //是否开启了支付
        if(SwitchKeyUtils.getPayStatus()){
            //是否免费使用
            if(checkIsCanFreeUse()){
                // checkIsCanFreeUse consumes one free use each time it returns true, so with a
                // free time of 3 the first three gated actions pass even for a logged-out user.
                return true;
            }
            //是否登录
            if(UserInfoUtils.getInstance().isLogin()){
                //是否已经开通会员
                if(UserInfoUtils.getInstance().isVip()){
                    return true;
                }else{
                    ARouter.getInstance()
                            .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
                            .navigation();
                }
            }else{
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                        .navigation();
            }
        }else{
            //如果没有开启支付，走正常流程
            return true;
        }
        // Reached only after the login or VIP route was opened, so the caller should stop the
        // action and leave the user on that screen.
        return false;
    }

    /**
     * 不判断免费
     */
    public static boolean checkCanNextNoFree(){
        //是否开启了支付
        if(SwitchKeyUtils.getPayStatus()){
            //是否登录
            if(UserInfoUtils.getInstance().isLogin()){
                //是否已经开通会员
                if(UserInfoUtils.getInstance().isVip()){
                    // Same gate as checkCanNext without the free-use counter, so it neither checks
                    // nor consumes the free allowance.
                    return true;
                }else{
                    ARouter.getInstance()
                            .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
                            .navigation();
                }
            }else{
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                        .navigation();
            }
        }else{
            //如果没有开启支付，走正常流程
            return true;
        }
        return false;
    }

    /**
     * 去开通VIP
     */
    public static void goBuyVip(){
        //是否登录
        if(UserInfoUtils.getInstance().isLogin()){
            ARouter.getInstance()
                    .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
                    .navigation();
        }else{
            // Unlike the plain login route in checkCanNext, this one carries the extra
            // type=needToVip.
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                    .withString("type","needToVip")
                    .navigation();
        }
    }

    /**
     * Returns false once ALREADY_COMMENT is true, and nothing in this class sets that value. On
     * the CHANNEL.HUAWEI channel it throttles by a use counter; on any other channel it returns
     * true on every call.
     */
    public static boolean checkIsShowCommentDialog() {
        boolean alreadyComment = MmkvUtils.mmkv.decodeBool(KVConstants.ALREADY_COMMENT,false);
        if(alreadyComment){
            return false;
        }else{
            //如果当前是华为市场
            if(SwitchConfig.currentChannel.toUpperCase().equals(SwitchConfig.CHANNEL.HUAWEI.name())){
                LogUtils.d("华为渠道检测是否需要弹出评论框---》");
                int lastUseCount = MmkvUtils.mmkv.decodeInt(KVConstants.LAST_USE_COUNT, 0);
                int currentUseCount = MmkvUtils.mmkv.decodeInt(KVConstants.CURRENT_USE_COUNT, 0);
                // Starting from 0 and 0, calls one to three only raise the current count to 3 and
                // return false. Call four sees a gap of 3 and returns true, then the cycle
                // repeats, so every fourth call returns true.
                if((currentUseCount-lastUseCount)>=3){
                    // Both counters are set to the same value so the gap starts again from zero.
                    MmkvUtils.mmkv.encode(KVConstants.LAST_USE_COUNT,currentUseCount);
                    MmkvUtils.mmkv.encode(KVConstants.CURRENT_USE_COUNT,currentUseCount);
                    LogUtils.d("当前使用的次数间隔已经超过三次----》"+lastUseCount+"----》"+currentUseCount);
                    return true;
                }else{
                    LogUtils.d("当前使用的次数间隔没有超过三次----》"+lastUseCount+"----》"+currentUseCount);
                    MmkvUtils.mmkv.encode(KVConstants.CURRENT_USE_COUNT,currentUseCount+1);
                    return false;
                }
            }else{
                LogUtils.d("当前不是华为渠道需要每次都弹出评论框-----》");
                return true;
            }
        }
    }

    /**
     * Free uses left are getFreeTime() minus ALREADY_USE_COUNT, and each true result adds one to
     * the count. With a free time of 3, counts 0, 1 and 2 pass, while count 3 leaves 0 and fails.
     * A free time of 0 or less means no free uses. resetAllSwitch does not clear this count.
     */
    public static boolean checkIsCanFreeUse(){
        int useCount = MmkvUtils.mmkv.decodeInt(KVConstants.ALREADY_USE_COUNT,0);
        LogUtils.d("免费使用次数检测："+SwitchKeyUtils.getFreeTime()+"已经使用的次数："+useCount);
        //如果开关有开启免费次数
        if(SwitchKeyUtils.getFreeTime()>0 && (SwitchKeyUtils.getFreeTime()-useCount) > 0){
            //更新使用次数
            MmkvUtils.mmkv.encode(KVConstants.ALREADY_USE_COUNT,useCount+1);
            return true;
        }else{
            return false;
        }
    }

    /**
     * Only checks: unlike the pay gates it opens no route, and it returns false for a logged-out
     * or non-VIP user while the comment switch is on.
     */
    public static boolean checkIsCommentCanNext(){
        //是否开启了评论
        if(SwitchKeyUtils.getCommentStatus()){
            //是否登录
            if(UserInfoUtils.getInstance().isLogin()){
                //是否已经开通会员
                if(UserInfoUtils.getInstance().isVip()){
                    return true;
                }else{
                    return false;
                }
            }else{
                return false;
            }
        }else{
            //如果没有开启评论，走正常流程
            return true;
        }
    }

    /**
     * Same result as checkCanNextNoFree, but the login route carries type=needToVip.
     */
    public static boolean checkCanExport() {
        //是否开启了支付
        if(SwitchKeyUtils.getPayStatus()){
            //是否登录
            if(UserInfoUtils.getInstance().isLogin()){
                //是否已经开通会员
                if(UserInfoUtils.getInstance().isVip()){
                    return true;
                }else{
                    ARouter.getInstance()
                            .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
                            .navigation();
                }
            }else{
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                        .withString("type","needToVip")
                        .navigation();
            }
        }else{
            //如果没有开启支付，走正常流程
            return true;
        }
        return false;
    }

    /**
     * Callback form that leaves navigation to the caller: exactly one of goNext, goOpenVip or
     * goLogin runs per call. The callback must not be null.
     */
    public static void checkCanExport(CheckCanExportCallback callback){
        //是否开启了支付
        if(SwitchKeyUtils.getPayStatus()){
            //是否登录
            if(UserInfoUtils.getInstance().isLogin()){
                //是否已经开通会员
                if(UserInfoUtils.getInstance().isVip()){
                    callback.goNext();
                }else{
                    callback.goOpenVip();
                }
            }else{
                callback.goLogin();
            }
        }else{
            //如果没有开启支付，走正常流程
            callback.goNext();
        }
    }

}
