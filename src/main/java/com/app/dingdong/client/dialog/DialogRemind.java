/*
 * Confirmation dialog without a window title bar, with its own title and content text and two
 * buttons. Each button closes the dialog and then reports to the listener. Callers set the texts
 * after construction and may disable the left button.
 */
package com.app.dingdong.client.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.app.dingdong.client.R;

public class DialogRemind extends Dialog implements View.OnClickListener {

    private final DialogBtnClickListener listener;
    private final TextView tvTitle;
    private final TextView tvContent;
    private final Button btnLeft;
    private final Button btnRight;

    public DialogRemind(Activity activity, DialogBtnClickListener listener) {
        super(activity);
        this.listener = listener;
        // Window features must be requested before content is set or Android throws, so this has
        // to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_remind);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
    }

    /**
     * The window title bar is removed, so the title goes into the layout's own text view.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setLeftBtnText(String text) {
        btnLeft.setText(text);
    }

    public void setRightBtnText(String text) {
        btnRight.setText(text);
    }

    public void enableLeftBtn(boolean enable) {
        btnLeft.setEnabled(enable);
    }

    /**
     * Dismisses before notifying, so the dialog is already closed when the listener runs; any view
     * other than btnLeft is handled as the right button.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (v == btnLeft) {
            listener.leftOnClick(v);
        } else {
            listener.rightOnClick(v);
        }
    }
}
