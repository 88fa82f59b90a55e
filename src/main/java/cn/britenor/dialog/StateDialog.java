package cn.britenor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.adapter.StateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a four-column grid of fixed items. A tap reports the item's position to the
 * listener.
 */
public class StateDialog extends Dialog {

    public RecyclerView recyclerView;
    public StateAdapter adapter;

    public StateDialog(@NonNull Context context) {
        super(context);
    }

    public OnItemSelectListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492973);
        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(2131099896);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        // Full width with content height, pinned to the bottom edge. The attributes take effect
        // only after setAttributes.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        recyclerView = findViewById(R.id.rcv_state);

        adapter = new StateAdapter(2131493092);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no listener set, taps are ignored.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });

        // The adapter takes boxed Integers. Order is kept, so position i in the click callback
        // maps to itemIds[i].
        List<Integer> list = new ArrayList<>();
        for (int imgId : itemIds) {
            list.add(imgId);
        }
        adapter.setNewData(list);

    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Set at construction, before onCreate reads it. Fifteen entries in four columns give four
     * rows, with three in the last.
     */
    public int[] itemIds = new int[]{2131558462, 2131558469, 2131558470, 2131558471, 2131558472
            , 2131558473, 2131558474, 2131558475, 2131558476, 2131558463, 2131558464, 2131558465
            , 2131558466, 2131558467, 2131558468};

    public interface OnItemSelectListener{
        void onItemSelected(int position);
    }
}
