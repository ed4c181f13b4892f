/*
 * Lets the user add or edit one work-experience entry and save or delete it through HTTP posts. On
 * start, a record is taken from the shared transfer cache under "data": if one is present the
 * screen is in edit mode, fills its fields from it and shows the delete button; otherwise it
 * starts empty. Tapping a row opens a sub-screen or date picker, and onActivityResult copies each
 * returned value into the matching field and label, with larger objects handed back through the
 * transfer cache. Submit checks the dates and required fields, then posts a create or an edit
 * request with tag 2, while delete posts with tag 1. callback closes the screen with RESULT_OK
 * once either request succeeds.
 */
package com.app.dingdong.client.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.app.dingdong.client.R;
import com.app.dingdong.client.bean.DDAllJobType2;
import com.app.dingdong.client.bean.DDAllJobType3;
import com.app.dingdong.client.bean.DDValue;
import com.app.dingdong.client.bean.DDWorkExperienceWJL;
import com.app.dingdong.client.constant.IDDFieldConstants;
import com.app.dingdong.client.http.DDHttpUtils;
import com.app.dingdong.client.util.DDDateUtils;
import com.app.dingdong.client.util.DDStringUtils;
import com.app.dingdong.client.util.DDUtils;
import com.base.app.http.util.ResponseData;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DD_WorkExpActivity extends BaseActivity {
	/**
	 * Record being edited, or null in add mode; whether it is null decides create versus edit on
	 * submit, and whether delete can be offered.
	 */
	private DDWorkExperienceWJL data;

	private TextView tvJobType,  tvJobName, tvJobRequest,tvRange,tvJobExp,tvJobLearn,
			tvJobLearnEnd,tvJobCity,tvJobInfo,tvJobYj;
	/**
	 * Values sent on submit. startdate and endTime hold timestamp strings from DDDateUtils, not
	 * the text shown in the date labels.
	 */
	private String category_id,jobtitle,company_name,industry_id, startdate, endTime, department, jobdesc,level2_id;
	/**
	 * Built as {"tagsNum": n, "tagsIDs": [ids]} from selectDDValueList; stays null until a record
	 * or a skill selection supplies it.
	 */
	private JSONObject skillRequirementTags;
	private List<DDValue> selectDDValueList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dd_activity_workexp);
		initView();
	}

	private void initView() {
		getTopView();

		tvJobType = (TextView) findViewById(R.id.tv_job_type);
		tvJobName = (TextView) findViewById(R.id.tv_job_name);
		tvJobRequest = (TextView) findViewById(R.id.tv_job_request);
		tvRange = (TextView) findViewById(R.id.tv_range);
		tvJobExp = (TextView) findViewById(R.id.tv_job_exp);
		tvJobLearn = (TextView) findViewById(R.id.tv_job_learn);
		tvJobLearnEnd = (TextView) findViewById(R.id.tv_job_learn_end);
		tvJobCity = (TextView) findViewById(R.id.tv_job_city);
		tvJobInfo = (TextView) findViewById(R.id.tv_job_info);
		tvJobYj = (TextView) findViewById(R.id.tv_job_yj);
		ToggleButton button = (ToggleButton) findViewById(R.id.ic_wz_yc);
		Button appSignInBt = (Button) findViewById(R.id.submitButton);
		Button appSignInDel = (Button) findViewById(R.id.app_sign_in_del);
		appSignInBt.setOnClickListener(this);
		appSignInDel.setOnClickListener(this);


		findViewById(R.id.job_type).setOnClickListener(this);
		findViewById(R.id.rel_job_name).setOnClickListener(this);
		findViewById(R.id.rel_job_request).setOnClickListener(this);
		findViewById(R.id.rel_price_range).setOnClickListener(this);
		findViewById(R.id.rel_job_exp).setOnClickListener(this);
		findViewById(R.id.rel_job_learn).setOnClickListener(this);
		findViewById(R.id.rel_job_learn_end).setOnClickListener(this);
		findViewById(R.id.rel_job_city).setOnClickListener(this);
		findViewById(R.id.rel_job_info).setOnClickListener(this);
		findViewById(R.id.rel_job_yj).setOnClickListener(this);


		selectDDValueList = new ArrayList<>();
		// The cache entry is removed right after reading, so a later opening of this screen with
		// nothing cached starts in add mode instead of reusing this record.
		data = (DDWorkExperienceWJL) DDUtils.getTransferCache("data");
		DDUtils.removeTransferCache("data");

		if (data == null) {
			mCenter.setText("添加工作经历");
			appSignInDel.setVisibility(View.GONE);
		} else {
			mCenter.setText("编辑工作经历");
			appSignInDel.setVisibility(View.VISIBLE);
			selectDDValueList = data.getJobstrenths();
			List<String> list = new ArrayList<>();
			for (int i=0;i<selectDDValueList.size();i++) {
				list.add(selectDDValueList.get(i).getId());
			}

			level2_id = data.getCategorylevel2id();

			try {
				Gson gson = new Gson();
				String jsonList = gson.toJson(list);
				// Gson turns the id list into JSON text, which is parsed again into an org.json
				// array so it can be nested inside a JSONObject.
				JSONArray jsonarray = new JSONArray(jsonList);
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("tagsNum", selectDDValueList.size());
				jsonObject.put("tagsIDs", jsonarray);
				skillRequirementTags = jsonObject;
			} catch (JSONException e) {
				e.printStackTrace();
			}


			try {
				String startDates = data.getStartdate();
				String endDates = data.getEnddate();
				// Takes characters 0–3 as the year and 5–6 as the month, and always uses day 01;
				// for example "2015-03…" becomes "2015-03-01 00:00:00". A shorter string throws
				// and is caught, leaving the timestamp unset, so submit later asks the user to
				// pick that date.
				String start = startDates.substring(0, 4) + "-" + startDates.substring(5, 7) + "-01 00:00:00";
				String end = endDates.substring(0, 4) + "-" + endDates.substring(5, 7) + "-01 00:00:00";
				startdate = DDDateUtils.getTimeStampForDateTime2(start);
				endTime = DDDateUtils.getTimeStampForDateTime2(end);
			} catch (Exception e) {
				e.printStackTrace();
			}

			category_id = data.getCategorylevel3id();
			jobtitle = data.getJobtitle();
			company_name = data.getCompanyname();
			industry_id = data.getIndustryid();
			department = data.getDepartment();
			jobdesc = data.getJobdesc();

			tvJobType.setText(data.getCategorylevel3name());
			tvJobName.setText(jobtitle);
			tvJobRequest.setText(data.getCompanyname());
			tvRange.setText(data.getIndustryname());

			// The count comes from the record's own counter here, while after a new selection it
			// comes from the list size.
			String label = getString(R.string.label_count, data.getJobstrenthscount());
			tvJobExp.setText(label);

			tvJobLearn.setText(data.getStartdate());
			tvJobLearnEnd.setText(data.getEnddate());
			tvJobCity.setText(department);
			tvJobInfo.setText(jobdesc);
		}


	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
			case R.id.submitButton:

				// A result of 1 is treated as the first date being later than the second. The
				// comparison uses the label text, which in edit mode is the record's raw date
				// string until a picker replaces it.
				if (DDDateUtils.compare_datebig(tvJobLearn.getText().toString(),tvJobLearnEnd.getText().toString())==1) {
					showToast("开始日期不能晚于结束日期");
					return;
				}else if (DDDateUtils.compare_datebig(tvJobLearn.getText().toString(),DDDateUtils.getNowDate2())==1) {
					showToast("开始日期不能晚于当前日期");
					return;
				}else if (DDDateUtils.compare_datebig(tvJobLearnEnd.getText().toString(),DDDateUtils.getNowDate2())==1) {
					showToast("结束日期不能晚于当前日期");
					return;
				}

				// Checks run in this order, so only the first missing field is reported.
				if (TextUtils.isEmpty(category_id)) {
					showToast("请选择职位类型");
					return;
				}
				// The name is checked through its label, but the jobtitle field is what gets sent.
				if (TextUtils.isEmpty(tvJobName.getText().toString())) {
					showToast("请输入职位名称");
					return;
				}
				if (TextUtils.isEmpty(company_name)) {
					showToast("请输入公司名称");
					return;
				}
				if (TextUtils.isEmpty(industry_id)) {
					showToast("请选择公司行业");
					return;
				}
				if (TextUtils.isEmpty(startdate)) {
					showToast("请选择开始时间");
					return;
				}
				if (TextUtils.isEmpty(endTime)) {
					showToast("请选择结束时间");
					return;
				}
				// The list size is checked as well as the object, because choosing a new job type
				// empties the list without clearing the tags object.
				if (skillRequirementTags == null || selectDDValueList.size() ==0) {
					showToast("请选择技能标签");
					return;
				}
				if (TextUtils.isEmpty(department)) {
					showToast("请输入所属部门");
					return;
				}
				if (TextUtils.isEmpty(jobdesc)) {
					showToast("请输入工作内容");
					return;
				}
				startProgressDialog();
				RequestParams params = new RequestParams();

				params.put("category_id", category_id);
				params.put("jobtitle", jobtitle);
				params.put("company_name", company_name);
				params.put("industry_id", industry_id);
				params.put("startdate", startdate);
				params.put("enddate", endTime);
				params.put("department", department);
				params.put("jobdesc", jobdesc);
				params.put("jobstrength_tags", skillRequirementTags);

				if (data == null) {
					// Tag 2 sends the response to the save branch of callback.
					DDHttpUtils.postHttp(IDDFieldConstants.API_JOB_FINDER_CREATE_WORK_EXPERIENCE,params , 2, this);
				}else{
					params.put("workexperience_id", data.getWorkexperienceid());
					DDHttpUtils.postHttp(IDDFieldConstants.API_JOB_FINDER_EDIT_WORK_EXPERIENCE,params , 2, this);
				}
				break;
			case R.id.app_sign_in_del:
				// Only a confirmation is shown here; the delete request itself is posted from
				// selectCheckPositiveButton.
				showDialog("选项","是否删除该工作经历？");
				break;
			case R.id.job_type:
				intent = new Intent(this, DDSelectJobPositionActivity.class);
				startActivityForResult(intent, 100);
				break;
			case R.id.rel_job_name://职位名称
				intent = new Intent(this, DDUpdateInfoActivity.class);
				intent.putExtra("title","职位名称");
				// The tag and the request code use the same number, so onActivityResult can tell
				// which text field came back.
				intent.putExtra("tag",19);
				intent.putExtra("content",tvJobName.getText().toString().trim());
				startActivityForResult(intent,19);
				break;
			case R.id.rel_job_request://公司名称
				intent = new Intent(this, DDUpdateInfoActivity.class);
				intent.putExtra("title","公司名称");
				intent.putExtra("tag",8);
				intent.putExtra("content",tvJobRequest.getText().toString().trim());
				startActivityForResult(intent,8);
				break;
			case R.id.rel_price_range://公司行业
				intent = new Intent(this, DDIndustryActivity.class);
				intent.putExtra("intent_is_edit","true");
				startActivityForResult(intent, 103);
				break;
			case R.id.rel_job_exp://技能标签
				// Skill tags depend on the level-2 category, which is set either from the edited
				// record or by the job-type result (code 100).
				if (DDStringUtils.isNull(level2_id)){
					showToast("请先选择职业类型");
				}else{
					// The current selection is handed over through the cache, and the skill screen
					// returns its result under the same key, which is read for request code 104.
					DDUtils.saveTransferCache("intent_selectskill_info", selectDDValueList);
					intent = new Intent(this, DDSelectSkillActivity.class);
					intent.putExtra("level2_id",level2_id);
					startActivityForResult(intent, 104);
				}
				break;

			case R.id.rel_job_learn://开始时间
				onCreateDialog1().show();
				break;

			case R.id.rel_job_city://所属部门
				intent = new Intent(this, DDUpdateInfoActivity.class);
				intent.putExtra("title","所属部门");
				intent.putExtra("tag",16);
				intent.putExtra("content",tvJobCity.getText().toString().trim());
				startActivityForResult(intent,16);

				break;

			case R.id.rel_job_info://工作内容
				intent = new Intent(this, DDUpdateInfoActivity.class);
				intent.putExtra("title","工作内容");
				intent.putExtra("tag",17);
				intent.putExtra("content",tvJobInfo.getText().toString().trim());
				startActivityForResult(intent,17);

				break;
			case R.id.rel_job_learn_end://结束时间
				onCreateDialog2().show();
				break;
			case R.id.rel_job_yj:
				intent = new Intent(this, DDUpdateInfoActivity.class);
				intent.putExtra("title","工作业绩");
				intent.putExtra("tag",18);
				intent.putExtra("content",tvJobYj.getText().toString().trim());
				// Result 18 only updates the label; the performance text is never stored in a
				// field or sent.
				startActivityForResult(intent,18);
				break;
		}
	}


	@Override
	public void selectCheckPositiveButton() {
		super.selectCheckPositiveButton();

		startProgressDialog();
		RequestParams params = new RequestParams();

		params.put("workexperience_id", data.getWorkexperienceid());
		// Tag 1 sends the response to the delete branch of callback.
		DDHttpUtils.postHttp(IDDFieldConstants.API_JOB_FINDER_DELETE_WORK_EXPERIENCE, params, 1, this);
	}

	@Override
	public void callback(ResponseData data, int tag) {
		super.callback(data, tag);
		// Both requests share this error path and leave the screen open.
		if (data.isErrorCaught()) {
			showToast(data.getErrorMessage());
		} else {
			switch (tag) {
				case 1://删除
					setResult(RESULT_OK);
					showToast("删除成功");
					finish();

					break;
				case 2://保存
					setResult(RESULT_OK);
					showToast("保存成功");
					finish();

					break;
			}
		}
	}


	/**
	 * 日期选择框当前使用的年月日
	 */
	private int mYear = 0;
	/**
	 * Both pickers share these fields. Each dialog creator resets them to today, so a picker
	 * always opens on the current date, not on the date picked before.
	 */
	private int mMonth = 0;
	private int mDay = 0;

	// 开始日期选定后更新开始时间的文本和时间戳
	private final DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			String mm;
			String dd;
			// monthOfYear is 0-based, so it is shifted and padded to two digits: index 2 gives
			// "03", index 9 gives "10" without a pad, and index 11 gives "12".
			if (monthOfYear <= 9) {
				mMonth = monthOfYear + 1;
				//mMonth = monthOfYear + 1，十月份就等于10了，不需要补0
				if(mMonth == 10){
					mm = String.valueOf(mMonth);
				}else{
					mm="0"+mMonth;
				}
			}else{
				mMonth = monthOfYear + 1;
				mm = String.valueOf(mMonth);
			}
			// The day is padded the same way, so 5 becomes "05" and 17 stays "17".
			if(dayOfMonth <= 9){
				mDay = dayOfMonth;
				dd = "0"+mDay;
			}else{
				mDay = dayOfMonth;
				dd = String.valueOf(mDay);
			}
			mDay = dayOfMonth;
			//DatePicker 的月份从0开始，所以上面要加1
			String currentTime = String.valueOf(mYear) + "-" +mm + "-" + dd;
			// The timestamp is taken at midnight of the chosen day, while the label keeps the
			// plain date text.
			startdate = DDDateUtils.getTimeStampForDateTime2(currentTime+" 00:00:00");
			tvJobLearn.setText(currentTime);
		}
	};

	/**
	 * 创建一个DatePickerDialog对象并设置初始日期
	 */
	private Dialog onCreateDialog1() {
		Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
		mYear = dateAndTime.get(Calendar.YEAR);
		mMonth = dateAndTime.get(Calendar.MONTH);
		mDay = dateAndTime.get(Calendar.DAY_OF_MONTH);
		// The listener writes the choice into startdate and the start label once the user
		// confirms.
		return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
	}


	/**
	 * 结束日期
	 */
	// 结束日期选定后更新结束时间的文本和时间戳
	private final DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			String mm;
			String dd;
			if (monthOfYear <= 9) {
				mMonth = monthOfYear + 1;
				//mMonth = monthOfYear + 1，十月份就等于10了，不需要补0
				if(mMonth == 10){
					mm = String.valueOf(mMonth);
				}else{
					mm="0"+mMonth;
				}
			}else{
				mMonth = monthOfYear + 1;
				mm = String.valueOf(mMonth);
			}
			if(dayOfMonth <= 9){
				mDay = dayOfMonth;
				dd = "0"+mDay;
			}else{
				mDay = dayOfMonth;
				dd = String.valueOf(mDay);
			}
			mDay = dayOfMonth;
			//DatePicker 的月份从0开始，所以上面要加1
			String currentTime = String.valueOf(mYear) + "-" +mm + "-" + dd;
			endTime = DDDateUtils.getTimeStampForDateTime2(currentTime + " 00:00:00");
			tvJobLearnEnd.setText(currentTime);
		}
	};

	/**
	 * 创建一个DatePickerDialog对象并设置初始日期
	 */
	private Dialog onCreateDialog2() {
		Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
		mYear = dateAndTime.get(Calendar.YEAR);
		mMonth = dateAndTime.get(Calendar.MONTH);
		mDay = dateAndTime.get(Calendar.DAY_OF_MONTH);
		// Opens on today's date, like the start picker, because the shared fields were just reset.
		return new DatePickerDialog(this, mDateSetListener2, mYear, mMonth, mDay);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled sub-screen leaves every field unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 19://编辑职位名称
					// Each text editor returns its text as the "content" extra.
					jobtitle = (String) data.getExtras().get("content");
					tvJobName.setText(jobtitle);
					break;

				case 16://编辑所属部门
					department = (String) data.getExtras().get("content");
					tvJobCity.setText(department);
					break;

				case 17://编辑工作内容
					jobdesc = (String) data.getExtras().get("content");
					tvJobInfo.setText(jobdesc);
					break;

				case 104://编辑工作技能标签
					// The selection comes back through the cache key it was sent under, and the
					// tags object is rebuilt from it in the same way as in edit mode.
					selectDDValueList = (List<DDValue>) DDUtils.getTransferCache("intent_selectskill_info");

					List<String> list = new ArrayList<>();
					for (int i=0;i<selectDDValueList.size();i++) {
						list.add(selectDDValueList.get(i).getId());
					}

					try {
						Gson gson = new Gson();
						String jsonList = gson.toJson(list);
						JSONArray jsonarray = new JSONArray(jsonList);
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("tagsNum", selectDDValueList.size());
						jsonObject.put("tagsIDs", jsonarray);
						skillRequirementTags = jsonObject;
					} catch (JSONException e) {
						e.printStackTrace();
					}

					String label = getString(R.string.label_count,  Integer.toString(selectDDValueList.size()));
					tvJobExp.setText(label);
					// The key is removed only after the list has been read, so the next skill
					// screen starts from selectDDValueList passed in again.
					DDUtils.removeTransferCache("intent_selectskill_info");

					break;

				case 8://编辑公司名称
					company_name = (String) data.getExtras().get("content");
					tvJobRequest.setText(company_name);
					break;
				case 18://编辑工作业绩
					tvJobYj.setText((String) data.getExtras().get("content"));
					break;

				case 103://公司行业
					// The industry screen returns its pick through the "ddindustry" cache entry,
					// not through the intent.
					DDValue ddindustry = (DDValue) DDUtils.getTransferCache("ddindustry");
					tvRange.setText(ddindustry.getValue());
					industry_id = ddindustry.getId();
					DDUtils.removeTransferCache("ddindustry");
					break;

				case 100://选择职位 2级和三级
					DDAllJobType3 ddalljobtype3 = (DDAllJobType3) DDUtils.getTransferCache("intent_ddalljobtype3_info");
					DDAllJobType2 ddalljobtype2 = (DDAllJobType2) DDUtils.getTransferCache("intent_ddalljobtype2_info");

					String level3_name = ddalljobtype3.getLevel3_name();
					String oldJobType = tvJobType.getText().toString();
					// A different level-3 category makes the old skill tags invalid, so the list
					// and its label are cleared; choosing the same category keeps them.
					if (!level3_name.equals(oldJobType)){
						selectDDValueList.clear();
						tvJobExp.setText("0个标签");
						DDUtils.removeTransferCache("intent_selectskill_info");
					}
					tvJobType.setText(level3_name);
					// The job name is overwritten with the category name, replacing any title
					// typed before.
					tvJobName.setText(level3_name);
					jobtitle = level3_name;

					category_id = ddalljobtype3.getLevel3_id();
					level2_id = ddalljobtype2.getLevel2_id();
					// All cache entries tied to the job-type screen are removed so that a later
					// selection reads fresh values.
					DDUtils.removeTransferCache("intent_ddjobtitle_info");
					DDUtils.removeTransferCache("intent_ddalljobtype2_info");
					DDUtils.removeTransferCache("intent_ddalljobtype3_info");
					break;
			}
		}
	}


}
