/*
 * Checks NORVANOTool's JS-facing entry points: init, login, account switch and logout, exit, pay,
 * role data and reward video. Each test starts the activity, calls a static entry with the string
 * JS would pass, and then reads what reached JS from the Cocos2dxJS log. It reads what reached the
 * account SDK through KLSDK.getInstance(). Login answers are parsed back out of the
 * backtick-quoted argument of loginCallback.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.cocos2dx.javascript.TestSupport.js;
import static org.cocos2dx.javascript.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.norvano.KLSDK;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NORVANOToolTest {

    private static final String LOGIN = "if(GMXSDK)GMXSDK.loginCallback(`";
    private static final String LOGOUT = "if(GMXSDK)GMXSDK.onLogoutCallback()";

    /**
     * Most assertions look only at the newest line, since earlier steps of the same test log too.
     */
    private static String last(List<String> items) {
        return items.get(items.size() - 1);
    }

    @Test
    public void initReachesJsOnlyOnceSucceeded() throws Exception {
        // With the bridge reset and no started activity, init must not reach JS at all.
        TestSupport.resetBridge();
        NORVANOTool.sdkInit("");
        assertTrue(js().isEmpty());
        TestSupport.start();
        NORVANOTool.sdkInit("");
        // The activity's own start already ran one init, so the explicit call makes two identical
        // success callbacks.
        assertEquals(asList("if(GMXSDK)GMXSDK.initCallback(`success`)", "if(GMXSDK)GMXSDK.initCallback(`success`)"), js());
    }

    @Test
    public void loginSendsTheSignInThenTheSameAgain() throws Exception {
        TestSupport.start();
        // Clearing the logs left by the start leaves js() holding only the two login answers.
        ShadowLog.clear();
        NORVANOTool.sdkLogin("");
        NORVANOTool.sdkLogin("");
        List<String> js = js();
        assertEquals(2, js.size());
        // A second login while signed in gives the same answer, uid included.
        assertEquals(js.get(0), js.get(1));
        String login = js.get(0);
        assertTrue(login.startsWith(LOGIN) && login.endsWith("`)"));
        // Strips LOGIN's prefix and the closing backtick and parenthesis (2 characters), leaving
        // the JSON payload.
        JSONObject data = JSONObject.parseObject(login.substring(LOGIN.length(), login.length() - 2));
        assertEquals("success", data.getString("result"));
        assertFalse(data.getString("uid").isEmpty());
    }

    @Test
    public void switchAccountAndLogoutSignOutSoTheNextLoginIsNew() throws Exception {
        TestSupport.start();
        NORVANOTool.sdkLogin("");
        String first = last(js());
        NORVANOTool.switchAccount("");
        assertEquals(LOGOUT, last(js()));
        NORVANOTool.sdkLogin("");
        String second = last(js());
        assertTrue(second.startsWith(LOGIN));
        // After a sign-out the next login must be a new sign-in with a different answer.
        assertNotEquals(first, second);
        NORVANOTool.logout("");
        assertEquals(LOGOUT, last(js()));
        NORVANOTool.sdkLogin("");
        assertTrue(last(js()).startsWith(LOGIN));
        assertNotEquals(second, last(js()));
    }

    @Test
    public void exitAsksAndCancelKeepsTheAppRunning() throws Exception {
        HandsomeAppActivity activity = TestSupport.start();
        NORVANOTool.exitSDK("");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button dismisses the dialog; idling the main looper lets the dismissal run
        // before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payHandsTheBillOnAndLogsTheUnpaidAnswer() throws Exception {
        TestSupport.start();
        NORVANOTool.pay("{\"amount\":\"6\",\"billno\":\"B7\",\"extraInfo\":\"x\",\"subject\":\"gems\",\"isTest\":\"0\","
                + "\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"9\",\"serverId\":\"s2\",\"uid\":\"u3\"}");
        PaymentInfo info = KLSDK.getInstance().paymentInfo;
        // The bill's fields map one to one onto PaymentInfo, with appid and appKey from Constant
        // and an empty agent.
        assertEquals(asList(Constant.appid, Constant.appkey, "", "6", "B7", "x", "gems", "0", "r1", "Ann", "9", "s2", "u3"),
                asList(info.appid, info.appKey, info.agent, info.amount, info.billno, info.extrainfo, info.subject,
                        info.istest, info.roleid, info.rolename, info.rolelevel, info.serverid, info.uid));
        // The pay screen closing unpaid is only logged, naming the bill and amount.
        assertEquals("充值界面关闭unpaid: bill B7 of amount 6, nothing was paid", last(logs("NORVANO")));
        NORVANOTool.pay("{\"billno\":\"B8\"}");
        // A bill without amount still replaces paymentInfo, and its amount is null.
        assertNull(KLSDK.getInstance().paymentInfo.amount);
    }

    @Test
    public void submitExtraDataHandsTheRoleOnAndOnlyLogsMalformedJson() throws Exception {
        TestSupport.start();
        NORVANOTool.submitExtraData("{\"scene_Id\":\"enterServer\",\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"9\","
                + "\"zoneId\":\"z1\",\"zoneName\":\"East\",\"balance\":\"50\",\"vip\":\"2\",\"partyName\":\"Guild\","
                + "\"roleCTime\":\"100\",\"roleLevelMTime\":\"200\"}");
        RoleData role = KLSDK.getInstance().roleData;
        assertEquals(asList("enterServer", "r1", "Ann", "9", "z1", "East", "50", "2", "Guild", "100", "200"),
                asList(role.scene_Id, role.roleid, role.rolename, role.rolelevel, role.zoneid, role.zonename,
                        role.balance, role.vip, role.partyname, role.rolectime, role.rolelevelmtime));
        // Clearing roleData first lets the next assertion show that malformed JSON sets nothing.
        KLSDK.getInstance().roleData = null;
        NORVANOTool.submitExtraData("{\"roleId\":");
        assertNull(KLSDK.getInstance().roleData);
        // A parse failure is only logged, not thrown to the caller.
        assertEquals("submitExtraData Error", last(logs("NORVANO")));
    }

    @Test
    public void showVideoReportsCompletionRewardAndSkip() throws Exception {
        TestSupport.start();
        ShadowLog.clear();
        NORVANOTool.showVideo("");
        // Completion reports 2, then the reward reports 1, and the ad is destroyed afterwards, as
        // the MimoSdk log shows.
        assertEquals(asList("if(GMXSDK)GMXSDK.videoCallback(`2`)", "if(GMXSDK)GMXSDK.videoCallback(`1`)"), js());
        assertEquals(singletonList("RewardVideoAd destroyed"), logs("MimoSdk"));
        ShadowLog.clear();
        // userSkips is static, so resetting it in finally keeps a failing call from making later
        // tests skip.
        RewardVideoAd.userSkips = true;
        try {
            NORVANOTool.showVideo("");
        } finally {
            RewardVideoAd.userSkips = false;
        }
        // A skipped video reports 3 and no reward.
        assertEquals(singletonList("if(GMXSDK)GMXSDK.videoCallback(`3`)"), js());
        ShadowLog.clear();
        TestSupport.removeMetaData("rewardVideo_upId");
        NORVANOTool.showVideo("");
        // Without a reward-video id the load fails, and nothing reaches JS.
        assertTrue(js().isEmpty());
    }
}
