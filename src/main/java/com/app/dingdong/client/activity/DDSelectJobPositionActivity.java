/*
 * Two-level job category picker. The server reply fills the left list with level-2 categories, and
 * tapping one fills the right list with its nested level-3 entries and remembers it in level2.
 * Tapping a level-3 entry stores the remembered level-2 item and the tapped level-3 item in the
 * transfer cache, sets RESULT_OK and finishes. The caller then reads the pair from DDUtils.
 */
package com.app.dingdong.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.dingdong.client.R;
import com.app.dingdong.client.bean.DDAllJobType2;
import com.app.dingdong.client.constant.IDDFieldConstants;
import com.app.dingdong.client.http.DDHttpUtils;
import com.app.dingdong.client.util.DDUtils;
import com.base.app.http.util.ResponseData;
import com.loopj.android.http.RequestParams;

public class DDSelectJobPositionActivity extends BaseActivity {

    private ListView lvLevel2;
    private ListView lvLevel3;
    /**
     * Last tapped level-2 category. The level-3 list has no adapter until a level-2 row is tapped,
     * so this is set before any level-3 tap can happen.
     */
    private DDAllJobType2 level2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dd_activity_select_job_position);
        getTopView();
        mCenter.setText("职位类型");
        lvLevel2 = (ListView) findViewById(R.id.lv_level2);
        lvLevel3 = (ListView) findViewById(R.id.lv_level3);
        lvLevel2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping row 0 here and then row 1 of the level-3 list returns the
                // second level-3 entry of the first category.
                level2 = (DDAllJobType2) parent.getItemAtPosition(position);
                lvLevel3.setAdapter(new ArrayAdapter<>(DDSelectJobPositionActivity.this,
                        android.R.layout.simple_list_item_1, level2.getLevel3_list()));
            }
        });
        lvLevel3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DDUtils.saveTransferCache("intent_ddalljobtype2_info", level2);
                DDUtils.saveTransferCache("intent_ddalljobtype3_info", parent.getItemAtPosition(position));
                setResult(RESULT_OK);
                finish();
            }
        });
        startProgressDialog();
        DDHttpUtils.postHttp(IDDFieldConstants.API_QUERY_JOB_CATEGORIES, new RequestParams(), 0, this);
    }

    @Override
    public void callback(ResponseData data, int tag) {
        super.callback(data, tag);
        // Each level-2 item shows by its name through toString, and its level3_list comes with the
        // same reply, so a level-2 tap needs no second request.
        DDAllJobType2[] categories = parseData(data, DDAllJobType2[].class);
        if (categories != null) {
            lvLevel2.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        }
    }
}
