package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.guangdongjiudianyudingpingtai2016050600001.R;

/**
 * Shows the "result" text that the scanner or the shake screen hands on.
 */
public class MoreMessageShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "result" extra leaves the text empty.
        setContentView(R.layout.more_message_show);
        ((TextView) findViewById(R.id.message_text)).setText(getIntent().getStringExtra("result"));
    }
}
