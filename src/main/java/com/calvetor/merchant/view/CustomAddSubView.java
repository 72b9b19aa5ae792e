/*
 * A stepper that holds an amount starting at 10 and changes it in steps of 10 when the subtract or
 * add view is tapped. It shows each new value in tvNumber and reports it to an AddSubListener. The
 * constructor inflates the layout and binds the views. setAddSubListener must be called before the
 * first tap, because onClick calls the listener without a null check.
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
import com.calvetor.merchant.utils.AppUtil;

public class CustomAddSubView extends BaseFrameLayout {
    @Bind(R.id.tvSub)
    TextView tvSub;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.tvAdd)
    TextView tvAdd;

    /**
     * Current value, which never drops below 10 because subtraction only runs while it is above
     * 10.
     */
    private double amount = 10;
    private AddSubListener listener;

    public void setAddSubListener(AddSubListener listener) {
        this.listener = listener;
    }

    public CustomAddSubView(Context context) {
        this(context, null);
    }

    public CustomAddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomAddSubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_custom_add_sub, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tvSub, R.id.tvAdd})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvSub:
                // Example: at 20 a tap on subtract gives 10, while at 10 the tap changes nothing
                // and no callback fires.
                if (amount > 10){
                    amount -= 10;
                    // String.format with "%s" renders the double as text such as "30.0" before
                    // AppUtil formats it for display.
                    tvNumber.setText(AppUtil.formatOneDecimal(String.format("%s", amount)));
                    listener.onSub(amount);
                }
                break;
            case R.id.tvAdd:
                // Adding has no upper limit.
                amount += 10;
                tvNumber.setText(AppUtil.formatOneDecimal(String.format("%s", amount)));
                listener.onAdd(amount);
                break;
        }
    }

    public double getAmount(){
        return amount;
    }

    /**
     * Both callbacks receive the amount after the change has been applied.
     */
    public interface AddSubListener{
        void onAdd(double amount);
        void onSub(double amount);
    }
}
