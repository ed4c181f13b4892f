package com.app.dingdong.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.dingdong.client.activity.DDMainActivity;
import com.app.dingdong.client.dialog.DialogRemind;
import com.app.dingdong.client.dialog.UpdateDialog;
import com.app.dingdong.client.util.UpdateManager;
import com.app.dingdong.stub.DDServerStub;
import com.base.app.http.util.ResponseData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

public class UpdateManagerTest extends DDTestBase {

    private static final String APK = "stubs/server/dingdong.apk";

    @After
    public void resetServer() {
        DDServerStub.SETTINGS.setProperty("apk_file", APK);
        DDServerStub.SETTINGS.setProperty("type_android", "0");
    }

    private static Intent waitForInstall(final Activity activity) throws InterruptedException {
        final Intent[] started = new Intent[1];
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null && Intent.ACTION_VIEW.equals(started[0].getAction());
            }
        });
        return started[0];
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        Robolectric.buildActivity(DDMainActivity.class).setup();
        DialogRemind later = waitForDialog(DialogRemind.class);
        assertEquals("应用更新", text(later, R.id.tv_title));
        assertEquals(DDServerStub.SETTINGS.getProperty("update_content_android"), text(later, R.id.tv_content));
        assertEquals("稍后再说", text(later, R.id.btn_left));
        later.findViewById(R.id.btn_left).performClick();
        assertFalse(later.isShowing());

        DDMainActivity main = Robolectric.buildActivity(DDMainActivity.class).setup().get();
        waitForDialog(DialogRemind.class).findViewById(R.id.btn_right).performClick();
        UpdateDialog download = waitForDialog(UpdateDialog.class);
        assertEquals("版本更新", text(download, R.id.tv_title));
        Intent install = waitForInstall(main);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File saved = new File(install.getData().getPath());
        assertEquals(new File(APK).length(), saved.length());
        assertEquals(100, ((ProgressBar) download.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("100%", text(download, R.id.tv_progress));
        assertFalse(download.isShowing());
    }

    @Test
    public void updateErrorPaths() throws Exception {
        DDMainActivity main = Robolectric.buildActivity(DDMainActivity.class).get();
        UpdateManager manager = new UpdateManager(main);
        manager.handleUpdateData(new ResponseData(false, null, "{\"code\":1,\"data\":{\"latest_code_android\":20412}}"));
        assertNull(ShadowDialog.getLatestDialog());
        manager.handleUpdateData(new ResponseData(false, null, "<html>"));
        waitForToast(main.getString(R.string.service_response_is_not_json));

        DDServerStub.SETTINGS.setProperty("apk_file", "stubs/server/missing.apk");
        main = Robolectric.buildActivity(DDMainActivity.class).setup().get();
        waitForDialog(DialogRemind.class).findViewById(R.id.btn_right).performClick();
        final UpdateDialog download = waitForDialog(UpdateDialog.class);
        download.findViewById(R.id.btn_right).performClick();
        waitForToast("下载失败！");
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "重新下载".equals(text(download, R.id.btn_right));
            }
        });
        DDServerStub.SETTINGS.setProperty("apk_file", APK);
        download.findViewById(R.id.btn_right).performClick();
        waitForInstall(main);
    }

    @Test
    public void forcedUpdateOffersOnlyUpdateNow() throws Exception {
        DDServerStub.SETTINGS.setProperty("type_android", "1");
        DDMainActivity main = Robolectric.buildActivity(DDMainActivity.class).setup().get();
        DialogRemind remind = waitForDialog(DialogRemind.class);
        assertFalse(remind.findViewById(R.id.btn_left).isEnabled());
        assertTrue(remind.findViewById(R.id.btn_right).isEnabled());
        remind.findViewById(R.id.btn_right).performClick();
        UpdateDialog download = waitForDialog(UpdateDialog.class);
        waitForInstall(main);
        assertTrue(download.isShowing());
    }
}
