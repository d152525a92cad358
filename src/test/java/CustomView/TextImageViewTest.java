package CustomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

public class TextImageViewTest extends AppTestCase {

    private static TextImageView find(View view, String text) {
        if (view instanceof TextImageView && text.equals(((TextImageView) view).getText().toString())) {
            return (TextImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextImageView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theHomeAdShowsItsTitleInTheServersColourAtTheUsersFontSize() {
        Act_Main home = home();
        waitFor("the ad", () -> find(home.getWindow().getDecorView(), "Shop") != null);
        TextImageView ad = find(home.getWindow().getDecorView(), "Shop");
        assertEquals(Color.parseColor("#333333"), ad.getCurrentTextColor());
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, app.getResources().getDisplayMetrics());
        assertEquals("Medium", prefs.get_font_size());
        assertEquals(defaultSize + 4, ad.getTextSize(), 0.01);
    }
}
