/*
 * Declares an ARouter provider service for user actions: refreshing user info from the token,
 * opening VIP purchase, and opening comments from a given Context.
 */
package com.ixmeren.lib_provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UserModuleProvider extends IProvider {

    void updateUserInfoByToken();

    void goBuyVip();

    void goComment(Context context);
}
