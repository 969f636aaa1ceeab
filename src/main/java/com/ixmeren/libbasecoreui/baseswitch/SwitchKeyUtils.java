/*
 * Fetches the app's remote switch list and stores each switch in MMKV so the rest of the app can
 * read it synchronously through the get methods. getSwitchKey first resets every stored switch to
 * its default. It then parses the response and passes each entry whose key is the app id plus a
 * fixed suffix to a handler, which turns the raw value into a stored setting. The update flag
 * lives only in a static field, so it lasts for the process and resetAllSwitch does not touch it.
 * The defaults in the getters and in resetAllSwitch match and must be kept in step.
 */
package com.ixmeren.libbasecoreui.baseswitch;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixmeren.lib_data.entity.key.AdInfoEntity;
import com.ixmeren.lib_data.entity.key.SwitchCommentEntity;
import com.ixmeren.lib_data.entity.key.SwitchKeyEntity;
import com.ixmeren.libbasecoreui.constants.AppConfigInfo;
import com.ixmeren.libbasecoreui.constants.SwitchConfig;
import com.ixmeren.libbasecoreui.listener.BaseCallBackListener;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;
import com.ixmeren.libbasecoreui.utils.PrivacyConstantsUtils;

import java.util.List;

public class SwitchKeyUtils {
    /**
     * Set only by handlerUpdateStatus; it keeps its previous value when a response has no UPDATE
     * entry or the request fails.
     */
    private static boolean isAppUpdate = false;//检测到有更新为True，否则为false

    /**
     * Refreshes the switches without notifying any caller.
     */
    public static void getSwitchKey(){
        getSwitchKey(null);
    }

