/*
 * A search bar with two states. The title state shows tvTitle and the search icon. The search
 * state hides them and shows btnCancel and flTitle. Tapping the icon enters the search state,
 * focuses etSearch and opens the keyboard; cancel returns to the title state, clears the field and
 * closes the keyboard. The back icon and the keyboard's search action are both reported through
 * OnSearchListener, so setSearchListener must be called before either is used.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;
import com.calvetor.merchant.utils.KeyboardUtils;

/**
 * 搜索订单
 */
public class OrderSearchView extends BaseFrameLayout
        implements TextView.OnEditorActionListener {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.ivSearch)
    ImageView ivSearch;
    @Bind(R.id.flSearch)
    FrameLayout flSearch;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.dtvSearchPrompt)
    DrawableTextView dtvSearchPrompt;
    @Bind(R.id.flTitle)
    FrameLayout flTitle;

    /**
     * Filled from the first attribute of the orderSearchView styleable. When that attribute is
     * absent, getString returns null and setupListeners leaves tvTitle with the text from the
     * layout.
     */
    private String titleText = "";

    /**
     * The value handed to listener.onSearch when the search action fires; it starts empty.
     */
    String searchText = "";
    OnSearchListener listener;

    public void setSearchListener(OnSearchListener listener){
        this.listener = listener;
    }

    public OrderSearchView(Context context) {
        this(context, null);
    }

    public OrderSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating with this as the root attaches the layout's views as children, so they exist
        // before ButterKnife fills the fields. setupListeners relies on etSearch and tvTitle
        // already being bound.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_order_search, this);
        ButterKnife.bind(this, view);

        /** 获取我们自定义的属性 */
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.orderSearchView);
        titleText = ta.getString(0);

        /** 释放资源 */
        ta.recycle();

        setupListeners();
    }

    private void setupListeners() {
        etSearch.addTextChangedListener(new OrderSearchViewTextWatcher(this));
        // Sends keyboard actions from etSearch to onEditorAction below.
        etSearch.setOnEditorActionListener(this);
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }
    }

    @OnClick({R.id.ivBack, R.id.btnCancel, R.id.ivSearch})
    public void onClick(View v) {
        // Each of these ids also gets a debouncing listener from the generated binder; any other
        // id falls through and does nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                listener.onBack2();
                break;
            case R.id.btnCancel:
                hideSearch();
                break;
            case R.id.ivSearch:
                showSearch();
                break;
        }
    }

    private void showSearch() {
        hide(ivSearch);
        show(btnCancel);
        show(flTitle);
        hide(tvTitle);
        // Focus is requested first so the keyboard opens for etSearch.
        etSearch.requestFocus();
        KeyboardUtils.showKeyboard(etSearch);
    }

    private void hideSearch() {
        show(ivSearch);
        hide(btnCancel);
        hide(flTitle);
        show(tvTitle);
        // Clearing the field drops the typed query when leaving the search state.
        etSearch.setText("");
        KeyboardUtils.hideKeyboard(btnCancel);
    }

    /**
     * Stores the trimmed text after each change, so typing "  A12 " leaves searchText as "A12".
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            searchText = s.toString().trim();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // Only the search action is consumed. Returning false for other actions lets the editor
        // handle them normally.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(etSearch);
            listener.onSearch(searchText);
            result = true;
        }
        return result;
    }

    /**
     * onBack2 is called for the back icon, and onSearch receives searchText when the keyboard's
     * search action is pressed.
     */
    public interface OnSearchListener{
       void onBack2();
       void onSearch(String searchText);
    }
}
