/*
 * Shows product comments through a Frg_Comments fragment in the shared frame host, and offers an
 * action text that opens Act_AddComment with the same "product_uuid" extra this screen was started
 * with. The live instance sits in a static field for getInstance() until onDestroy. onStart hides
 * the fragment's cl_add_conversation view, so frg_comments must already be set by onCreate.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.R;

public class Act_CommentProduct extends AppCompatActivity {

    private static Act_CommentProduct act_commentProduct;
    private Frg_Comments frg_comments;

    public static Act_CommentProduct getInstance() {
        return act_commentProduct;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame_host);
        act_commentProduct = this;
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.cooments);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Only a fresh start adds the fragment; after recreation the fragment manager has restored
        // it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            frg_comments = Frg_Comments.newInstance("activity");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, frg_comments).commit();
        } else {
            frg_comments = (Frg_Comments) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        TextView tv_add_comment = findViewById(R.id.tv_action);
        tv_add_comment.setText(R.string.insertcomment);
        tv_add_comment.setVisibility(View.VISIBLE);
        tv_add_comment.setOnClickListener(v -> {
            Intent intent = new Intent(this, Act_AddComment.class);
            intent.putExtra("product_uuid", getIntent().getStringExtra("product_uuid"));
            startActivity(intent);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        frg_comments.cl_add_conversation.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // A newer instance may already own the static field, so it is cleared only while it still
        // points here.
        if (act_commentProduct == this) {
            act_commentProduct = null;
        }
        super.onDestroy();
    }
}
