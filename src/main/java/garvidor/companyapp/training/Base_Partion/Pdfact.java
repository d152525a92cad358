/*
 * Opens the PDF read-only with PdfRenderer in onCreate and hands it to PageAdapter, which renders
 * each page into a bitmap shown in its own ImageView row. The renderer and its file descriptor
 * live as long as the activity and are closed in onDestroy. If opening fails, a toast appears and
 * no adapter is set, so the list stays empty.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Shows the pages of the PDF that the course page prepared as namePdfFile.pdf; the course page
 * deletes that file again when it resumes.
 */
public class Pdfact extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes view inflation through ViewPump so its interceptors also apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        File file = new File(Global.getProviderFindFile(this).getLocalDirFilePdf() + "/namePdfFile.pdf");
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            rvList.setAdapter(new PageAdapter());
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(this, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0627\u062c\u0631\u0627\u06cc \u0641\u0627\u06cc\u0644", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        try {
            // The renderer is closed before the descriptor it reads from; either may be null when
            // onCreate failed.
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(Pdfact.this);
            // With match-parent width and wrap-content height, adjustViewBounds lets each row take
            // its bitmap's aspect ratio.
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so the page is closed right after
            // rendering, before the next bind opens another.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = Global.getSizeScreen(Pdfact.this);
            // Height keeps the page's aspect ratio: a width of 1080 and a 595 by 842 page give
            // 1080 * 842 / 595 = 1528; the max calls prevent division by zero and a zero height.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
            // A new ARGB_8888 bitmap starts transparent and render draws on top of it, so it is
            // painted white first.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
