/*
 * A six-digit verification-code entry built from six display cells fed by one input field. Each
 * typed or pasted character is moved from the field into the codes list and the field is cleared
 * again, so the field never holds text itself. The delete key removes the last character. After
 * every change, showCode redraws the cells and calls the listener: onInput while fewer than six
 * characters are present, onSuccess with the full string at six.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码控件
 */
public class CustomVerifyCodeView extends RelativeLayout {
    /**
     * One cell per position; cell n shows codes.get(n - 1) or stays blank.
     */
    private TextView tv_code1, tv_code2, tv_code3, tv_code4, tv_code5, tv_code6;
    private EditText et_code;
    private Context context;
    private InputMethodManager imm;
    /**
     * The state behind all six cells, one character per entry; the input paths stop adding at six
     * entries.
     */
    public List<String> codes;
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void onInput(String code);

        void onSuccess(String code);
    }


    public CustomVerifyCodeView(Context context) {
        super(context);
        codes = new ArrayList<>();
        this.context = context;
        loadView();
    }

    public CustomVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        codes = new ArrayList<>();
        this.context = context;
        loadView();
    }


    /**
     * 加载控件，绑定等
     */
    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View mView = LayoutInflater.from(context).inflate(R.layout.custom_verify_code_view, this);
        initView(mView);
        initEvent();
    }

    /**
     * 初始化控件
     *
     * @param mView
     */
    private void initView(View mView) {
        tv_code1 = mView.findViewById(R.id.tv_code1);
        tv_code2 = mView.findViewById(R.id.tv_code2);
        tv_code3 = mView.findViewById(R.id.tv_code3);
        tv_code4 = mView.findViewById(R.id.tv_code4);
        tv_code5 = mView.findViewById(R.id.tv_code5);
        tv_code6 = mView.findViewById(R.id.tv_code6);
        et_code = mView.findViewById(R.id.et_code);
    }


    /**
     * 初始化输入框事件
     */
    private void initEvent() {
        // Only afterTextChanged does any work; the other two callbacks are empty.
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入之前
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入之后
                if (s != null && s.length() > 0) {
                    // Clearing the field fires this watcher again with empty text, and the length
                    // check above ends that nested pass.
                    et_code.setText("");//每次输入后清空输入框，避免长度过长或者其他问题
                    // Example: with "12" already entered, pasting "3456789" adds 3, 4, 5 and 6,
                    // stops at six entries and drops 7, 8 and 9; with six entries any input is
                    // discarded.
                    if (codes.size() < 6) {//不足六位才进行添加操作
                        for (char c : s.toString().toCharArray()) {//逐个添加输入的字符
                            codes.add(String.valueOf(c));
                            if (codes.size() >= 6) {//检测验证码长度
                                break;
                            }
                        }
                        showCode();//显示验证码
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入改变之后
            }
        });
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a delete press is handled, so one press removes one
                // character.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//监听删除按键
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);//删除最后一个数据
                        showCode();//删除后再次显示一下
                        return true;
                    }
                }
                // With an empty list the delete press is returned unconsumed, leaving it to the
                // field's default handling.
                return false;
            }
        });
    }

    /**
     * 将输入框的输入类型设为数字
     */
    private void setColor() {
        // Each branch sets numeric input, so any count from 0 to 5 ends with a numeric field; at
        // six the input type is left unchanged.
        if (codes.size() == 0) {
            et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (codes.size() == 1) {
            et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (codes.size() == 2) {
            et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (codes.size() == 3) {
            et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (codes.size() == 4) {
            et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (codes.size() == 5) {
            et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

    }

    /**
     * 为验证码设置内容
     */
    public void showCode() {
        // Positions past the end of the list get "", which blanks their cells after a deletion or
        // a clear.
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";
        String code5 = codes.size() >= 5 ? codes.get(4) : "";
        String code6 = codes.size() >= 6 ? codes.get(5) : "";

        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);
        tv_code5.setText(code5);
        tv_code6.setText(code6);

        setColor();
        // Runs after the cells are updated, so a listener reading the cells or getPhoneCode sees
        // the new state.
        callBack();
    }

    /**
     * 清除输入内容
     */
    public void clearInputContent() {
        // Goes through showCode, so the cells blank and the listener receives onInput with "".
        codes.clear();
        showCode();
    }

    /**
     * 回调
     */
    private void callBack() {
        if (onInputListener == null) {
            return;
        }
        // Exactly six entries means complete; every shorter state, including empty, goes to
        // onInput.
        if (codes.size() == 6) {
            onInputListener.onSuccess(getPhoneCode());
        } else {
            onInputListener.onInput(getPhoneCode());
        }

    }

    /**
     * 获取手机验证码
     *
     * @return 手机验证码
     */
    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String s : codes) {
            sb.append(s);
        }

        return sb.toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 需要主动调起软键盘的时候
     */
    public void showSoftInput() {
        // The keyboard request is posted 200 ms later and is skipped when either the input manager
        // or the field is missing.
        if (imm != null && et_code != null) {
            et_code.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(et_code, 0);
                }
            }, 200);
        }
    }
}
