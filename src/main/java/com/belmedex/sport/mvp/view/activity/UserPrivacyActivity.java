/*
 * onCreate sets the text-page layout and fills its title and body from getPageTitle and
 * getPageText. Subclasses override these to show another page with the same layout.
 */
package com.belmedex.sport.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.zentetec.common.app.BaseActivity;

/**
 * The user agreement: a page with its title and text.
 */
public class UserPrivacyActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserPrivacyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold tv_title and tv_content TextViews. The getters are called on every
        // creation, so recreation refills them.
        setContentView(R.layout.activity_text_page);
        ((TextView) findViewById(R.id.tv_title)).setText(getPageTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(getPageText());
    }

    public String getPageTitle() {
        return "用户协议";
    }

    public String getPageText() {
        // The \n breaks in the text show as line breaks in the TextView.
        return "欢迎使用本应用。\n\n"
                + "1. 本应用记录您的步数与运动，按规则发放金币奖励，金币可按提现页面的规则兑换现金。\n"
                + "2. 每台设备对应一个帐号；请勿以作弊、刷量等方式获取金币，否则金币与提现申请可能被取消。\n"
                + "3. 提现金额、次数与到账时间以提现页面的说明为准。\n"
                + "4. 您可随时退出登录或注销帐号，注销后帐号与金币记录将被清除。\n"
                + "5. 本协议如有更新，将在应用内公布。";
    }
}
