/*
 * A RecyclerView measured against a very large height limit, so it sizes itself to hold all of its
 * items.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class MaxRecyclerView extends RecyclerView {   
        
    public MaxRecyclerView(Context context, AttributeSet attrs) {   
        super(context, attrs);   
    }   
    public MaxRecyclerView(Context context) {   
        super(context);   
    }   
  
    @Override   
    public void onMeasure(int widthSpec, int heightSpec) {   
  
        // 以最大可用高度测量，使列表展开显示全部内容
        heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);   
        // Integer.MAX_VALUE >> 2 is the largest size that fits next to the two mode bits of a
        // MeasureSpec.
        super.onMeasure(widthSpec, heightSpec);   
    }   
   
}
