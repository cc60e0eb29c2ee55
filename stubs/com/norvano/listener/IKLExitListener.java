/*
 * Stand-in for the account SDK's exit listener: not the real SDK.
 */
package com.norvano.listener;

public interface IKLExitListener {

    void exitSuccess(String msg);

    void fail(String msg);
}
