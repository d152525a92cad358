/*
 * Tile-style button view. The constructor reads the BtnView styled attributes, inflates a
 * horizontal or vertical layout, and lets ButterKnife fill the public view fields before any of
 * them is used. It then applies the title, text size and colour, icon, badge, gradient background
 * and child order from those attributes, and derives the tile height from the screen width. Clicks
 * are wired from outside through setOnClickView on llOnClick. The login helpers share
 * Dialog_CustomeInst, which only showdialogin assigns, so dismissAndStartLogin checks it for null.
 */
package CustomView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

public class BtnView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.llItem)
    public LinearLayout llItem;
    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.vBadge)
    public View vBadge;
    @BindView(R.id.llBadge)
    public LinearLayout llBadge;
    @BindView(R.id.rlText)
    public RelativeLayout rlText;
    @BindView(R.id.llOnClick)
    public LinearLayout llOnClick;

    private Context context;
    /**
     * Assigned only in showdialogin and null until then, so dismissAndStartLogin must work without
     * it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public BtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // All attributes are copied into locals before the array is recycled, since nothing may
        // read it after recycle.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BtnView);

        int orientation = ta.getInt(R.styleable.BtnView_orientation, 0);
        String size = ta.getString(R.styleable.BtnView_title);
        int background = ta.getInt(R.styleable.BtnView_background, 0);
        int textColor = ta.getInt(R.styleable.BtnView_text_color, 0);
        float textSize = ta.getDimension(R.styleable.BtnView_textSize, 0);
        float pixel = ta.getFloat(R.styleable.BtnView_pixel_value, 2.0F);
        boolean hasBadge = ta.getBoolean(R.styleable.BtnView_hasBadge, false);
        boolean switchElements = ta.getBoolean(R.styleable.BtnView_switch_elements, false);
        Drawable ivIconBg = ta.getDrawable(R.styleable.BtnView_image);

        ta.recycle();

        //region inflater
        View view;
        // An orientation of 0, which is also the default when the attribute is absent, picks the
        // horizontal layout; any other value picks the vertical one. Both layouts must contain
        // every id bound above, or ButterKnife.bind throws.
        if (orientation == 0)
            view = inflate(context, R.layout.view_btn_horizental, this);
        else
            view = inflate(context, R.layout.view_btn_vertical, this);
        //endregion

        ButterKnife.bind(this, view);

        if (size != null)
            tvTitle.setText(size + "");

        // Zero means the attribute was absent, so the layout's own size is kept; getDimension
        // already returns pixels, hence COMPLEX_UNIT_PX.
        if (textSize != 0)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (textColor != 0)
            tvTitle.setTextColor(textColor);

        if (ivIconBg != null)
            ivIcon.setImageDrawable(ivIconBg);

        //show hasBadge
        vBadge.setVisibility(hasBadge ? View.VISIBLE : View.GONE);


        if (background != 0) {
            // Builds two gradient stops from the background colour: its RGB part with alpha bb for
            // the start, and the original int for the end. Example: 0xFF336699 masks to "#336699",
            // giving a start colour of #bb336699 and an end colour of 0xFF336699.
            String s = String.format("#%06X", (0xFFFFFF & background));
            llItem.setBackgroundDrawable(new SomeDrawable(Color.parseColor("#bb" + s.replace("#", "")), background, 0, 0, 0));
        }

        // The three views are detached and re-added in a new order. Each must be a direct child of
        // llOnClick in the inflated layout, because addView rejects a view that still has another
        // parent.
        if (switchElements) {
            llOnClick.removeAllViews();
            llOnClick.addView(llBadge);
            // The badge always comes first; horizontal then places the icon before the text, and
            // vertical places the text before the icon.
            if (orientation == 0) {
                llOnClick.addView(llIcon);
                llOnClick.addView(rlText);
            } else {
                llOnClick.addView(rlText);
                llOnClick.addView(llIcon);
            }
        }

        // Runs last because it needs llItem's layout params, which exist only after inflation.
        setHeightView(pixel);

    }

    @Override
    public void onClick(View v) {

    }

    public static void runDialogLoginAction(BtnView btnView, Context context, View view) {
        btnView.dismissAndStartLogin(context, view);
    }

    private void dismissAndStartLogin(Context context, View view) {
        if (Dialog_CustomeInst != null)
            Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    /**
     * Height is (system display width minus the _44mdp margin) divided by pixel, plus _12mdp when
     * pixel is below 3. Example: with 1080 px and _44mdp at 80 px, the default pixel 2 gives 500
     * plus _12mdp, while pixel 4 gives 250 with nothing added.
     */
    private void setHeightView(float pixel) {
        ViewGroup.LayoutParams params = llItem.getLayoutParams();
        int displayWidth = Integer.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
        int extraScreenPadding = (int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._44mdp);
        int width = displayWidth - extraScreenPadding;
        float pixelValue = width / pixel;
        if (pixel < 3)
            pixelValue += context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp);
        params.height = (int) pixelValue;
        llItem.setLayoutParams(params);
    }

    private void showdialogin(Context context) {
        // The confirm button dismisses the dialog and opens the login activity; the cancel button
        // only dismisses it.
        Dialog_CustomeInst = new Dialog_Custom(context, view -> dismissAndStartLogin(context, view), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بله ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    public void setBadge(boolean show) {
        vBadge.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnClickView(OnClickListener onClickListener) {
        llOnClick.setOnClickListener(onClickListener);
    }

    /**
     * Rectangle with a bottom-to-top radial gradient between the two colours, a 300 px gradient
     * radius and corners set to 0.
     */
    public class SomeDrawable extends GradientDrawable {
        public SomeDrawable(int gradientStartColor, int gradientEndColor, int strokeWidth, int strokeColor, float cornerRadius) {
            super(Orientation.BOTTOM_TOP, new int[]{gradientStartColor, gradientEndColor});
            this.setStroke(strokeWidth, strokeColor);
            this.setShape(RECTANGLE);
            this.setCornerRadius(0F);
            this.setGradientRadius(300.0F);
            this.setGradientType(RADIAL_GRADIENT);
        }
    }
}
