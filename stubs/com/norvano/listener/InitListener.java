/*
 * Stand-in for the account SDK's init listener: not the real SDK.
 */
package com.norvano.listener;

public interface InitListener {

    void Success(String state);

    void fail(String state);
}
