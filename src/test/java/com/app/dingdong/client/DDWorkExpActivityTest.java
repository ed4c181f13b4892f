/*
 * Drives the work-experience form through add, edit, validation and delete flows against the
 * server stub. Each step works as a user would: click a row, catch the activity started for a
 * result, and build that screen with the same intent. After acting in that screen, the test feeds
 * its result code and intent back to the form. Saves and deletes then wait for the form's toast
 * and check the stub's stored records.
 */
package com.app.dingdong.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dingdong.client.activity.DDIndustryActivity;
import com.app.dingdong.client.activity.DDSelectJobPositionActivity;
import com.app.dingdong.client.activity.DDSelectSkillActivity;
import com.app.dingdong.client.activity.DDUpdateInfoActivity;
import com.app.dingdong.client.activity.DD_WorkExpActivity;
import com.app.dingdong.client.bean.DDWorkExperienceWJL;
import com.app.dingdong.client.util.DDDateUtils;
import com.app.dingdong.client.util.DDUtils;
import com.app.dingdong.stub.DDServerStub;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class DDWorkExpActivityTest extends DDTestBase {

    /**
     * Work-experience JSON with %s for the record id; Gson parses it leniently, which is why the
     * single quotes are accepted.
     */
    private static final String RECORD = "{'workexperienceid':'%s','categorylevel2id':'1','categorylevel3id':'101',"
            + "'categorylevel3name':'Java开发','jobtitle':'Java开发','companyname':'甲公司','industryid':'2','industryname':'金融',"
            + "'startdate':'2019-03-01','enddate':'2020-06-01','department':'研发部','jobdesc':'后端开发',"
            + "'jobstrenths':[{'id':'11','value':'Java'}],'jobstrenthscount':'1'}";

    /**
     * Intent of the last screen opened by open, kept so handBack can answer that request.
     */
    private Intent request;

    /**
     * With an id, caches a parsed record under the "data" key before launching, which the edit and
     * delete tests rely on; with null it launches without caching anything.
     */
    private static Activity start(String id) {
        if (id != null) {
            DDUtils.saveTransferCache("data", new Gson().fromJson(String.format(RECORD, id), DDWorkExperienceWJL.class));
        }
        return Robolectric.buildActivity(DD_WorkExpActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a form row, asserts that the expected screen was started for a result, and builds
     * that screen from the same intent so extras it reads, such as level2_id, reach it.
     */
    private <T extends Activity> T open(Activity form, int row, Class<T> screen) {
        form.findViewById(row).performClick();
        request = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request).setup().get();
    }

    /**
     * The screen must already be finishing, which means it has set its result; that code and
     * intent are then delivered to the form's onActivityResult.
     */
    private void handBack(Activity form, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Enters text through the shared editor screen and returns it to the form's row.
     */
    private void type(Activity form, int row, String content) {
        DDUpdateInfoActivity editor = open(form, row, DDUpdateInfoActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText(content);
        editor.findViewById(R.id.btn_save).performClick();
        handBack(form, editor);
    }

    /**
     * month is zero-based as in DatePickerDialog, so 0 means January and 10 means November. Idling
     * the looper lets the date listener update the form.
     */
    private static void pickDate(Activity form, int row, int year, int month, int day) {
        form.findViewById(row).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks submit and waits for the toast with the expected text, whether success or error.
     */
    private static void save(Activity form, String toast) throws InterruptedException {
        form.findViewById(R.id.submitButton).performClick();
        waitForToast(toast);
    }

    @Test
    public void addFillsEachFieldThroughItsScreenAndSaves() throws Exception {
        Activity form = start(null);
        assertEquals("添加工作经历", text(form, R.id.tv_center));
        // In add mode the delete button is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.app_sign_in_del).getVisibility());

        Activity jobs = open(form, R.id.job_type, DDSelectJobPositionActivity.class);
        // Row 0 and then row 1 pick the second level-3 entry of the first category, which is shown
        // below and saved as category 102.
        waitForList((ListView) jobs.findViewById(R.id.lv_level2)).performItemClick(null, 0, 0);
        waitForList((ListView) jobs.findViewById(R.id.lv_level3)).performItemClick(null, 1, 1);
        handBack(form, jobs);
        assertEquals("Android开发", text(form, R.id.tv_job_type));
        assertEquals("Android开发", text(form, R.id.tv_job_name));

        type(form, R.id.rel_job_request, "乙公司");
        Activity industries = open(form, R.id.rel_price_range, DDIndustryActivity.class);
        waitForList((ListView) industries.findViewById(R.id.lv_list)).performItemClick(null, 0, 0);
        handBack(form, industries);
        assertEquals("互联网", text(form, R.id.tv_range));

        Activity skills = open(form, R.id.rel_job_exp, DDSelectSkillActivity.class);
        ListView tags = waitForList((ListView) skills.findViewById(R.id.lv_list));
        // Rows 0 and 2 are the tags with ids 11 and 13, so the form shows two tags and the saved
        // JSON lists both ids.
        tags.performItemClick(null, 0, 0);
        tags.performItemClick(null, 2, 2);
        skills.findViewById(R.id.btn_confirm).performClick();
        handBack(form, skills);
        assertEquals("2个标签", text(form, R.id.tv_job_exp));

        // Months 0 and 10 appear as 01 and 11 in the form text.
        pickDate(form, R.id.rel_job_learn, 2020, 0, 5);
        pickDate(form, R.id.rel_job_learn_end, 2021, 10, 20);
        assertEquals("2020-01-05", text(form, R.id.tv_job_learn));
        assertEquals("2021-11-20", text(form, R.id.tv_job_learn_end));
        type(form, R.id.rel_job_city, "客户端组");
        type(form, R.id.rel_job_info, "开发安卓应用");

        save(form, "保存成功");
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The new record's key is not known here, so it is found by its company name.
        Map<String, String> saved = null;
        for (Map<String, String> record : DDServerStub.WORK_EXPERIENCES.values()) {
            if ("乙公司".equals(record.get("company_name"))) {
                saved = record;
            }
        }
        assertEquals("102", saved.get("category_id"));
        assertEquals("Android开发", saved.get("jobtitle"));
        assertEquals("1", saved.get("industry_id"));
        // The expected value comes from the same helper rather than a hard-coded number, since it
        // depends on the device time zone.
        assertEquals(DDDateUtils.getTimeStampForDateTime2("2020-01-05 00:00:00"), saved.get("startdate"));
        assertEquals("客户端组", saved.get("department"));
        assertEquals("{\"tagsNum\":2,\"tagsIDs\":[\"11\",\"13\"]}", saved.get("jobstrength_tags"));
    }

    @Test
    public void addRefusesAnIncompleteForm() throws Exception {
        Activity form = start(null);
        // An empty form is refused, and the job-type message comes first.
        save(form, "请选择职位类型");
        // The skill row needs a job type, so this click only shows a toast and starts no screen.
        form.findViewById(R.id.rel_job_exp).performClick();
        assertEquals("请先选择职业类型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        // A start date after the end date is refused, and the form stays open.
        pickDate(form, R.id.rel_job_learn, 2021, 0, 1);
        pickDate(form, R.id.rel_job_learn_end, 2020, 0, 1);
        save(form, "开始日期不能晚于结束日期");
        assertFalse(form.isFinishing());
    }

    @Test
    public void editShowsTheRecordAndChangesItOnTheServer() throws Exception {
        // Seeding the stub with this id lets the update succeed; the later unknown id shows the
        // refusal case.
        DDServerStub.WORK_EXPERIENCES.put("edit-1", new HashMap<String, String>());
        Activity form = start("edit-1");
        assertEquals("编辑工作经历", text(form, R.id.tv_center));
        // The form shows the loaded record: one tag and its industry name.
        assertEquals("1个标签", text(form, R.id.tv_job_exp));
        assertEquals("金融", text(form, R.id.tv_range));
        type(form, R.id.rel_job_request, "丙公司");
        save(form, "保存成功");
        assertEquals("丙公司", DDServerStub.WORK_EXPERIENCES.get("edit-1").get("company_name"));
        // Fields left untouched keep the record's values, such as level-3 id 101 as the category.
        assertEquals("101", DDServerStub.WORK_EXPERIENCES.get("edit-1").get("category_id"));

        // An id missing from the stub makes the save fail with the server's message, and the form
        // stays open.
        form = start("unknown");
        save(form, "该工作经历不存在");
        assertFalse(form.isFinishing());
    }

    @Test
    public void deleteAsksThenRemovesTheRecord() throws Exception {
        // Seeded so the delete request finds the record.
        DDServerStub.WORK_EXPERIENCES.put("delete-1", new HashMap<String, String>());
        Activity form = start("delete-1");
        // The delete button asks for confirmation through an AlertDialog before sending any
        // request.
        form.findViewById(R.id.app_sign_in_del).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该工作经历？", shadowOf(dialog).getMessage().toString());
        // Confirming sends the delete; the success toast, the form finishing and the stub entry
        // vanishing all follow.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        assertTrue(form.isFinishing());
        assertFalse(DDServerStub.WORK_EXPERIENCES.containsKey("delete-1"));
    }

    @Test
    public void workResultRowShowsTypedText() {
        Activity form = start(null);
        // The work-result row uses the same editor round trip as the other text rows.
        type(form, R.id.rel_job_yj, "年度优秀员工");
        assertEquals("年度优秀员工", text(form, R.id.tv_job_yj));
    }
}
