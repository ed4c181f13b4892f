/*
 * Receives payment results from the WeChat SDK and shows a recharge success or failure screen.
 * onCreate passes the launching intent to the SDK with this activity as handler, so results arrive
 * in onResp. onResp binds the views on first use, then sets the icon, message and buttons from the
 * result code. The buttons close this screen, and in some cases also remove the recharge activity
 * through DDExitApplication.
 */
package com.app.dingdong.client.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dingdong.client.R;
import com.app.dingdong.client.activity.BaseActivity;
import com.app.dingdong.client.activity.DDRechargeActivity;
import com.app.dingdong.client.application.DDExitApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    private TextView tv_rechargeResult;
    private ImageView iv_rechargeResult;
    private Button btn_rechargeComplete;
    private Button btn_backRecharge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The SDK routes the intent's payload to onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);

        getTopView();
        mCenter.setText("充值");
    }

    /**
     * Called lazily from onResp rather than from onCreate. The null check there keeps listeners
     * from being bound twice.
     */
    public void initView() {

        tv_rechargeResult = (TextView) findViewById(R.id.tv_rechargeResult);
        iv_rechargeResult = (ImageView) findViewById(R.id.iv_rechargeResult);
        btn_rechargeComplete = (Button) findViewById(R.id.btn_rechargeComplete);
        btn_rechargeComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Button btn = (Button) v;
                // The button's text shows which state was set. After success it reads all_finish,
                // so the recharge activity is removed as well. After failure only this screen
                // closes, leaving the recharge screen below.
                if (getString(R.string.all_finish).equals(btn.getText().toString())) {
                    DDExitApplication.getInstance().removeActivity(DDRechargeActivity.class.getName());
                    finish();
                } else {
                    finish();
                }
            }
        });

        btn_backRecharge = (Button) findViewById(R.id.btn_backRecharge);
        btn_backRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visible only after a failure, and closes both this screen and the recharge
                // activity.
                DDExitApplication.getInstance().removeActivity(DDRechargeActivity.class.getName());
                finish();
            }
        });
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        // iv_rechargeResult serves as the marker that initView has run.
        if (iv_rechargeResult == null) {
            initView();
        }

        // 微信支付结果回调
        if (resp.getType() == 5) {

            if (resp.errCode == 0) {

                iv_rechargeResult.setImageResource(R.drawable.recharge_success);
                btn_backRecharge.setVisibility(View.GONE);
                btn_rechargeComplete.setText(getString(R.string.all_finish));

                tv_rechargeResult.setText("充值成功");
            } else {

                iv_rechargeResult.setImageResource(R.drawable.recharge_faile);
                btn_backRecharge.setVisibility(View.VISIBLE);
                btn_backRecharge.setText(getString(R.string.all_return_main_page));
                btn_rechargeComplete.setText("继续充值");

                // Only -1 and -2 get their own message. Any other nonzero code shows the failure
                // icon and buttons but leaves the result text from the layout.
                if (resp.errCode == -1) {
                    tv_rechargeResult.setText("充值失败");
                }

                if (resp.errCode == -2) {
                    tv_rechargeResult.setText("您已取消充值");
                }
            }
        }
    }
}
