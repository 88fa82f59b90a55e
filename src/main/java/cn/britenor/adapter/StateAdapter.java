package cn.britenor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.britenor.R;

import d.d.a.b_2;
import d.d.a.i_2;

/**
 * 动态状态
 */
public class StateAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StateAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The Integer item goes straight into the load chain, and photo_view is looked up twice: once
     * to start the request, once as its target.
     */
    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        ((i_2) b_2.a(helper.getView(R.id.photo_view))
                .a(item)
                .b())
                .a((ImageView) helper.getView(R.id.photo_view));
    }
}
