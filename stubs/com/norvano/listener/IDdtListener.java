/*
 * Stand-in for the account SDK's login listener: not the real SDK.
 */
package com.norvano.listener;

public interface IDdtListener<T> {

    void onSuccess(T data);
}
