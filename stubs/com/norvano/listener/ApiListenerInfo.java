/*
 * Stand-in for the account SDK's result listener: not the real SDK. Both callbacks do nothing
 * until overridden.
 */
package com.norvano.listener;

public class ApiListenerInfo {

    public void onSuccess(Object obj) {
    }

    public void onLogout(Object obj) {
    }
}
