/*
 * Base for the app's screens. Each instance registers with DDExitApplication on create and
 * unregisters on destroy, wires the shared back button and title view, and serves as both click
 * listener and HTTP callback. Subclasses call getTopView after setContentView and start a progress
 * dialog before a request. In their callback they call super.callback first so the dialog closes,
 * then use parseData to turn the reply's data field into beans.
 */
package com.app.dingdong.client.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.dingdong.client.R;
import com.app.dingdong.client.application.DDExitApplication;
import com.app.dingdong.client.util.DDUtils;
import com.base.app.http.util.IRequestCallback;
import com.base.app.http.util.ResponseData;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends Activity implements View.OnClickListener, IRequestCallback {

    /**
     * Title view of the shared top bar; it stays null until getTopView runs.
     */
    protected TextView mCenter;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DDExitApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        DDExitApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Must run after setContentView, since both views are looked up in the current layout; a
     * layout without btn_back would throw here.
     */
    protected void getTopView() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        mCenter = (TextView) findViewById(R.id.tv_center);
    }

    /**
     * Subclasses that override this call super, so the back button keeps finishing the screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    public void showToast(String message) {
        DDUtils.showToast(this, message);
    }

    /**
     * Each call replaces the field, so callback only dismisses the most recent dialog.
     */
    public void startProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, "加载中...");
    }

    @Override
    public void callback(ResponseData data, int tag) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns null after a toast when the reply carries an error or its body has no readable data
     * field. Otherwise Gson maps the data field's text onto type, for example DDValue[].class for
     * an array of id/text objects.
     */
    protected <T> T parseData(ResponseData data, Class<T> type) {
        if (data.isErrorCaught()) {
            showToast(data.getErrorMessage());
            return null;
        }
        try {
            return new Gson().fromJson(new JSONObject(data.getResult()).getString("data"), type);
        } catch (JSONException e) {
            showToast(getString(R.string.service_response_is_not_json));
            return null;
        }
    }

    public void showDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectCheckPositiveButton();
                    }
                })
                .setNegativeButton(R.string.all_cancel, null).show();
    }

    /**
     * Empty hook run by the positive button of showDialog; subclasses override it to act on
     * confirmation, while the negative button only closes the dialog.
     */
    public void selectCheckPositiveButton() {
    }
}
