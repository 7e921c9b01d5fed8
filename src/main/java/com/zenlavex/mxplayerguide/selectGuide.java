package com.zenlavex.mxplayerguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Guide menu opened by MainActivity's start button. Its one entry opens the list of tips.
 */
public class selectGuide extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_guide);

        findViewById(R.id.tipsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(selectGuide.this, TipsActivity.class));
            }
        });
    }
}
