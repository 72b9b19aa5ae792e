/*
 * Compound counter view that inflates view_add_sub into itself and keeps an integer count. A tap
 * on the subtract or add view changes the count by one, updates the number text, and reports the
 * new value along with the row position given to setListener. This lets one listener serve many
 * rows and tell them apart.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;

public class AddSubView extends BaseFrameLayout {
    @Bind(R.id.tvSub)
    TextView tvSub;
    @Bind(R.id.lineLeft)
    View lineLeft;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.lineRight)
    View lineRight;
    @Bind(R.id.tvAdd)
    TextView tvAdd;

    private int number = 0;
    private OnNumberChangeListener listener;
    private int position =0;

    public AddSubView(Context context) {
        this(context, null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children to it, so
        // ButterKnife fills the fields from those new children.
        ButterKnife.bind(this,inflater.inflate(R.layout.view_add_sub, this));
    }

    public void setListener(OnNumberChangeListener listener,int position) {
        this.listener = listener;
        this.position = position;
    }

    @OnClick({R.id.tvSub, R.id.tvAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSub://number维持在[0, 99]之间
                // At 0 a subtract tap does nothing: the text does not change and no callback is
                // made. The listener is called without a null check, so setListener must come
                // before any tap that changes the count; at 99 an add tap is likewise ignored.
                if (this.number > 0) {
                    this.number--;
                    tvNumber.setText(String.format("%s", this.number));
                    listener.onSub(this.number,position);
                }
                break;
            case R.id.tvAdd:
                if (this.number < 99) {
                    this.number++;
                    tvNumber.setText(String.format("%s", this.number));
                    listener.onAdd(this.number,position);
                }
                break;
        }
    }

    public interface OnNumberChangeListener {
        void onSub(int number,int position);

        void onAdd(int number,int position);
    }
}
