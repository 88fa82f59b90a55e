/*
 * Shows a picture loaded by Glide with the passed text over it. A tap on save draws the framed
 * area into a bitmap, writes it as PNG and records its path through the DAO session. The screen
 * then closes. The data flow is: image url and text in through inject, a file and a database row
 * out. A file write failure stops before the row is added, so no row points at a missing file.
 */
package cn.britenor.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.britenor.R;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.WorkDao;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The chosen picture with the text over it; save renders that area to a PNG in the app's files
 * dir and keeps it as a work (the text is in the picture, so a work has no caption).
 */
public class KG_EditImageActivity extends KG_BaseActivity {
    String image;
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        // Must precede the loads below: image and content are null until injected.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(image).into((ImageView) findViewById(R.id.img_content));
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        // save runs only from a click, after layout, so fl_content already has a non-zero size,
        // which Bitmap.createBitmap requires.
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * The bitmap is exactly the area's current size; drawing the view onto its canvas captures the
     * picture and the text as they are shown.
     */
    private void save() {
        View area = findViewById(R.id.fl_content);
        Bitmap bitmap = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(bitmap));
        // The millisecond timestamp makes each save a new file in the app's private files dir
        // rather than overwriting an earlier work.
        File file = new File(getFilesDir(), "work_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showCustomToast(e.getMessage());
            return;
        }
        // The stored path is the absolute one, so the work screen can load it directly.
        KG_MyApplication.getInstance().getDaoSession().getWorkDaoDao().insert(new WorkDao(null, file.getAbsolutePath(), 0));
        showCustomToast(getString(R.string.saved));
        finish();
    }
}
