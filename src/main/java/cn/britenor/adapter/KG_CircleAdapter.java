package cn.britenor.adapter;

import android.widget.ImageView;

import cn.britenor.R;
import cn.britenor.entity.CircleListRespone;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * TEMPORARY (issue 6 only): the shape CircleFragment needs until issue 4's KG_CircleAdapter is
 * merged; the post's picture and its like count.
 */
public class KG_CircleAdapter extends BaseQuickAdapter<CircleListRespone, BaseViewHolder> {

    public KG_CircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleListRespone item) {
        Glide.with(holder.itemView).load(item.getCircleResourceVos().get(0).getUrl()).into(holder.<ImageView>getView(R.id.iv_image));
        holder.setText(R.id.tv_show, String.valueOf(item.getCircleVo().getLikes()));
    }
}
