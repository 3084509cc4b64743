/*
 * Reuses UserPrivacyActivity's page and its onCreate, which reads the title and text through the
 * getters overridden here.
 */
package com.belmedex.sport.mvp.view.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Security and privacy: a page with its title and text, in the form of the user agreement.
 */
public class SecurityPrivacyActivity extends UserPrivacyActivity {

    /**
     * Static, so it hides the parent's starter rather than overriding it, and each starter opens
     * its own class. No NEW_TASK flag is added, so the context should be an Activity.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SecurityPrivacyActivity.class));
    }

    @Override
    public String getPageTitle() {
        return "安全隐私";
    }

    @Override
    public String getPageText() {
        return "我们重视您的隐私。\n\n"
                + "1. 收集的信息：设备标识（用于登录）、步数与运动记录、金币与提现记录。\n"
                + "2. 权限：日历权限仅用于添加签到提醒；存储权限仅用于版本更新。\n"
                + "3. 这些信息只用于提供计步、奖励与提现服务，不会出售给第三方。\n"
                + "4. 清除缓存会删除本机缓存文件；注销帐号会清除本机保存的帐号信息。";
    }
}
