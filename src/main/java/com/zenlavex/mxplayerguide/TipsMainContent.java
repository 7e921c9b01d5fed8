package com.zenlavex.mxplayerguide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * One tip's page. TipsActivity passes the tip's index, 0 to 5, as the int extra "positions".
 */
public class TipsMainContent extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_main_content);

        int position = getIntent().getIntExtra("positions", 0);
        TextView tipText = findViewById(R.id.tipText);
        tipText.setText(getResources().getStringArray(R.array.tip_texts)[position]);
    }
}
