/*
 * Shows a three-column grid of fifteen mood images taken from resource ids. Tapping one opens the
 * match screen with that image's resource id. The view is inflated and bound in onCreateView, and
 * the adapter is built in onActivityCreated, after rlv is bound.
 */
package cn.britenor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.britenor.R;
import cn.britenor.adapter.KG_MoodAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class KG_MoodFragment extends Fragment {
    /**
     * Resource ids given to the adapter; a click position indexes this array, so position 0
     * selects the first icon.
     */
    private int[] data = {R.mipmap.icon_mood1, R.mipmap.icon_mood2, R.mipmap.icon_mood3, R.mipmap.icon_mood4, R.mipmap.icon_mood5, R.mipmap.icon_mood6, R.mipmap.icon_mood7, R.mipmap.icon_mood8, R.mipmap.icon_mood9, R.mipmap.icon_mood10, R.mipmap.icon_mood11, R.mipmap.icon_mood12, R.mipmap.icon_mood13, R.mipmap.icon_mood14, R.mipmap.icon_mood15};
    private KG_MoodAdapter adapter;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mood, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    private void initView() {
        adapter = new KG_MoodAdapter(getContext(), data, new KG_MoodAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Passes the resource id itself, not the position, as the int extra "image".
                ARouter.getInstance().build("/app/match").withInt("image", data[position]).navigation(getContext());
            }
        });
        rlv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlv.setAdapter(adapter);
    }
}
