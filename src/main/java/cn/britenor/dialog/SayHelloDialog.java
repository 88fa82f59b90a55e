/*
 * A view that inflates the say_hello layout into itself and has no click handling of its own. Its
 * dismiss and send text views are public fields for the code that creates it.
 */
package cn.britenor.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.britenor.R;

public class SayHelloDialog extends FrameLayout {


    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello, this));
    }
}
