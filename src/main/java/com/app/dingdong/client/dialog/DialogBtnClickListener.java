/*
 * Callbacks for the left and right buttons of the app's dialogs.
 */
package com.app.dingdong.client.dialog;

import android.view.View;

public interface DialogBtnClickListener {

    void leftOnClick(View v);

    void rightOnClick(View v);
}
