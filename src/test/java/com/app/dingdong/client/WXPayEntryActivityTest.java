package com.app.dingdong.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dingdong.client.activity.DDRechargeActivity;
import com.app.dingdong.client.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WXPayEntryActivityTest extends DDTestBase {

    @After
    public void resetPayment() {
        WXAPIFactory.payErrCode = -1;
    }

    private static Activity payResult() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.app.dingdong.client.wxapi.WXPayEntryActivity");
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPaymentResultAndClosesRecharge() {
        Activity recharge = Robolectric.buildActivity(DDRechargeActivity.class).setup().get();
        Activity failed = payResult();
        assertEquals("充值失败", text(failed, R.id.tv_rechargeResult));
        assertEquals(R.drawable.recharge_faile, shadowOf(((ImageView) failed.findViewById(R.id.iv_rechargeResult)).getDrawable()).getCreatedFromResId());
        assertEquals("继续充值", text(failed, R.id.btn_rechargeComplete));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.btn_backRecharge).getVisibility());
        failed.findViewById(R.id.btn_rechargeComplete).performClick();
        assertTrue(failed.isFinishing());
        assertFalse(recharge.isFinishing());
        Activity back = payResult();
        assertEquals("返回首页", text(back, R.id.btn_backRecharge));
        back.findViewById(R.id.btn_backRecharge).performClick();
        assertTrue(back.isFinishing() && recharge.isFinishing());

        WXAPIFactory.payErrCode = -2;
        assertEquals("您已取消充值", text(payResult(), R.id.tv_rechargeResult));

        WXAPIFactory.payErrCode = 0;
        recharge = Robolectric.buildActivity(DDRechargeActivity.class).setup().get();
        Activity paid = payResult();
        assertEquals("充值成功", text(paid, R.id.tv_rechargeResult));
        assertEquals("充值", text(paid, R.id.tv_center));
        assertEquals(R.drawable.recharge_success, shadowOf(((ImageView) paid.findViewById(R.id.iv_rechargeResult)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, paid.findViewById(R.id.btn_backRecharge).getVisibility());
        Button complete = (Button) paid.findViewById(R.id.btn_rechargeComplete);
        assertEquals("完成", complete.getText().toString());
        complete.performClick();
        assertTrue(paid.isFinishing() && recharge.isFinishing());
    }
}
