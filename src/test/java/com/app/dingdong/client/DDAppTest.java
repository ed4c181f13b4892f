/*
 * Robolectric tests against the local server stub. They check that the home screen opens the
 * work-experience screen, that postHttp sorts replies into errors and results, and that
 * removeActivity finishes only screens of the named class.
 */
package com.app.dingdong.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.app.dingdong.client.activity.DDMainActivity;
import com.app.dingdong.client.activity.DDRechargeActivity;
import com.app.dingdong.client.activity.DDUpdateInfoActivity;
import com.app.dingdong.client.activity.DD_WorkExpActivity;
import com.app.dingdong.client.application.DDExitApplication;
import com.app.dingdong.client.dialog.DialogRemind;
import com.app.dingdong.client.http.DDHttpUtils;
import com.base.app.http.util.IRequestCallback;
import com.base.app.http.util.ResponseData;
import com.loopj.android.http.RequestParams;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class DDAppTest extends DDTestBase {

    @Test
    public void launcherOpensWorkExperienceScreen() throws Exception {
        // setup drives the activity through create, start and resume; the test then waits for a
        // DialogRemind to show before checking the home screen.
        DDMainActivity main = Robolectric.buildActivity(DDMainActivity.class).setup().get();
        waitForDialog(DialogRemind.class);
        assertEquals("首页", ((TextView) main.findViewById(R.id.tv_center)).getText().toString());
        main.findViewById(R.id.btn_work_exp).performClick();
        assertEquals(DD_WorkExpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postHttpSplitsFailuresCodeZeroAndBodies() throws Exception {
        // Replies are keyed by tag, so the three requests may finish in any order.
        final Map<Integer, ResponseData> replies = new HashMap<>();
        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void callback(ResponseData data, int urlType) {
                replies.put(urlType, data);
            }
        };
        RequestParams unknownId = new RequestParams();
        unknownId.put("workexperience_id", "no-such-id");
        // Tag 1 hits an unknown path, tag 2 a known API with an id the stub does not hold, and tag
        // 3 a plain list query.
        DDHttpUtils.postHttp("no_such_api.php", new RequestParams(), 1, callback);
        DDHttpUtils.postHttp("jobfinder_delete_workexperience.php", unknownId, 2, callback);
        DDHttpUtils.postHttp("query_industries.php", new RequestParams(), 3, callback);
        // Blocks until all three callbacks have run; waitFor idles the main looper so queued
        // callbacks are delivered.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return replies.size() == 3;
            }
        });
        // An HTTP failure puts the status code in the message, a code-0 reply yields its msg, and
        // a normal reply keeps its body as the result.
        assertTrue(replies.get(1).isErrorCaught());
        assertTrue(replies.get(1).getErrorMessage().contains("404"));
        assertTrue(replies.get(2).isErrorCaught());
        assertEquals("该工作经历不存在", replies.get(2).getErrorMessage());
        assertFalse(replies.get(3).isErrorCaught());
        assertTrue(replies.get(3).getResult().contains("互联网"));
    }

    @Test
    public void removeActivityFinishesOnlyScreensOfThatClass() {
        DDRechargeActivity recharge = Robolectric.buildActivity(DDRechargeActivity.class).setup().get();
        DDUpdateInfoActivity other = Robolectric.buildActivity(DDUpdateInfoActivity.class).setup().get();
        // Only DDRechargeActivity matches by class name, so the editor screen created alongside it
        // stays open.
        DDExitApplication.getInstance().removeActivity(DDRechargeActivity.class.getName());
        assertTrue(recharge.isFinishing());
        assertFalse(other.isFinishing());
    }
}
