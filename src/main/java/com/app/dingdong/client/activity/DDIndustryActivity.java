/*
 * Lists industries fetched from the server and returns the tapped one to the caller. The tapped
 * DDValue goes under the "ddindustry" transfer-cache key rather than into the result intent, so
 * the caller reads it from DDUtils after receiving RESULT_OK.
 */
package com.app.dingdong.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.dingdong.client.R;
import com.app.dingdong.client.bean.DDValue;
import com.app.dingdong.client.constant.IDDFieldConstants;
import com.app.dingdong.client.http.DDHttpUtils;
import com.app.dingdong.client.util.DDUtils;
import com.base.app.http.util.ResponseData;
import com.loopj.android.http.RequestParams;

public class DDIndustryActivity extends BaseActivity {

    private ListView lvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dd_activity_list);
        getTopView();
        mCenter.setText("公司行业");
        lvList = (ListView) findViewById(R.id.lv_list);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the DDValue bound by the adapter in callback, shown in the list by
                // its text.
                DDUtils.saveTransferCache("ddindustry", parent.getItemAtPosition(position));
                setResult(RESULT_OK);
                finish();
            }
        });
        startProgressDialog();
        DDHttpUtils.postHttp(IDDFieldConstants.API_QUERY_INDUSTRIES, new RequestParams(), 0, this);
    }

    /**
     * Dismisses the progress dialog first; on an error or unparsable reply parseData has already
     * shown a toast and the list stays empty, so nothing can be tapped.
     */
    @Override
    public void callback(ResponseData data, int tag) {
        super.callback(data, tag);
        DDValue[] industries = parseData(data, DDValue[].class);
        if (industries != null) {
            lvList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, industries));
        }
    }
}
