/*
 * Stand-in for the account SDK's user listener, told of logouts: not the real SDK.
 */
package com.norvano.listener;

public class UserApiListenerInfo extends ApiListenerInfo {
}
