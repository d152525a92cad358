/*
 * Screen that shows the shared frame layout with a fixed title and a back icon that finishes it.
 */
package webinar.UsersResults;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

public class Act_UsersResults extends AppCompatActivity {
    public String product_uuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framlayout);
        // product_uuid is read from the launching intent and stays null if the extra is missing.
        product_uuid = getIntent().getStringExtra("product_uuid");
        ((TextView) findViewById(R.id.tv_title)).setText("نتایج کاربران");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
