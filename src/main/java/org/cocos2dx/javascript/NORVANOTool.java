/*
 * Bridges game script calls to the NORVANO account, payment and reward-video SDKs, and sends
 * results back to script through CallJs. initMX must run once, after Constant.gameAppActivity is
 * set, to register the logout listener and start both SDKs. Its init result and later login
 * results are cached in the static flags and strings, so sdkInit and sdkLogin can replay them to
 * script on request. Most entry points post their SDK work to the UI thread and return an empty
 * string at once, so any real result arrives later as a callback such as initCallback,
 * loginCallback, videoCallback or onLogoutCallback.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvano.KLSDK;
import com.norvano.XYAdRewardVideo;
import com.norvano.XYSDK;
import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NORVANOTool {

    /**
     * hasInit and initData are set together only by a successful init callback and are never
     * cleared; hasLogin and loginData hold the last login, hasLogin is cleared by logout,
     * switchAccount and the SDK logout listener, and loginData is emptied only by that listener.
     */
    private static boolean hasInit = false;
    private static boolean hasLogin = false;
    private static String initData = "";
    private static String loginData = "";

    static String sdkInit(String param) {
        Log.d("NORVANO", "js call sdkInit param:" + param);
        // If init has not finished, nothing is sent now; the Success callback in initMX sends
        // initCallback itself when it arrives, so a call made after init receives the cached state
        // a second time.
        if (hasInit) {
            CallJs("initCallback", '`' + initData + '`');
        }
        return "";
    }

    static String sdkLogin(String param) {
        Log.d("NORVANO", "js call sdkLogin param:" + param);
        // A cached login is replayed without showing the SDK login, e.g. a second sdkLogin after a
        // successful login gets the same JSON again; otherwise loginMX opens the login flow and
        // its success answers later.
        if (hasLogin) {
            CallJs("loginCallback", '`' + loginData + '`');
        } else {
            loginMX();
        }
        return "";
    }

    /**
     * Each call builds a new reward ad on the UI thread. JS receives videoCallback with 1 for
     * reward, 2 for complete and 3 for skip. Load and show failures send nothing to JS; they
     * destroy the ad like dismissal does.
     */
    static String showVideo(String param) {
        Constant.gameAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A fresh ad object is made per call and held in a final local, so the listeners
                // below can show and destroy this same instance.
                final XYAdRewardVideo xyAdRewardVideo = new XYAdRewardVideo(Constant.gameAppActivity);
                Log.d("NORVANO", "reward video loadAd");
                xyAdRewardVideo.loadAd(Constant.gameAppActivity, new XYAdRewardVideo.XYRewardVideoLoadListener() {
                    @Override
                    public void onAdRequestSuccess() {
                        Log.d("NORVANO", "reward video onAdRequestSuccess");
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        Log.d("NORVANO", "reward video onAdLoadSuccess");
                        // Showing is chained from the load success callback, so the ad is only
                        // shown once loading has finished.
                        xyAdRewardVideo.showAd(Constant.gameAppActivity, new XYAdRewardVideo.XYRewardVideoInteractionListener() {
                            @Override
                            public void onAdPresent() {
                                Log.d("NORVANO", "reward video onAdPresent");
                            }

                            @Override
                            public void onAdClick() {
                                Log.d("NORVANO", "reward video onAdClick");
                            }

                            @Override
                            public void onAdDismissed() {
                                Log.d("NORVANO", "reward video onAdDismissed");
                                xyAdRewardVideo.destroyAd(Constant.gameAppActivity);
                            }

                            @Override
                            public void onAdFailed(String error) {
                                Log.d("NORVANO", "reward video onAdFailed");
                                xyAdRewardVideo.destroyAd(Constant.gameAppActivity);
                            }

                            @Override
                            public void onVideoStart() {
                                Log.d("NORVANO", "reward video onVideoStart");
                            }

                            @Override
                            public void onVideoPause() {
                                Log.d("NORVANO", "reward video onVideoPause");
                            }

                            @Override
                            public void onVideoSkip() {
                                Log.d("NORVANO", "reward video onVideoSkip");
                                // Values are wrapped in backticks so script receives them as a
                                // string literal, e.g. GMXSDK.videoCallback(`3`).
                                CallJs("videoCallback", '`' + "3" + '`');
                            }

                            @Override
                            public void onVideoComplete() {
                                Log.d("NORVANO", "reward video onVideoComplete");
                                CallJs("videoCallback", '`' + "2" + '`');
                            }

                            @Override
                            public void onPicAdEnd() {
                                Log.d("NORVANO", "reward video onPicAdEnd");
                            }

                            @Override
                            public void onReward() {
                                Log.d("NORVANO", "reward video onReward");
                                CallJs("videoCallback", '`' + "1" + '`');
                            }
                        });
                    }

                    @Override
                    public void onAdLoadFailed(int errorCode, String message) {
                        Log.d("NORVANO", "reward video onAdLoadFailed");
                        xyAdRewardVideo.destroyAd(Constant.gameAppActivity);
                    }
                });
            }
        });
        return "";
    }

    public static void initMX() {


        // Registered before initInterface; on an SDK logout it drops the cached login so the next
        // sdkLogin opens a fresh login, and notifies script with an argument-less
        // onLogoutCallback().
        KLSDK.getInstance().setUserListener(new UserApiListenerInfo() {
            public void onLogout(Object obj) {
                hasLogin = false;
                loginData = "";
                Log.d("NORVANO", "onLogout");
                CallJs("onLogoutCallback", "");
            }
        });

        KLSDK.getInstance().initInterface(Constant.gameAppActivity, Constant.appid, Constant.appkey, new InitListener() {
            @Override
            public void Success(String state) {
                //初始化信息返回
                if (state.equals("success") || state.equals("updatesuccess")) {
                    //初始化成功
                    hasInit = true;
                    // Only the states "success" and "updatesuccess" count as initialised; any
                    // other state, and the fail callback, leave hasInit false and send nothing to
                    // script.
                    initData = state;
                    Log.d("NORVANO", "onInitResult msg:" + state);
                    CallJs("initCallback", '`' + initData + '`');
                }
            }
            @Override
            public void fail(String state) {

            }
        });

        // The ad SDK is initialised separately from the account SDK; its result is only logged,
        // and showVideo does not check it.
        XYSDK.init(Constant.gameAppActivity, new XYSDK.XYInitCallback() {
            @Override
            public void success() {
                //广告sdk初始化成功
                Log.d("NORVANO", "广告sdk初始化成功");
            }

            @Override
            public void fail() {
                //广告sdk初始化失败
                Log.e("NORVANO", "广告sdk初始化失败");
            }
        });

    }

    static String switchAccount(String param) {
        Constant.gameAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the flag is cleared, so loginData stays until the next login overwrites it,
                // but the next sdkLogin will call loginMX rather than replay.
                hasLogin = false;
                Log.d("NORVANO", "js call switchAccount param:" + param);
                KLSDK.getInstance().switchAccount();
            }
        });
        return "";
    }

    static String exitSDK(String param) {
        Constant.gameAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("NORVANO", "js call exitSDK param:" + param);
                KLSDK.getInstance().exit(Constant.gameAppActivity, new IKLExitListener() {
                    @Override
                    public void exitSuccess(String msg) {
                        // A successful SDK exit ends the whole process; on fail the game keeps
                        // running and script is not told.
                        System.exit(0);
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
            }
        });
        return "";
    }

    static String logout(String param) {
        // Same effect as switchAccount, except that it runs directly on the calling thread instead
        // of being posted to the UI thread.
        hasLogin = false;
        Log.d("NORVANO", "js call switchAccount param:" + param);
        KLSDK.getInstance().switchAccount();
        return "";
    }

    public static void loginMX() {
       Constant.gameAppActivity.runOnUiThread(new Runnable() {
           @Override
           public void run() {

               KLSDK.getInstance().login(Constant.gameAppActivity, Constant.appid, Constant. appkey, new IDdtListener<LoginMessageInfo>() {
                   @Override
                   public void onSuccess(LoginMessageInfo data) {
                       // A null result is ignored, leaving hasLogin unchanged and sending no
                       // callback; otherwise the info object is serialised with fastjson and
                       // cached as loginData before being sent.
                       if (null != data) {
                           Log.i("NORVANO", "登录结果:" + data.getResult() + "|msg" + data.getMsg()
                                   + "|time" + data.getTime() + "|uid" + data.getUid());
                           hasLogin = true;
                           loginData = JSON.toJSONString(data);
                           CallJs("loginCallback", '`' + loginData + '`');
                       }
                   }

               });
           }
       });

    }

    static String pay(String param) {
        Constant.gameAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("NORVANO", "js call pay param:" + param);
                // param must be a JSON object string; fastjson getString returns null for an
                // absent key, so a missing field reaches PaymentInfo as null. Numbers are read as
                // strings, e.g. "amount":6 becomes "6".
                JSONObject jsObject = JSONObject.parseObject(param);
                PaymentInfo info = new PaymentInfo();
                // App id and key come from Constant rather than from script, and the agent is
                // always sent empty.
                info.setAppid(Constant.appid);
                info.setAppKey(Constant.appkey);
                info.setAgent("");
                info.setAmount(jsObject.getString("amount"));
                info.setBillno(jsObject.getString("billno"));
                info.setExtrainfo(jsObject.getString("extraInfo"));
                info.setSubject(jsObject.getString("subject"));
                info.setIstest(jsObject.getString("isTest"));
                info.setRoleid(jsObject.getString("roleId"));
                info.setRolename(jsObject.getString("roleName"));
                info.setRolelevel(jsObject.getString("roleLevel"));
                info.setServerid(jsObject.getString("serverId"));
                info.setUid(jsObject.getString("uid"));
                // The listener only logs the data it is given when the recharge screen closes;
                // script receives no callback about the payment.
                KLSDK.getInstance().payment(Constant.gameAppActivity, info, new ApiListenerInfo() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        if (null != data) {
                            Log.i("NORVANO", "充值界面关闭" + data.toString());
                        }
                    }
                });
            }
        });
        return "";
    }

    static String submitExtraData(String param) {
        Constant.gameAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("NORVANO", "js call submitExtraData param:" + param);
                // Parsing and field mapping are inside the try, so a malformed param only logs an
                // error instead of throwing on the UI thread.
                try {
                    JSONObject jsObject = JSONObject.parseObject(param);

                    RoleData roleData = new RoleData();
                    // Keys are read case-sensitively, e.g. the zone name must be under "zoneName";
                    // a missing key sets null on RoleData.
                    roleData.setScene_Id(jsObject.getString("scene_Id"));
                    roleData.setRoleid(jsObject.getString("roleId"));
                    roleData.setRolename(jsObject.getString("roleName"));
                    roleData.setRolelevel(jsObject.getString("roleLevel"));
                    //区服数据
                    roleData.setZoneid(jsObject.getString("zoneId"));
                    roleData.setZonename(jsObject.getString("zoneName"));
                    roleData.setBalance(jsObject.getString("balance"));
                    roleData.setVip(jsObject.getString("vip"));
                    roleData.setPartyname(jsObject.getString("partyName"));
                    roleData.setRolectime(jsObject.getString("roleCTime"));
                    roleData.setRolelevelmtime(jsObject.getString("roleLevelMTime"));
                    KLSDK.getInstance().setExtData(Constant.gameAppActivity, roleData);

                } catch (Exception e) {
                    Log.e("NORVANO", "submitExtraData Error");
                    System.out.println(e);
                }
            }
        });
        return "";
    }

    static void CallJs(final String method, final String param) {
        // Script evaluation is posted to the GL thread, where the Cocos script engine runs, so
        // CallJs can be called from the UI thread or from SDK callbacks.
        Constant.gameAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("NORVANO", "CallJs result.method:" + method);
                // Builds code such as if(GMXSDK)GMXSDK.initCallback(`success`); param is pasted in
                // verbatim, so it must already be a valid script expression or empty. The if test
                // skips the call when GMXSDK is falsy.
                Cocos2dxJavascriptJavaBridge.evalString("if(GMXSDK)GMXSDK." + method + "(" + param + ")");
            }
        });
    }
}
