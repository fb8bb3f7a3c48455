/*
 * Builds an input row from layout_input_psd: an optional left title and icon, an edit field with a
 * clear button, and an optional right text and icon. The constructor first inflates the layout,
 * binds the child views and installs listeners. It then reads the InputView styled attributes and
 * applies them, so the clear-button rule already holds for the initial text. Every edit goes
 * through one TextWatcher, which reports the new text to the content callback and toggles the
 * clear button; the clear button empties the field through that same path. Taps on the left and
 * right areas are passed to callbacks that callers register through setters.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jl.rabbos.R;

public class InputView extends RelativeLayout {

	private EditText mEtContent;
	private ImageView mIvTitle;
    private ImageView mIvRight;
    private ImageView mImageClear;
    private TextView mTvTitle;
    private TextView mTvRight;
    private View mViewLeft;
    private View mViewLine;
    private RelativeLayout mRelayoutLeft;
    private RelativeLayout mRelativeLayout;
    private RelativeLayout mRlRight;
    
    private LinearLayout mLinearRight;
    private OnLeftClickListener onLeftClickListener;
    
    /**
     * Read from input_showClear in the constructor; when false, the clear button stays hidden
     * whatever the text.
     */
    private boolean mShowClear = true;

    
    /**
     * Receives the full text after each change. It stays null until a non-null callback is
     * registered, so text set in the constructor is not reported.
     */
    private OnContentChanger mOnContentChanger;
    private OnRightClickListener mOnRightListener;
    
    
    public InputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        // Without attributes the layout defaults stand, and none of the visibility rules below
        // run.
        if(attrs == null) {
            return;
        }
        // Values come from the XML, then from defStyle; the typed array is recycled only after
        // every value has been read.
        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InputView, defStyle, 0);
        mShowClear = mTypedArray.getBoolean(R.styleable.InputView_input_showClear, true);
        mTypedArray.getBoolean(R.styleable.InputView_input_showDivider, true);
        boolean mClickble = mTypedArray.getBoolean(R.styleable.InputView_input_enabled, true);
        // Defaults to 50 characters when unset; it is applied as a LengthFilter below.
        int maxLength = mTypedArray.getInt(R.styleable.InputView_input_maxLength, 50);
        // -1 marks "no image"; the icon setters hide the icon for it.
        int leftImg = mTypedArray.getResourceId(R.styleable.InputView_input_leftImage, -1);
        int rightImg = mTypedArray.getResourceId(R.styleable.InputView_input_rightImage, -1);
        int inputType = mTypedArray.getInt(R.styleable.InputView_input_inputType, InputType.TYPE_CLASS_TEXT);
        String title = mTypedArray.getString(R.styleable.InputView_input_leftTitle);
        String rightTitle = mTypedArray.getString(R.styleable.InputView_input_rightTitle);
        String mopenBackground = mTypedArray.getString(R.styleable.InputView_input_content);
        String hint = mTypedArray.getString(R.styleable.InputView_input_hint);
        boolean mShowLeftLine = mTypedArray.getBoolean(R.styleable.InputView_input_showLeftLine, true);
        mTypedArray.recycle();
        //设置数据初始化
        mTvTitle.setText(title);
        mEtContent.setHint(hint);
        // Listeners were attached in initView, so this setText already runs afterTextChanged. With
        // text from input_content and input_showClear true, the clear button starts visible.
        mEtContent.setText(mopenBackground);
        mTvRight.setText(rightTitle);
        mEtContent.setInputType(inputType);
        if(inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            mEtContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        setRightResource(rightImg);
        setLeftImfResource(leftImg);
        // Installed after the initial setText, so the limit applies to later edits and not to that
        // preset text.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // When input_enabled is false, the field can neither take focus nor be clicked, so the
        // user cannot type into it; setContent still changes its text.
        mEtContent.setFocusable(mClickble);
        mEtContent.setClickable(mClickble);
        
        // The left container is hidden only when there is neither an icon nor a title. With only
        // an icon it stays visible, and the next check hides the title view.
        if(leftImg == -1 && TextUtils.isEmpty(title)){
            mRelayoutLeft.setVisibility(GONE);
        }else{
        	mRelayoutLeft.setVisibility(VISIBLE);
        }
        
        if (TextUtils.isEmpty(title)) {
        	mTvTitle.setVisibility(GONE);
		}else{
			mTvTitle.setVisibility(VISIBLE);
		}
        
        // The right text's container follows rightTitle alone. The outer right area below also
        // stays for an icon, so an icon-only right side keeps its click target.
        if(!TextUtils.isEmpty(rightTitle)){
        	mLinearRight.setVisibility(VISIBLE);
        }else {
			mLinearRight.setVisibility(GONE);
        }
        if ((rightImg == -1) && (TextUtils.isEmpty(rightTitle))) {
        	mRlRight.setVisibility(GONE);
        }else{
        	mRlRight.setVisibility(VISIBLE);
        }
        
        if (mShowLeftLine) {
        	mViewLeft.setVisibility(VISIBLE);
		}else{
			mViewLeft.setVisibility(GONE);
		}
    }
    
    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context) {
        this(context, null);
    }

    private void assignViews() {
        mRelativeLayout = findViewById(R.id.relativeLayout);
    	mRelayoutLeft = findViewById(R.id.relayout_left);
        mTvTitle = findViewById(R.id.tv_title);
        mIvTitle = findViewById(R.id.iv_title);
        mRlRight = findViewById(R.id.rl_right);
        mIvRight = findViewById(R.id.iv_right);
        mImageClear = findViewById(R.id.image_clear);
        mTvRight = findViewById(R.id.tv_right);
        mViewLeft = findViewById(R.id.view_left);
        mViewLine = findViewById(R.id.view_line);
        mEtContent = findViewById(R.id.et_content);
        mLinearRight=(LinearLayout)findViewById(R.id.linearRight);
    }
    /**
     * Lets callers swap the right icon later; -1 hides it instead of loading a resource.
     */
    public void setRightResource(int resId){
        if(resId == -1) {
            mIvRight.setVisibility(GONE);
        } else {
            mIvRight.setVisibility(VISIBLE);
            mIvRight.setImageResource(resId);
        }
    }
    public void setLeftImfResource(int resId){
        if(resId == -1) {
        	mIvTitle.setVisibility(GONE);
        } else {
        	mIvTitle.setVisibility(VISIBLE);
        	mIvTitle.setImageResource(resId);
        }
    }
    /**
     * 初始化VIEW
     * @param context
     */
    private void initView(Context context){
        // Inflating with this as root attaches the layout's views directly to this view; the
        // lookups and listeners that follow depend on them.
        inflate(context, R.layout.layout_input_psd, this);
        assignViews();
        initListener();
    }
    
   
    
    /**
     * 设置监听
     */
    private void initListener() {
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // 输入时回调
                if(mOnContentChanger != null) {
                    mOnContentChanger.onChange(s.toString());
                }
                // Example: typing "a" shows the clear button when clearing is enabled, and
                // deleting back to empty hides it.
                if(s.length() > 0 && mShowClear){
                	mImageClear.setVisibility(View.VISIBLE);
                }else{
                	mImageClear.setVisibility(View.GONE);
                }
            }
        });
        //清空事件
        mImageClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // Setting empty text runs afterTextChanged, which reports "" to the content
               // callback and hides this button.
               mEtContent.setText("");
            }
        });
        
        
        //右边文字的事件
        mRlRight.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mOnRightListener != null){
	            	mOnRightListener.onRightClick();
	            }
			}
		});
        //左边图标的事件
        mRelayoutLeft.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (onLeftClickListener != null) {
					onLeftClickListener.onLeftClick();
				}
			}
		});
    }
    /**
     * 获取当前的内容
     * @return String
     */
    public String getContent(){
        // Trims surrounding whitespace and maps blank input to "". For example, "  ab " gives "ab"
        // and "   " gives "".
        return TextUtils.isEmpty((mEtContent.getText().toString().trim())) ?"" :mEtContent.getText().toString().trim();
    }
    
    /**
     * 设置文字内容
     * @param content
     */
    public void setContent(String content){
        mEtContent.setText(content);
    }
    
    /**
     * 设置右边文字内容
     * @param content
     */
    public void setRightContent(String content){
    	mTvRight.setText(content);
    }
    /**
     * 设置左边内容
     * @param content
     */
    public void setLeftContent(String content){
    	mTvTitle.setText(content);
    }
    /**
     * 改变右边字体颜色
     * @param colorRes
     */
    public void setRightTextColor(int colorRes){
    	// colorRes is a color resource id, not a color value; it is resolved through the view's
    	// resources.
    	mTvRight.setTextColor(getResources().getColor(colorRes));
    }
    /**
     * 改变右边图片显示
     * @param visiable
     */
    private void setRightImgVisiable(boolean visiable){
    	if (visiable) {
    		mIvRight.setVisibility(VISIBLE);
	    }else {
	    	mIvRight.setVisibility(GONE);
		}
    }
    
    /**
     * 内容监听器
     * @param mOnContentChanger
     */
    public void setmOnContentChanger(
            OnContentChanger mOnContentChanger) {
        // A null argument is ignored, so a registered callback cannot be cleared this way.
        if(mOnContentChanger != null){
            this.mOnContentChanger = mOnContentChanger;
        }
    }
    
    /**
     * Exposes the inner views so callers can change properties that have no setter here.
     */
    public TextView getTvRight(){
    	return mTvRight;
    }
    
    public EditText getEtContent(){
    	return mEtContent;
    }
    
    /**
     * 点击事件
     * @param mOnRightListener
     */
    public void setOnRightListens(
            OnRightClickListener mOnRightListener) {
        // Same null rule as setmOnContentChanger.
        if(mOnRightListener != null){
            this.mOnRightListener = mOnRightListener;
        }
    }
    /**
     * 按钮点击回调
     */
    public interface OnRightClickListener{
        void onRightClick();
    }
    
    /**
     * 内容的回掉
     */
    public interface OnContentChanger{
        void onChange(String content);
    }
    
    public interface OnLeftClickListener{
    	void onLeftClick();
    }
    
    public void setOnLeftClickListener(OnLeftClickListener mOnLeftClickListener){
    	if(mOnLeftClickListener != null){
    		this.onLeftClickListener = mOnLeftClickListener;
    	}
    	
    }
    
}
