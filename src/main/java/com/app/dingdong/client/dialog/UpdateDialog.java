/*
 * Progress dialog without a window title bar, used during a download. It exposes its progress bar
 * and progress text for the caller to update, and its one button forwards clicks to the listener's
 * rightOnClick. Unlike DialogRemind, it does not dismiss itself on a click and never calls
 * leftOnClick.
 */
package com.app.dingdong.client.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.dingdong.client.R;

public class UpdateDialog extends Dialog {

    private final TextView tvTitle;
    private final ProgressBar progressBar;
    private final TextView tvProgress;
    private final Button btnRight;

    public UpdateDialog(Activity activity, final DialogBtnClickListener listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        btnRight = (Button) findViewById(R.id.btn_right);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightOnClick(v);
            }
        });
    }

    /**
     * Returned directly so the caller sets progress values itself.
     */
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTv_progress() {
        return tvProgress;
    }

    /**
     * Posting to the button runs the change on the UI thread, so this can be called from a worker
     * thread.
     */
    public void setBtnRightText(final String text) {
        btnRight.post(new Runnable() {
            @Override
            public void run() {
                btnRight.setText(text);
            }
        });
    }

    /**
     * Writes into the layout's title view because the window title bar is removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }
}
