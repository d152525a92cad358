/*
 * Host activity that wraps its context with ViewPump, sets the shared frame layout with a steerage
 * title and a back button that finishes it, and puts a Frg_Steerage into fl_container.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

public class Act_Steerage extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame_host);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.steerage);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the old one, and adding again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new Frg_Steerage()).commit();
    }
}
