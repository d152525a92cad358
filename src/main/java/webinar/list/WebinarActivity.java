/*
 * Shows the shared frame layout under a fixed title; tapping the back icon finishes the activity,
 * and no list data is loaded here.
 */
package webinar.list;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

public class WebinarActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framlayout);
        ((TextView) findViewById(R.id.tv_title)).setText("وبینارها");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
