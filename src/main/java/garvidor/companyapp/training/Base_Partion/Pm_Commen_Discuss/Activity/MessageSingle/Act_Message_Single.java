/*
 * Frame screen titled with the inbox string whose back button finishes it; it sets up no content
 * or data of its own.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

public class Act_Message_Single extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framlayout);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.pm_inbox);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
