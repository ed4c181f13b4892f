/*
 * Checks the server for a newer Android build and, if one exists, guides the user through download
 * and install. requestUpdate posts the query and handleUpdateData parses the reply and compares
 * version codes. If the server code is higher, showUpdateRemind opens a reminder dialog, whose
 * confirm button leads to showDownloadDialog and downloadApk. A background thread streams the APK
 * to external storage and posts progress to the UI thread, then hands the file to the system
 * installer. queryLatestVersionData must be filled by a successful parse before any later step
 * runs, and interceptFlag is the only link from the UI thread to the download thread.
 */
package com.app.dingdong.client.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.dingdong.client.R;
import com.app.dingdong.client.bean.gson.DDBaseBean;
import com.app.dingdong.client.bean.gson.DDQueryLatestVersion;
import com.app.dingdong.client.bean.gson.DDQueryLatestVersionData;
import com.app.dingdong.client.constant.IDDFieldConstants;
import com.app.dingdong.client.dialog.DialogBtnClickListener;
import com.app.dingdong.client.dialog.DialogRemind;
import com.app.dingdong.client.dialog.UpdateDialog;
import com.app.dingdong.client.http.DDHttpUtils;
import com.base.app.http.util.IRequestCallback;
import com.base.app.http.util.ResponseData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {

    private static final String TAG = "UpdateManager";

    /* 下载包保存路径 */
    private static final String SAVE_PATH = Environment.getExternalStorageDirectory().getPath() + "/dingdong_update/";

    /* 下载包保存完整文件名 */
    private static final String SAVE_FILE_NAME = SAVE_PATH + "dingdong.apk";

    /**
     * Write access is requested because the APK is saved under the external storage root.
     */
    protected static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Identifies this request in the activity's permission-result callback.
     */
    final int PERMISSION_REQUEST_CODE = 401;
    DialogRemind dialogRemind;
    UpdateDialog updateDialog;

    private Activity activity;

    /* 进度条 */
    private ProgressBar mProgress;

    /**
     * Percentage from 0 to 100, written by the download thread and read by runnables posted in
     * updateProgress. Each runnable reads the value when it runs, so it may show a later value
     * than the one that queued it.
     */
    private int progress;

    /* 是否取消更新 */
    private boolean interceptFlag = false;

    private TextView tv_progress;

    /**
     * Set only in handleUpdateData, and dereferenced by showUpdateRemind, downloadApk and the
     * finish handler.
     */
    private DDQueryLatestVersionData queryLatestVersionData;

    /**
     * 构造函数
     */
    public UpdateManager(Activity activity) {
        // The activity hosts every dialog and toast, and supplies the UI thread that progress and
        // install steps are posted to.
        this.activity = activity;
    }

    /**
     * 发起请求当前最新版本
     */
    public void requestUpdate() {

        // The version query sends no parameters.
        RequestParams params = new RequestParams();

        DDHttpUtils.postHttp(IDDFieldConstants.API_QUERY_LATEST_VERSION, params, 0, new IRequestCallback() {
            @Override
            public void callback(ResponseData data, int urlType) {

                // A finishing activity is checked first so nothing is shown on a closing screen,
                // and transport errors come next, so only clean responses reach parsing.
                if (activity.isFinishing() == true) {
                    DDUtils.showToast(activity, "activity isFinishing");
                } else if (data.isErrorCaught() == true) {
                    DDUtils.showToast(activity, data.getErrorMessage());
                } else {
                    handleUpdateData(data);
                }
            }
        });
    }

    /**
     * 处理更新数据
     */
    public void handleUpdateData(ResponseData data) {

        String resultString = data.getResult();
        DDLog.i(TAG, resultString);
        if (TextUtils.isEmpty(resultString)) {
            DDUtils.showToast(activity, "服务端返回数据为空");
        } else {
            try {
                Gson gson = new Gson();
                // The reply is parsed twice: first as the base bean to read its code, where 0
                // means failure and the server message is shown, and then, for any other code, as
                // the full version bean.
                DDBaseBean baseBean = gson.fromJson(resultString, DDBaseBean.class);
                if (baseBean.getCode() == 0) {
                    DDUtils.showToast(activity, baseBean.getMsg());
                } else {
                    DDQueryLatestVersion queryLatestVersion = gson.fromJson(resultString, DDQueryLatestVersion.class);
                    queryLatestVersionData = queryLatestVersion.getData();
                    int code = queryLatestVersionData.getLatest_code_android();
                    // Example: a server code of 20413 is greater than 20412, so the reminder is
                    // shown, while 20412 or lower only logs that no update is needed.
                    int currentCode = 20412;

                    String compareText = String.format("当前版本号 %s 最新版本号 %s", currentCode, code);
                    DDLog.i(TAG, compareText);

                    if (code > currentCode) {
                        DDLog.i(TAG, "需要更新");
                        showUpdateRemind();
                    } else {
                        DDLog.i(TAG, "不需要更新");
                    }
                }
            } catch (JsonSyntaxException e) {
                DDUtils.showToast(activity, R.string.service_response_is_not_json);
                e.printStackTrace();
            }
        }
    }

    /**
     * 提示用户更新版本
     */
    public void showUpdateRemind() {

        if (activity.isFinishing() == true) {

        } else {

            PermissionsChecker mPermissionsChecker = new PermissionsChecker(activity);
            // The permission request is asynchronous and the dialog below is shown whatever the
            // outcome.
            if (mPermissionsChecker.judgePermissions(PERMISSIONS)) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSION_REQUEST_CODE);
            }

            dialogRemind = new DialogRemind(activity, new DialogBtnClickListener() {
                @Override
                public void leftOnClick(View v) {
                }

                @Override
                public void rightOnClick(View v) {
                    showDownloadDialog();
                }
            });
            dialogRemind.setLeftBtnText("稍后再说");
            dialogRemind.setRightBtnText("立即更新");

            // Any nonzero type disables the postpone button, so the user can only accept. The same
            // field later decides whether the progress dialog closes after download.
            if (queryLatestVersionData.getType_android() != 0) {
                dialogRemind.enableLeftBtn(false);
            }
            dialogRemind.setTitle("应用更新");
            dialogRemind.setContent(queryLatestVersionData.getUpdate_content_android());
            dialogRemind.show();
        }
    }

    /**
     * 显示正在下载的对话框
     */
    private void showDownloadDialog() {

        if (activity.isFinishing() == true) {

        } else {

            // The right button does two jobs, told apart by its text. After a failure it reads the
            // retry text, so a click restarts the download and restores the cancel label.
            // Otherwise the click sets interceptFlag, which the download loop checks after each
            // chunk.
            updateDialog = new UpdateDialog(activity, new DialogBtnClickListener() {

                @Override
                public void leftOnClick(View v) {

                }

                @Override
                public void rightOnClick(View v) {

                    TextView tv_btn_right = (TextView) v;
                    if ("重新下载".equals(tv_btn_right.getText().toString())) {
                        downloadApk();
                        updateDialog.setBtnRightText(activity.getString(R.string.all_cancel));
                    } else {
                        interceptFlag = true;
                    }
                }
            });

            // These views must be fetched before downloadApk, because updateProgress writes to
            // them from its first chunk.
            mProgress = updateDialog.getProgressBar();
            tv_progress = updateDialog.getTv_progress();
            updateDialog.setBtnRightText(activity.getString(R.string.all_cancel));
            updateDialog.setTitle("版本更新");
            updateDialog.show();

            // 下载文件
            downloadApk();
        }
    }

    /**
     * 下载apk文件
     */
    public void downloadApk() {
        // Cleared so a retry after a cancel is not stopped at once.
        interceptFlag = false;
        // 启动新线程下载软件
        Thread downLoadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(queryLatestVersionData.getDownload_url_android());
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Asking for uncompressed transfer keeps the content length equal to the bytes
                    // read. If the length is unknown, getContentLength returns -1, and progress
                    // stays 0 until completion.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();

                    File file = new File(SAVE_PATH);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        // mkdir creates only the last directory. On failure the thread just ends
                        // and the dialog stays open.
                        boolean ok = file.mkdir();
                        if (!ok) {
                            DDLog.e(TAG, "mkdir error. path = " + file.getAbsolutePath());
                            return;
                        }
                    }
                    File apkFile = new File(SAVE_FILE_NAME);
                    // 清空流写入
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        int numread = is.read(buf);
                        // read returns -1 at end of stream, and clamping it keeps count from
                        // dropping. Example: length 2048 with count 1024 gives (1024/2048)*100 =
                        // 50.
                        count += Math.max(numread, 0);
                        // 计算进度条位置
                        progress = length > 0 ? (int) (((float) count / length) * 100) : 0;
                        // 更新进度
                        updateProgress();
                        // Completion is handled before the write, so the end-of-stream result is
                        // never passed to fos.write.
                        if (numread <= 0) {
                            // 下载完成
                            progress = 100;
                            // 更新进度
                            updateProgress();
                            handlerWhenDownloadFinish(queryLatestVersionData);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!interceptFlag);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    DDUtils.showToast(activity, "下载失败！");
                    updateDialog.setBtnRightText("重新下载");
                }
            }
        });
        downLoadThread.start();
    }

    /**
     * 安装应用
     */
    private void installApk() {

        File apkFile = new File(SAVE_FILE_NAME);
        if (!apkFile.exists()) {
            DDLog.e(TAG, "apk文件不存在.");
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // A file URI with the package-archive MIME type opens the system package installer.
            // NEW_TASK starts it as a separate task.
            i.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                    "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
    }

    /**
     * 下载完成时的处理
     */
    private void handlerWhenDownloadFinish(final DDQueryLatestVersionData data) {

        // Called from the download thread, so the install and dialog work is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 安装文件
                installApk();
                // 更新类型为强制更新，则不隐藏
                if (data.getType_android() == 0) {
                    updateDialog.dismiss();
                }
            }
        });
    }

    private void updateProgress() {
        // Views may only be touched on the main thread, so each progress tick queues a UI
        // runnable.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // 更新进度
                mProgress.setProgress(progress);
                tv_progress.setText(progress + "%");
            }
        });
    }
}
