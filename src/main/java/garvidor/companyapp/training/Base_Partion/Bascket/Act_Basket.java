/*
 * Base for basket screens: each subclass passes a title string resource id, and onCreate inflates
 * the shared frame host layout, shows that title and makes the back icon finish the screen.
 */
package garvidor.companyapp.training.Base_Partion.Bascket;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

public abstract class Act_Basket extends AppCompatActivity {

    private final int title;

    protected Act_Basket(int title) {
        this.title = title;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame_host);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
