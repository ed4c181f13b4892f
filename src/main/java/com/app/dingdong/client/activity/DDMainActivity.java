/*
 * Home screen: sets its title, opens the work-experience screen from its button and starts an
 * update check on create.
 */
package com.app.dingdong.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.dingdong.client.R;
import com.app.dingdong.client.util.UpdateManager;

public class DDMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dd_activity_main);
        getTopView();
        mCenter.setText("首页");
        findViewById(R.id.btn_work_exp).setOnClickListener(this);
        new UpdateManager(this).requestUpdate();
    }

    @Override
    public void onClick(View v) {
        // Keeps the inherited back-button handling before checking this screen's own button.
        super.onClick(v);
        if (v.getId() == R.id.btn_work_exp) {
            startActivity(new Intent(this, DD_WorkExpActivity.class));
        }
    }
}
