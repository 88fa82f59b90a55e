/*
 * Builds a vertical popup of text rows in code and shows it at a point of the activity window.
 * items appends rows, setOnItemClickListener may come before or after, and show needs the context
 * to be an Activity. A tap dismisses the popup first and then reports the row's index to the
 * listener.
 */
package cn.britenor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup list shown at a screen point: one row per item, a tap closes it and reports the row.
 */
public class MyFloadMenu {
    private Context context;
    private PopupWindow popupWindow;
    private LinearLayout layout;
    private OnItemClickListener listener;

    public MyFloadMenu(Context context) {
        this.context = context;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Focusable and outside-touchable, so a touch outside the rows closes the popup.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    public void items(int itemHeight, String[] items) {
        for (int i = 0; i < items.length; i++) {
            // The index counts within this call only: items(h, {"A","B"}) then items(h, {"C"})
            // reports C as 0.
            final int pos = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextColor(0xFF171C26);
            item.setGravity(Gravity.CENTER);
            // Side padding is half the row height, for example 50 px each side for 100 px rows.
            item.setPadding(itemHeight / 2, 0, itemHeight / 2, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (listener != null) {
                        listener.onClick(v, pos);
                    }
                }
            });
            layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(Point point) {
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP | Gravity.START, point.x, point.y);
    }

    public interface OnItemClickListener {
        void onClick(View v, int pos);
    }
}
