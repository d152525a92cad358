/*
 * Checks that the home screen's "Shop" ad, a TextImageView, is drawn in the colour the server
 * sends and sized by the user's font setting.
 */
package CustomView;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.util.TypedValue;

import org.junit.Test;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

public class TextImageViewTest extends AppTestCase {

    @Test
    public void theHomeAdShowsItsTitleInTheServersColourAtTheUsersFontSize() {
        Act_Main home = home();
        waitFor("the ad", () -> textView(home.rv_Ads, "Shop") != null);
        TextImageView ad = (TextImageView) textView(home.rv_Ads, "Shop");
        assertEquals(Color.parseColor("#333333"), ad.getCurrentTextColor());
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, app.getResources().getDisplayMetrics());
        assertEquals("Medium", prefs.get_font_size());
        // Under the class's xhdpi config, 14sp is 28 pixels, so the "Medium" setting is expected
        // to give 32 pixels: the default plus four.
        assertEquals(defaultSize + 4, ad.getTextSize(), 0.01);
    }
}
