/*
 * Screen for one product, identified by the product_uuid intent extra. It keeps a static reference
 * to its latest instance, which other code reaches through getInstance; that reference is null
 * before onCreate and after onDestroy.
 */
package webinar.single;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

public class WebinarSingleActivity extends AppCompatActivity {
    private static WebinarSingleActivity webinarSingleActivity;
    public String product_uuid;

    public static WebinarSingleActivity getInstance() {
        return webinarSingleActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framlayout);
        webinarSingleActivity = this;
        product_uuid = getIntent().getStringExtra("product_uuid");
        ((TextView) findViewById(R.id.tv_title)).setText("وبینار");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    @Override
    public void onDestroy() {
        // Clears the reference only if it still points here, so a newer instance created before
        // this one is destroyed stays reachable.
        if (webinarSingleActivity == this) {
            webinarSingleActivity = null;
        }
        super.onDestroy();
    }
}
