/*
 * Shows a non-cancellable app update dialog and, on confirm, downloads the APK from the given URL
 * and hands the file to the installer. The constructor only stores the version data, and init
 * builds the views from onCreate, so the view fields stay null until the dialog is created.
 * Confirm calls downloadApk, whose listener updates the shared status text and the progress bar as
 * download events arrive, then calls installApk when the download finishes. Forced updates hide
 * the close icon; otherwise the close icon dismisses the dialog.
 */
package com.quanelin.android.qmshopassistant.setting.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.ralravex.android.tools.ContextExtentionKt;
import com.quanelin.android.qmshopassistant.R;
import com.slzhang.update.UpdateUtil;
import com.slzhang.update.util.StringUtil;

public class UpDateDialog extends ProgressDialog {

    private int new_version;
    private boolean is_force_update;
    private String down_url;
    private String desc;
    private Button btn_cancel;
    private Button btn_ok;
    private TextView tv_update_content;
    private ProgressBar progress_download;
    private TextView tvDesc;
    private ClickCallBack mCallBack;
    private ImageView mIvClose;

    public UpDateDialog(Context context, int new_version, boolean is_force_update, String down_url, String desc) {
        super(context, R.style.DialogStyle);
        this.new_version = new_version;
        this.is_force_update = is_force_update;
        this.down_url = down_url;
        this.desc = desc;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The layout is inflated with no parent, so its root size is not applied to the window;
        // the window width is set explicitly just below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        context.getResources().getDisplayMetrics();
        // Fixes the window width at 306 dp converted to pixels, so the dialog keeps the same
        // physical width across screen densities.
        params.width = ContextExtentionKt.dpTopx(context, 306.0F);
        window.setAttributes(params);
        tv_update_content = (TextView) contentView.findViewById(R.id.tv_update_content);
        btn_ok = (Button) contentView.findViewById(R.id.btn_ok);
        progress_download = (ProgressBar) contentView.findViewById(R.id.progress_download);
        tvDesc = (TextView) contentView.findViewById(R.id.tv_desc);
        // Lets a long description scroll inside its own TextView. An empty or null desc hides the
        // view entirely.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvDesc.setText(desc);
        if (TextUtils.isEmpty(desc)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
        }
        mIvClose = contentView.findViewById(R.id.iv_close);

        TextView mTvNumber = contentView.findViewById(R.id.tv_number);
        // Same id as tv_update_content, so this is the same view. The version intro written here
        // is later overwritten by the download status texts.
        TextView mTvTitle = contentView.findViewById(R.id.tv_update_content);
        mTvTitle.setText("您当前的版本为V" + AppUtils.getAppVersionName());
        mTvTitle.append("\n");
        mTvTitle.append("为了您更好的使用体验，建议立即更新！");

        // Hides the close icon and the progress bar, so a forced update can only be left through
        // the download path.
        if (is_force_update) {
            mIvClose.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            progress_download.setVisibility(View.GONE);
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress bar is shown and the description hidden even when downloadApk
                // starts nothing because the URL is empty.
                downloadApk();
                progress_download.setVisibility(View.VISIBLE);
                tvDesc.setVisibility(View.GONE);
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void downloadApk() {
        // When StringUtil.isNotNull rejects down_url, no listener is set and no download starts.
        if (StringUtil.isNotNull(down_url)) {
            UpdateUtil.getInstance(getContext())
                    .setOnDownloadListener(new UpdateUtil.OnDownloadListener() {
                        @Override
                        public void getReady() {
                            tv_update_content.setText("准备中...");
                            // INVISIBLE keeps the button's layout space while it is hidden; a
                            // failed download makes the button visible again so the user can
                            // retry.
                            btn_ok.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void start() {
                            tv_update_content.setText("下载中...");
                        }

                        @Override
                        public void onDownloading(long current, long total) {
                            // Multiplies before dividing so that integer division doesn't drop to
                            // 0. For example, current 512 of total 2048 gives 51200 / 2048 = 25,
                            // while a total of 0 makes the long division throw
                            // ArithmeticException.
                            int progress = (int) (current * 100L / total);
                            progress_download.setProgress(progress);
                        }

                        @Override
                        public void onDownloadFinish(String downloadFilePath) {
                            installApk(downloadFilePath);
                        }

                        @Override
                        public void onDownloadFailed() {
                            tv_update_content.setText("下载失败，请重试");
                            btn_ok.setVisibility(View.VISIBLE);
                        }
                    })
                    .downloadAPK(down_url);
        }
    }

    private void installApk(String downloadFilePath) {
        // Sets the package name plus ".provider" as the file provider authority, then installs the
        // file at the downloaded path.
        UpdateUtil.getInstance(getContext())
                .setFileProviderAuthor("com.quanelin.android.qmshopassistant" + ".provider")
                .install(downloadFilePath);
    }

    public interface ClickCallBack {
        void onConfirm();

        void onCancel();
    }
}
