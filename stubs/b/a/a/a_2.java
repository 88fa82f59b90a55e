package b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Stand-in for an obfuscated image-preview library (names kept as CircleFragment calls them):
 * C() gives the one previewer, a(Context) and a(List) set where and what, b(int) the image shown
 * first, and B() shows it full screen in a dialog; a tap closes it.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private Context context;
    private List<String> images;
    private int index;

    public static a_2 C() {
        return INSTANCE;
    }

    public a_2 a(Context context) {
        this.context = context;
        return this;
    }

    public a_2 b(int index) {
        this.index = index;
        return this;
    }

    public a_2 a(List<String> images) {
        this.images = images;
        return this;
    }

    /** A display option of the library; the stand-in has one way to show. */
    public a_2 a(boolean option) {
        return this;
    }

    /** A display option of the library; the stand-in has one way to show. */
    public a_2 c(int option) {
        return this;
    }

    public void B() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        Glide.with(context).load(images.get(index)).into(image);
        dialog.show();
        context = null;
    }
}
