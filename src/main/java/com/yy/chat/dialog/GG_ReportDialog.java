/*
 * Builds one padded TextView per entry of the report_reasons string array and adds it to
 * ll_report_reasons. A tapped row closes the dialog and passes a SelectModel of its index and text
 * to the listener.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.britenor.utils.ScreenUtil;

import com.dasc.base_self_innovate.model.SelectModel;
import com.yy.chat.R;

/**
 * The report reasons as a list; tapping one closes the dialog and hands its position and text to
 * the listener.
 */
public class GG_ReportDialog extends Dialog {

    public GG_ReportDialog(Context context, final OnSubmitListener onSubmitListener) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.gg_dialog_report);
        LinearLayout reasons = findViewById(R.id.ll_report_reasons);
        final String[] items = context.getResources().getStringArray(R.array.report_reasons);
        // 12dp converted to pixels, so the padding scales with screen density.
        int padding = ScreenUtil.dip2px(context, 12);
        for (int i = 0; i < items.length; i++) {
            // Created in each iteration and captured by that row's own click handler, so each row
            // reports its own index and text.
            final SelectModel selectModel = new SelectModel(i, items[i]);
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the callback runs. onSubmitListener is used without
                    // a check, so it must not be null.
                    dismiss();
                    onSubmitListener.onSubmit(selectModel);
                }
            });
            reasons.addView(item);
        }
    }

    public interface OnSubmitListener {
        void onSubmit(SelectModel selectModel);
    }
}
