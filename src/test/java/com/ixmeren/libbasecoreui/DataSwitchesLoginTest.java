/*
 * Robolectric tests for the base library's data layer. They cover draft records in the local
 * database, feature switches fetched from a stub server for each channel, how the switches and
 * login state decide whether a pay-gated action may continue, and restoring a saved login. Switch
 * and user values are held in static utilities, so each test sets up the state it reads, and the
 * tests that need the database or network call initThirdSdk first.
 */
package com.ixmeren.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixmeren.lib_data.constants.EventBusConstants;
import com.ixmeren.lib_data.database.DaoUtils;
import com.ixmeren.lib_data.database.manager.DraftsLocalManager;
import com.ixmeren.lib_data.entity.db.DraftRecordEntity;
import com.ixmeren.lib_data.entity.eventbus.EventEntity;
import com.ixmeren.libbasecoreui.baseswitch.PublicFunction;
import com.ixmeren.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.ixmeren.libbasecoreui.constants.SwitchConfig;
import com.ixmeren.libbasecoreui.listener.BaseCallBackListener;
import com.ixmeren.libbasecoreui.user.UserInfoUtils;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;
import com.ixmeren.libbasecoreui.utils.PrivacyConstantsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class DataSwitchesLoginTest {
    /**
     * Success and failure messages go to the same list, so the first entry shows which callback
     * ran.
     */
    private final List<String> reports = new ArrayList<>();
    /**
     * Filled only while this test object is registered with EventBus.
     */
    private final List<EventEntity> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventEntity event) {
        events.add(event);
    }

    private final BaseCallBackListener<String> listener = new BaseCallBackListener<String>() {
        @Override
        public void onSuccess(String data) {
            reports.add(data);
        }

        @Override
        public void onFailed(String error) {
            reports.add(error);
        }

        @Override
        public void onHandlerStart() {
        }
    };

    /**
     * Settles up to 50 times and stops as soon as a report arrives. On timeout it returns quietly,
     * and the following get(0) fails instead.
     */
    private static void awaitReport(List<String> reports) {
        for (int i = 0; i < 50 && reports.isEmpty(); i++) {
            Ui.settle();
        }
    }

    @Test
    public void draftsAreStoredReplacedUpdatedDeletedAndListedNewestFirst() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).initThirdSdk();
        DraftsLocalManager drafts = DaoUtils.getDraftsManager();
        assertTrue(drafts.insertData(new DraftRecordEntity(1L, 100)));
        assertTrue(drafts.insertData(new DraftRecordEntity(2L, 200)));
        // Inserting id 1 again replaces the first record rather than adding a third, so two
        // records remain.
        assertTrue(drafts.insertData(new DraftRecordEntity(1L, 300)));
        DraftRecordEntity second = drafts.getOneData(2L);
        second.setModifyTime(50);
        assertTrue(drafts.updateData(second));
        // The list is ordered by modify time, largest first: id 1 at 300, then id 2 lowered to 50.
        List<DraftRecordEntity> listed = drafts.listAll();
        assertEquals(2, listed.size());
        assertEquals(Long.valueOf(1), listed.get(0).getId());
        assertEquals(300, listed.get(0).getModifyTime());
        assertEquals(50, listed.get(1).getModifyTime());
        assertTrue(drafts.delete(second));
        assertNull(drafts.getOneData(2L));
        assertEquals(1, drafts.queryAll().size());
    }

    @Test
    public void switchesFromTheServerAreStoredAndReported() throws Exception {
        ((BaseApplication) RuntimeEnvironment.getApplication()).initThirdSdk();
        StubServer.start();
        SwitchConfig.currentChannel = "huawei";
        SwitchKeyUtils.getSwitchKey(listener);
        awaitReport(reports);
        assertEquals("开关获取成功", reports.get(0));
        assertFalse(SwitchKeyUtils.getPayStatus());
        assertFalse(SwitchKeyUtils.getCommentStatus());
        assertEquals("123456789", SwitchKeyUtils.getServiceQQ());
        assertEquals("123456789", PrivacyConstantsUtils.qq);
        assertEquals(3, SwitchKeyUtils.getFreeTime());
        assertFalse(SwitchKeyUtils.getAdStatus());
        assertTrue(SwitchKeyUtils.getAppUpdateStatus());

        reports.clear();
        // Changing only the channel to "other" turns pay and comment back on, so these two
        // switches depend on the channel.
        SwitchConfig.currentChannel = "other";
        SwitchKeyUtils.getSwitchKey(listener);
        awaitReport(reports);
        assertTrue(SwitchKeyUtils.getPayStatus());
        assertTrue(SwitchKeyUtils.getCommentStatus());
    }

    @Test
    public void unreachableOrMalformedSwitchAnswerReportsFailureAndKeepsTheDefaults() throws Exception {
        ((BaseApplication) RuntimeEnvironment.getApplication()).initThirdSdk();
        // With no server, the callback reports failure and the getters keep their defaults: pay on
        // and zero free uses.
        StubServer.unreachable();
        SwitchKeyUtils.getSwitchKey(listener);
        awaitReport(reports);
        assertEquals("开关获取失败", reports.get(0));
        assertTrue(SwitchKeyUtils.getPayStatus());
        assertEquals(0, SwitchKeyUtils.getFreeTime());

        StubServer.start();
        SwitchConfig.currentChannel = "huawei";
        reports.clear();
        SwitchKeyUtils.getSwitchKey(listener);
        awaitReport(reports);
        assertEquals(3, SwitchKeyUtils.getFreeTime());
        // An HTML page at the switch endpoint counts as a bad answer. Failure is reported, and the
        // values set by the previous success return to the defaults.
        StubServer.htmlNext("/api/app/func/list");
        reports.clear();
        SwitchKeyUtils.getSwitchKey(listener);
        awaitReport(reports);
        assertEquals("开关获取失败", reports.get(0));
        assertTrue(SwitchKeyUtils.getPayStatus());
        assertEquals(0, SwitchKeyUtils.getFreeTime());
    }

    @Test
    public void theSwitchsFreeUsesPassThePayCheckThatManyTimes() throws Exception {
        ((BaseApplication) RuntimeEnvironment.getApplication()).initThirdSdk();
        StubServer.start();
        SwitchConfig.currentChannel = "other";
        SwitchKeyUtils.getSwitchKey(listener);
        awaitReport(reports);
        // The user is logged out, so only the free uses let the check pass: three passes, then a
        // refusal.
        UserInfoUtils.getInstance().clearLoginInfo();
        for (int i = 0; i < 3; i++) {
            assertTrue(PublicFunction.checkCanNext());
        }
        assertFalse(PublicFunction.checkCanNext());
    }

    @Test
    public void localLoginRestoresTheUserAndVipFollowsTheTypeRules() {
        UserInfoUtils user = UserInfoUtils.getInstance();
        user.clearLoginInfo();
        assertFalse(PublicFunction.checkCanNext());

        // The test object is registered only around the first localLogin, so only that call's
        // events are captured.
        EventBus.getDefault().register(this);
        // localLogin reads this JSON from MMKV under USER_LOGIN_INFO. vip_type 102 with status 1
        // makes the user a VIP, and the check then passes.
        MmkvUtils.save(UserInfoUtils.USER_LOGIN_INFO,
                "{\"userInfo\":{\"phone_active\":true,\"vip_info\":{\"vip_type\":102,\"days\":12,\"status\":1}}}");
        user.localLogin();
        EventBus.getDefault().unregister(this);
        assertTrue(user.isLogin());
        assertEquals(EventBusConstants.LOGIN_SUCCESS, events.get(0).getCode());
        assertTrue(user.isVip());
        assertEquals("连续包月会员", user.getVipNameByType());
        assertTrue(PublicFunction.checkCanNext());

        // Type 5 with status 0 is not a VIP, but the name still follows the type.
        MmkvUtils.save(UserInfoUtils.USER_LOGIN_INFO,
                "{\"userInfo\":{\"vip_info\":{\"vip_type\":5,\"days\":0,\"status\":0}}}");
        user.localLogin();
        assertFalse(user.isVip());
        assertEquals("月度会员", user.getVipNameByType());

        // After clearing, the name falls back to the plain-user text whatever type was saved last.
        user.clearLoginInfo();
        assertFalse(user.isLogin());
        assertEquals("普通用户", user.getVipNameByType());
    }
}
