package garvidor.companyapp.training.Base_Partion;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

/**
 * A screen that shows only a title (activity_plain_screen). The title is screenTitle(), by default
 * the extra "title".
 */
public abstract class Act_PlainScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(screenTitle());
    }

    protected CharSequence screenTitle() {
        return getIntent().getStringExtra("title");
    }
}
