/*
 * Generic single-field text editor. The "title" and "content" extras set the heading and the
 * starting text, and saving returns the trimmed text in a "content" extra with RESULT_OK. Leaving
 * through the back button finishes without setting a result, which the caller sees as
 * RESULT_CANCELED.
 */
package com.app.dingdong.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.app.dingdong.client.R;

public class DDUpdateInfoActivity extends BaseActivity {

    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dd_activity_update_info);
        getTopView();
        mCenter.setText(getIntent().getStringExtra("title"));
        etContent = (EditText) findViewById(R.id.et_content);
        etContent.setText(getIntent().getStringExtra("content"));
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            // Trimming turns "  abc " into "abc", and input of only spaces into an empty string.
            setResult(RESULT_OK, new Intent().putExtra("content", etContent.getText().toString().trim()));
            finish();
        }
    }
}
