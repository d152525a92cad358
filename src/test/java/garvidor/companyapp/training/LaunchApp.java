package garvidor.companyapp.training;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

/**
 * Starts the manifest's launcher activity against the backend replacement, follows the app to the home screen
 * it opens, prints the visible texts and saves a PNG. Not a *Test: surefire skips it; Launch runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTestCase {

    @Test
    public void launch() throws Exception {
        System.out.println("backend: " + server.url());
        System.out.println("launcher activity: " + launcher().getComponent().getClassName());
        Act_Main home = home();
        System.out.println("then: " + home.getClass().getName());
        View root = home.getWindow().getDecorView();
        waitFor("the home sections", () -> !texts(root).contains(app.getString(R.string.loading)));
        System.out.println("window: " + root.getWidth() + "x" + root.getHeight() + " px");
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("launch.screenshot", "target/screen.png"));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
