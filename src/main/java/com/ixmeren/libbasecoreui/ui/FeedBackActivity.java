/*
 * Collects free-text feedback and gates the submit button on the field having any text. On a valid
 * click it shows the loading dialog, waits one second on the main thread, then shows a success
 * toast, hides the dialog and closes the screen. The typed text is checked but not passed anywhere
 * by this class.
 */
package com.ixmeren.libbasecoreui.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.ixmeren.libbasecoreui.R;
import com.ixmeren.libbasecoreui.mvp.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    EditText etInputContent;
    Button btnUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_feed_back);

        etInputContent = findViewById(R.id.etInputContent);
        btnUpload = findViewById(R.id.btnUpload);

        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces counts as empty here, even though the
                // watcher below enables the button for it.
                String content = etInputContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入反馈内容");
                    return;
                }
                showLoadingDialog();
                // Posting on the EditText runs the runnable on the UI thread after 1000 ms, so the
                // toast and finish() happen safely from there.
                etInputContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("提交成功");
                        hideLoadingDialog();
                        finish();
                    }
                }, 1000);
            }
        });
        // Starts disabled so the button cannot be pressed until afterTextChanged sees at least one
        // character.
        btnUpload.setEnabled(false);

        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the raw, untrimmed length, so a single space enables the button. The
                // background drawable is swapped with each state so the look matches whether it is
                // enabled.
                if (editable.length() > 0) {
                    btnUpload.setEnabled(true);
                    btnUpload.setBackgroundResource(R.drawable.shape_btn_can_use_bg);
                } else {
                    btnUpload.setEnabled(false);
                    btnUpload.setBackgroundResource(R.drawable.shape_btn_not_use_bg);
                }
            }
        });
    }
}
