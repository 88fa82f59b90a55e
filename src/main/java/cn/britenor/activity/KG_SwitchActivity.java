/*
 * Shows the passed text and a three-column grid of pictures from KG_ImageDataUtil. Each picture's
 * url is the config's static url followed by the entry's path. A tap sends that url and the same
 * text on to the edit screen, so the text travels unchanged from the make-a-picture tab to the
 * saved work.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.entity.KG_GalleryEntity;
import cn.britenor.utils.KG_ImageDataUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.util.AppUtil;

import java.util.ArrayList;

/**
 * Shows the text written on the make-a-picture tab and a grid of the local pictures; a tap opens
 * the edit screen with that picture and the text.
 */
public class KG_SwitchActivity extends KG_BaseActivity {
    String content;

    /**
     * Built once when the activity is created, before onCreate; the grid shows exactly these
     * entries.
     */
    private final ArrayList<KG_GalleryEntity> galleryData = KG_ImageDataUtil.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        // content is null until inject, so the text is set after it.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        // Read once; this needs the config the launcher saved, since the prefix comes from it.
        final String staticUrl = AppUtil.config().getInitDataVo().getStaticUrl();
        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new GridLayoutManager(this, 3));
        rlv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The inflated root is the cell's only view; onBindViewHolder casts itemView
                // straight to ImageView, so item_switch's root must be one.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_switch, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Full url is prefix plus relative path; the same string goes to Glide and to the
                // edit screen.
                final String url = staticUrl + galleryData.get(position).getImageUrl();
                Glide.with(KG_SwitchActivity.this).load(url).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text and the url are both passed on, so the edit screen needs no
                        // lookup of its own.
                        ARouter.getInstance().build("/app/editimage")
                                .withString("image", url)
                                .withString("content", content)
                                .navigation(KG_SwitchActivity.this);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The grid size always equals the data list's size.
                return galleryData.size();
            }
        });
    }
}
