/*
 * Lets the user search the server's items for a typed keyword and shows the matching titles in a
 * plain list. The button's click handler trims the input and passes it to search. search stops
 * with a toast when the keyword is empty, and otherwise sends one ApiClient request for the app's
 * current subsite. Its callback shows a failure toast when the body is null, and otherwise
 * replaces the list's adapter with the titles of the items returned.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.ApiClient;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;

/**
 * Searches the server's items for a keyword and lists the titles found.
 */
public class MoreSearchActivity extends Activity {
    private EditText keywordText;
    private ListView resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_search);
        keywordText = findViewById(R.id.search_keyword);
        resultList = findViewById(R.id.search_list);
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty and sends no
                // request.
                search(keywordText.getText().toString().trim());
            }
        });
    }

    private void search(String keyword) {
        if (keyword.isEmpty()) {
            ToastUtils.show(this, "请输入关键字");
            return;
        }
        // The keyword is URL-encoded as UTF-8 so that spaces, ampersands or Chinese text in it
        // cannot break the query string. subsiteCode comes from the shared AppContext, so results
        // are limited to the subsite the app is set to.
        ApiClient.get("act=search&keyword=" + URLEncoder.encode(keyword, StandardCharsets.UTF_8)
                + "&subsiteCode=" + AppContext.getInstance().subsiteCode, new ApiClient.Callback() {
            public void onResult(String body) {
                if (body == null) {
                    ToastUtils.show(MoreSearchActivity.this, "搜索失败，请稍后再试");
                    return;
                }
                List<String> titles = new ArrayList<String>();
                // Each item is expected to carry a string "title". Titles keep the order in which
                // ApiClient.items returns the items.
                for (JsonObject item : ApiClient.items(body)) {
                    titles.add(item.get("title").getAsString());
                }
                // A new adapter on each search drops the previous results. An answer with no items
                // leaves the list empty and shows no message.
                resultList.setAdapter(new ArrayAdapter<String>(MoreSearchActivity.this,
                        android.R.layout.simple_list_item_1, titles));
            }
        });
    }
}
