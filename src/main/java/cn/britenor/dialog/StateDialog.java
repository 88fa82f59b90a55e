/*
 * Shows a full-width dialog pinned to the bottom of the screen, holding a four-column grid of the
 * fifteen mood icons in itemIds. onCreate sets up the window, the grid and the adapter, then fills
 * the adapter from itemIds. A tapped cell's position is passed to the registered
 * OnItemSelectListener. Because the list is built in itemIds order, that position is also the
 * index into itemIds.
 */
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
        setContentView(R.layout.dialog_state);
        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        // MATCH_PARENT width together with Gravity.BOTTOM makes the dialog span the screen width
        // along the bottom edge, while its height follows the grid's content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        recyclerView = findViewById(R.id.rcv_state);

        adapter = new StateAdapter(R.layout.item_state);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // setListener is optional, so a tap before any listener is set is ignored instead
                // of failing.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });

        // The int ids are boxed because the adapter takes List data. Their order is kept, so cell
        // i shows itemIds[i].
        List<Integer> list = new ArrayList<>();
        for (int imgId : itemIds) {
            list.add(imgId);
        }
        adapter.setNewData(list);

    }

    /**
     * May be called before or after the dialog is shown, because the click handler reads the field
     * only when a cell is tapped.
     */
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * This array is read only once, in onCreate, so changing it after the dialog is created does
     * not alter the grid.
     */
    public int[] itemIds = new int[]{R.mipmap.icon_mood1, R.mipmap.icon_mood2, R.mipmap.icon_mood3, R.mipmap.icon_mood4, R.mipmap.icon_mood5
            , R.mipmap.icon_mood6, R.mipmap.icon_mood7, R.mipmap.icon_mood8, R.mipmap.icon_mood9, R.mipmap.icon_mood10, R.mipmap.icon_mood11, R.mipmap.icon_mood12
            , R.mipmap.icon_mood13, R.mipmap.icon_mood14, R.mipmap.icon_mood15};

    public interface OnItemSelectListener{
        void onItemSelected(int position);
    }
}
