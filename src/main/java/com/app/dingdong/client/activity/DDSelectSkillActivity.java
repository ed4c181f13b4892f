/*
 * Multi-choice picker for the skill tags of one level-2 job category, whose id arrives as the
 * "level2_id" intent extra. The reply fills a checkable list, and tags whose id matches one in the
 * "intent_selectskill_info" cache entry start checked. Confirming writes the checked tags back
 * under that same key, replacing the old list, and returns RESULT_OK.
 */
package com.app.dingdong.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.dingdong.client.R;
import com.app.dingdong.client.bean.DDValue;
import com.app.dingdong.client.constant.IDDFieldConstants;
import com.app.dingdong.client.http.DDHttpUtils;
import com.app.dingdong.client.util.DDUtils;
import com.base.app.http.util.ResponseData;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class DDSelectSkillActivity extends BaseActivity {

    private ListView lvList;
    /**
     * Starts empty, so confirming before the reply arrives stores an empty list instead of
     * failing.
     */
    private DDValue[] skills = new DDValue[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dd_activity_select_skill);
        getTopView();
        mCenter.setText("技能标签");
        lvList = (ListView) findViewById(R.id.lv_list);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        startProgressDialog();
        RequestParams params = new RequestParams();
        params.put("level2_id", getIntent().getStringExtra("level2_id"));
        DDHttpUtils.postHttp(IDDFieldConstants.API_QUERY_JOB_STRENGHS_REQUIRMENTS_TAGS_FOR_LEVEL2_JOB_CATEGORY, params, 0, this);
    }

    @Override
    public void callback(ResponseData data, int tag) {
        super.callback(data, tag);
        DDValue[] result = parseData(data, DDValue[].class);
        if (result == null) {
            return;
        }
        skills = result;
        lvList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, skills));
        // Matching is by id rather than by object identity, so tags cached from any earlier source
        // still match the fresh objects in this reply.
        List<DDValue> picked = (List<DDValue>) DDUtils.getTransferCache("intent_selectskill_info");
        for (int i = 0; i < skills.length; i++) {
            for (DDValue value : picked) {
                if (value.getId().equals(skills[i].getId())) {
                    lvList.setItemChecked(i, true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            List<DDValue> picked = new ArrayList<>();
            // Row index i maps straight to skills[i] because the adapter was built from the same
            // array. For example, checking rows 0 and 2 of three tags yields the first and third
            // tags.
            for (int i = 0; i < skills.length; i++) {
                if (lvList.isItemChecked(i)) {
                    picked.add(skills[i]);
                }
            }
            DDUtils.saveTransferCache("intent_selectskill_info", picked);
            setResult(RESULT_OK);
            finish();
        }
    }
}
