/*
 * Stand-in for the account and payment SDK, a sign-in and billing service that is not rebuilt:
 * not the real SDK. It signs a guest in at once, asks before quitting, answers every payment
 * unpaid and keeps what it is handed.
 */
package com.norvano;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;

import java.util.UUID;

public class KLSDK {

    private static final KLSDK instance = new KLSDK();

    private UserApiListenerInfo userListener;

    /** The last payment and role data handed in, as the service would receive them. */
    public PaymentInfo paymentInfo;
    public RoleData roleData;

    public static KLSDK getInstance() {
        return instance;
    }

    public void setUserListener(UserApiListenerInfo listener) {
        userListener = listener;
    }

    public void initInterface(Context context, String appid, String appkey, InitListener listener) {
        listener.Success("success");
    }

    public void login(Context context, String appid, String appkey, IDdtListener<LoginMessageInfo> listener) {
        String uid = UUID.randomUUID().toString();
        listener.onSuccess(new LoginMessageInfo("success", "guest signed in", String.valueOf(System.currentTimeMillis()), uid));
    }

    public void switchAccount() {
        userListener.onLogout("logout");
    }

    public void exit(Activity activity, final IKLExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.exitSuccess("exit");
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.fail("cancel");
                    }
                })
                .show();
    }

    public void payment(Context context, PaymentInfo info, ApiListenerInfo listener) {
        paymentInfo = info;
        listener.onSuccess("unpaid: bill " + info.billno + " of amount " + info.amount + ", nothing was paid");
    }

    public void setExtData(Context context, RoleData data) {
        roleData = data;
        Log.d("KLSDK", "setExtData " + JSON.toJSONString(data));
    }
}
