/*
 * Collects a name, phone and optional content, checks the first two are filled, and posts them as
 * a url-encoded form to act=agentApply. The server's JSON answer supplies the message shown to the
 * user and a success flag that decides whether the screen closes.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.ApiClient;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import unnamed.ToastUtils;

/**
 * The agent application: name, phone and content sent to the server.
 */
public class MoreAgentActivity extends Activity {
    private EditText nameText, phoneText, contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_agent);
        nameText = findViewById(R.id.agent_name);
        phoneText = findViewById(R.id.agent_phone);
        contentText = findViewById(R.id.agent_content);
        findViewById(R.id.agent_submit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String name = nameText.getText().toString().trim();
        String phone = phoneText.getText().toString().trim();
        // Only name and phone are trimmed and required, so input of spaces alone counts as empty,
        // while content may be empty.
        if (name.isEmpty() || phone.isEmpty()) {
            ToastUtils.show(this, "请填写姓名和电话");
            return;
        }
        // Encoding each value keeps an & or = in the input from splitting fields: "a&b" becomes
        // "a%26b" and a space becomes "+".
        String form = "name=" + URLEncoder.encode(name, StandardCharsets.UTF_8)
                + "&phone=" + URLEncoder.encode(phone, StandardCharsets.UTF_8)
                + "&content=" + URLEncoder.encode(contentText.getText().toString(), StandardCharsets.UTF_8);
        ApiClient.post("agentApply", form, new ApiClient.Callback() {
            public void onResult(String body) {
                JsonObject answer = ApiClient.object(body);
                if (answer == null) {
                    ToastUtils.show(MoreAgentActivity.this, "提交失败，请稍后再试");
                    return;
                }
                // The message shows either way; only success true closes the form, so a rejected
                // entry stays editable.
                ToastUtils.show(MoreAgentActivity.this, answer.get("message").getAsString());
                if (answer.get("success").getAsBoolean()) {
                    finish();
                }
            }
        });
    }
}
