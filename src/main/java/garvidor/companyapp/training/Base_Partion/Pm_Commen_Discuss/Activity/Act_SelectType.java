/*
 * Fixed-title frame screen with a finishing back button that publishes its running instance
 * through a static getter, null when none is live.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

public class Act_SelectType extends AppCompatActivity {
    private static Act_SelectType act_selectType;

    public static Act_SelectType getInstance() {
        return act_selectType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framlayout);
        act_selectType = this;
        ((TextView) findViewById(R.id.tv_title)).setText("انتخاب نوع پیام");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    @Override
    public void onDestroy() {
        // Clears the reference only if it still points here, so a stale instance destroyed late
        // never wipes a newer one.
        if (act_selectType == this) {
            act_selectType = null;
        }
        super.onDestroy();
    }
}