    public static void getSwitchKey(BaseCallBackListener<String> onBaseClick){
        String appId;
        // Debug builds query a fixed id instead of the real application id, which also changes the
        // key prefixes matched below.
        if(AppConfigInfo.APP_DEBUG){
            appId = "33333";
        }else{
            appId = AppConfigInfo.APPLICATION_ID;
        }
        String finalAppId = appId;
        SwitchRequest.getSwitchKey(appId, new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Resetting first means any switch missing from the response falls back to its
                    // default instead of keeping the last stored value.
                    resetAllSwitch();

                    JsonParser jsonParser = new JsonParser();
                    JsonObject object = jsonParser.parse(data).getAsJsonObject();
                    // The response must be an object with a data array; anything else throws and
                    // is handled by the catch below.
                    JsonArray jsonArray = object.get("data").getAsJsonArray();
                    List<SwitchKeyEntity> switchKeyList = GsonUtils.getGson().fromJson(jsonArray, new TypeToken<List<SwitchKeyEntity>>(){}.getType());
                    LogUtils.json(data);
                    SwitchKeyEntity switchKeyEntity;
                    for(int i=0;i<switchKeyList.size();i++){
                        switchKeyEntity = switchKeyList.get(i);
                        // Keys must match exactly and case-sensitively; for example, the free-use
                        // entry uses the lowercase freetime suffix. Unknown keys are ignored, and
                        // when a key appears twice the later entry overwrites the earlier one.
                        if((finalAppId +"NOPAY").equals(switchKeyEntity.getApp_func_key())){
                            handlerPayStatus(switchKeyEntity.getApp_func_val());
                        }else if((finalAppId +"PING").equals(switchKeyEntity.getApp_func_key())){
                            handlerCommentStatus(switchKeyEntity.getApp_func_val());
                        }else if((finalAppId +"SPAREQQ").equals(switchKeyEntity.getApp_func_key())){
                            handlerQQStatus(switchKeyEntity.getApp_func_val());
                        }else if((finalAppId +"freetime").equals(switchKeyEntity.getApp_func_key())){
                            handlerFreeTimeStatus(switchKeyEntity.getApp_func_val());
                        }else if((finalAppId +"NOADVERF").equals(switchKeyEntity.getApp_func_key())){
                            handlerAdStatus(switchKeyEntity.getApp_func_val());
                        }else if((finalAppId +"UPDATE").equals(switchKeyEntity.getApp_func_key())){
                            handlerUpdateStatus(switchKeyEntity.getApp_func_val());
                        }
                    }
                    if(onBaseClick != null){
                        onBaseClick.onSuccess("开关获取成功");
                    }
                } catch (Exception e) {
                    // Resetting again discards any switches already applied from entries before
                    // the failure, so a half-parsed response is never left in storage.
                    resetAllSwitch();
                    LogUtils.d("开关解析异常："+e.toString());
                    if(onBaseClick != null){
                        onBaseClick.onFailed("开关获取失败");
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // A network failure leaves the stored switches as they were, unlike a parse
                // failure, which resets them.
                LogUtils.d("获取key失败:"+error);
                if(onBaseClick != null){
                    onBaseClick.onFailed("开关获取失败");
                }
            }

            @Override
            public void onHandlerStart() {
                // Forwarded because SwitchRequest calls onHandlerStart synchronously before
                // sending the request.
                if(onBaseClick != null){
                    onBaseClick.onHandlerStart();
                }
            }
        });
    }

    /**
     * 保存客服QQ开关的值
     * @param status
     */
    private static void handlerQQStatus(String status) {
        // The value is stored as received and then read back through the getter into
        // PrivacyConstantsUtils.qq, so that field matches the stored string.
        saveQQValue(status);
        PrivacyConstantsUtils.qq = SwitchKeyUtils.getServiceQQ();
        LogUtils.d("客服qq开关："+SwitchKeyUtils.getServiceQQ());
    }

    /**
     * 处理支付开关
     * @param status
     */
    private static void handlerPayStatus(String status) {
        // Only on the CHANNEL.HUAWEI channel does the server value count: a trimmed 1 turns paying
        // off and anything else turns it on. Every other channel always stores true. On that
        // channel a null value throws from trim, and getSwitchKey's catch then resets all
        // switches.
        if(SwitchConfig.isHuaWeiChannel()){
            LogUtils.d("是华为渠道："+ SwitchConfig.currentChannel.toUpperCase(),status);
            if (status.trim().equals("1")) {
                savePayValue(false);
            }else{
                savePayValue(true);
            }
        }else{
            savePayValue(true);
        }

        LogUtils.d("当前渠道："+SwitchConfig.currentChannel+"---->付费开关："+ getPayStatus());

    }

    /**
     * 处理评论开关
     * @param status
     */
    private static void handlerCommentStatus(String status){
        // The value is itself a JSON string holding an object with a data array of comment
        // entries.
        try {
            JsonParser jsonParser = new JsonParser();
            if(jsonParser.parse(status).isJsonObject()){
                JsonObject object = jsonParser.parse(status).getAsJsonObject();
                JsonArray jsonArray = object.get("data").getAsJsonArray();
                List<SwitchCommentEntity> switchCommentList = GsonUtils.getGson().fromJson(jsonArray, new TypeToken<List<SwitchCommentEntity>>(){}.getType());
                SwitchCommentEntity switchCommentEntity;
                for(int i=0;i<switchCommentList.size();i++){
                    switchCommentEntity = switchCommentList.get(i);
                    // Entry id 8 applies only on the CHANNEL.HUAWEI channel and id 7 only on other
                    // channels; the matching entry is also kept in
                    // SwitchConfig.switchCommentEntity. If no entry matches, the switch stays at
                    // the reset default of false. If entries are repeated, the last one wins.
                    if(switchCommentEntity.getId()==8){
                        if(SwitchConfig.currentChannel.toUpperCase().equals(SwitchConfig.CHANNEL.HUAWEI.name())){
                            SwitchConfig.switchCommentEntity = switchCommentEntity;
                            // Only open == 1 turns the switch on; any other number turns it off.
                            if(switchCommentEntity.getOpen()==1){
                                saveCommentValue(true);
                            }else{
                                saveCommentValue(false);
                            }
                            LogUtils.d("当前是华为市场：评论开关："+getCommentStatus());
                        }
                    }else if(switchCommentEntity.getId()==7){
                        if(!SwitchConfig.currentChannel.toUpperCase().equals(SwitchConfig.CHANNEL.HUAWEI.name())){
                            SwitchConfig.switchCommentEntity = switchCommentEntity;
                            if(switchCommentEntity.getOpen()==1){
                                saveCommentValue(true);
                            }else{
                                saveCommentValue(false);
                            }
                            LogUtils.d("当前不是华为市场：评论开关："+getCommentStatus());
                        }
                    }
                }
            }else{
                LogUtils.d("当前评论配置数据异常设为不开启-----》");
                saveCommentValue(false);
            }
        } catch (Exception e){
            LogUtils.e("评论数据异常："+e.toString());
            // Any parse problem turns the comment switch off rather than failing the whole
            // refresh.
            saveCommentValue(false);
        }

    }

    /**
     * 免费的次数
     */
    private static void handlerFreeTimeStatus(String freeStatus){
        try {
            // The value is trimmed integer text, so " 3 " stores 3, while non-numeric or null text
            // stores 0. A negative number is stored as is, and checkIsCanFreeUse treats it the
            // same as 0.
            saveFreeTimeValue(Integer.parseInt(freeStatus.trim()));
            LogUtils.d("免费次数开关："+getFreeTime());
        } catch (Exception e){
            saveFreeTimeValue(0);
        }
    }

    /**
     * 是否开启更新提示
     *
     * @param updateStatus
     */
    private static void handlerUpdateStatus(String updateStatus){
        // The server value is a version code, and an update is flagged only when it is strictly
        // greater than the local one. For example, local 12 with remote 13 sets true, while remote
        // 12 sets false.
        int localCode = AppUtils.getAppVersionCode();
        try {
            int remoteCode = Integer.parseInt(updateStatus.trim());
            LogUtils.d("是否提示升级："+(localCode<remoteCode)+"服务端版本："+remoteCode+"当前APP版本："+localCode);
            if(localCode<remoteCode){
                isAppUpdate = true;
            }else{
                isAppUpdate = false;
            }
        } catch (Exception e){
            // Unparsable text clears the flag.
            isAppUpdate = false;
        }
    }

    /**
     * 是否显示广告：当前渠道配置的版本号与本地版本号相同时不显示
     *
     * @param adStatus
     */
    private static void handlerAdStatus(String adStatus){
        //当前渠道的值
        int currentChannelCode = 0;
        int localCode = AppUtils.getAppVersionCode();
        try {
            // The value is a JSON object with one version code per channel; the code for the
            // current channel is chosen below, with the OTHER field as the fallback.
            AdInfoEntity adInfoEntity = GsonUtils.fromJson(adStatus.trim(),AdInfoEntity.class);
            if(SwitchConfig.isHuaWeiChannel()){
                currentChannelCode = adInfoEntity.getHUAWEINOADVER();
            }else if(SwitchConfig.isOppoChannel()){
                currentChannelCode = adInfoEntity.getOPPONOADVER();
            }else if(SwitchConfig.isVivoChannel()){
                currentChannelCode = adInfoEntity.getVIVONOADVER();
            }else if(SwitchConfig.isXiaoMiChannel()){
                currentChannelCode = adInfoEntity.getXIAOMINOADVER();
            }else if(SwitchConfig.isYybChannel()){
                currentChannelCode = adInfoEntity.getYYBNOADVER();
            }else {
                currentChannelCode = adInfoEntity.getOTHERNOADVER();
            }
            // Stores true unless the channel's code equals the installed version code. For
            // example, with local 20, a channel code of 20 stores false while 19 stores true.
            saveAdValue(currentChannelCode != localCode);
            LogUtils.d("是否显示广告："+getAdStatus()+"服务端版本："+currentChannelCode+"当前APP版本："+localCode+"渠道："+ SwitchConfig.currentChannel);
        } catch (Exception e){
            // A parse failure stores false, the opposite of the reset default of true.
            saveAdValue(false);
        }
    }

    public static boolean getPayStatus() {
        // The default of true matches resetAllSwitch, so paying stays on until the server turns it
        // off.
        return MmkvUtils.get("KEY_HUAWEI_PAY", true);
    }

    public static boolean getCommentStatus(){
        return MmkvUtils.get("KEY_COMMENT",false);
    }
    public static String getServiceQQ(){
        // Falls back to the company-based default when nothing is stored.
        return MmkvUtils.get("KEY_SHARE_QQ",getDefaultServicesQQ());
    }
    public static int getFreeTime(){
        return MmkvUtils.get("KEY_FREE_TIME",0);
    }

    public static boolean getAdStatus(){
        return MmkvUtils.get("KEY_NO_AD_VERSION",true);
    }

    /**
     * These public savers write the same MMKV keys the getters read; the next refresh overwrites
     * anything written here.
     */
    public static void savePayValue(boolean openPay) {
        MmkvUtils.save("KEY_HUAWEI_PAY", openPay);
    }

    public static void saveCommentValue(boolean openComment){
        MmkvUtils.save("KEY_COMMENT", openComment);
    }

    public static void saveFreeTimeValue(int freeTime){
        MmkvUtils.save("KEY_FREE_TIME", freeTime);
    }
    public static void saveAdValue(boolean openAd){
        MmkvUtils.save("KEY_NO_AD_VERSION", openAd);
    }

    public static void saveQQValue(String qq){
        MmkvUtils.save("KEY_SHARE_QQ", qq);
    }

    /**
     * Reflects only the latest handled response in this process and stays false until a response
     * with an UPDATE entry arrives.
     */
    public static boolean getAppUpdateStatus() {
        return isAppUpdate;
    }

    /**
     * Writes the same defaults the getters fall back to; it does not touch isAppUpdate or the
     * free-use count kept by PublicFunction.
     */
    public static void resetAllSwitch(){
        MmkvUtils.save("KEY_HUAWEI_PAY", true);
        MmkvUtils.save("KEY_COMMENT", false);
        MmkvUtils.save("KEY_FREE_TIME", 0);
        MmkvUtils.save("KEY_NO_AD_VERSION", true);
        MmkvUtils.save("KEY_SHARE_QQ", getDefaultServicesQQ());
    }

    /**
     * Checks AppConfigInfo.APP_COMPANY against the groups in order and returns the first match; an
     * unmatched company gets the same value as the first group.
     */
    private static String getDefaultServicesQQ(){
        if(AppConfigInfo.APP_COMPANY.contains("示例甲") || AppConfigInfo.APP_COMPANY.contains("示例乙")){
            return "10000001";
        }else if (AppConfigInfo.APP_COMPANY.contains("示例丙") || AppConfigInfo.APP_COMPANY.contains("示例丁")){
            return "10000002";
        }else if (AppConfigInfo.APP_COMPANY.contains("示例戊") || AppConfigInfo.APP_COMPANY.contains("示例己")){
            return "10000003";
        }else if (AppConfigInfo.APP_COMPANY.contains("示例庚") || AppConfigInfo.APP_COMPANY.contains("示例辛")){
            return "10000004";
        }else if (AppConfigInfo.APP_COMPANY.contains("示例壬") || AppConfigInfo.APP_COMPANY.contains("示例癸")){
            return "10000005";
        }else if (AppConfigInfo.APP_COMPANY.contains("示例子") || AppConfigInfo.APP_COMPANY.contains("示例丑")){
            return "10000006";
        }else if (AppConfigInfo.APP_COMPANY.contains("示例寅")){
            return "10000007";
        }else if (AppConfigInfo.APP_COMPANY.contains("示例卯") || AppConfigInfo.APP_COMPANY.contains("示例辰")){
            return "10000008";
        }else{
            return "10000001";
        }

    }

}
