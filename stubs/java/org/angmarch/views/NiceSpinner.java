// Stand-in for the nice-spinner library's NiceSpinner (not served here): a text view showing the chosen entry of a
// list; a tap opens the list in a popup, and picking an entry shows it and tells the item click listeners.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the nice-spinner library's view, which draws an arrow that turns as its list opens, this
 * stub draws no arrow at all. It is a plain clickable TextView that shows the chosen entry and
 * opens the list in a popup.
 */
public class NiceSpinner extends TextView {

    private final List<Object> items = new ArrayList<>();
    private final List<AdapterView.OnItemClickListener> itemClickListeners = new ArrayList<>();
    private int selectedIndex;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /** Shows these entries, the first one chosen. */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListeners.add(listener);
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                setText(String.valueOf(items.get(position)));
                popup.dismiss();
                for (AdapterView.OnItemClickListener listener : itemClickListeners) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        popup.show();
        popup.setSelection(selectedIndex);
    }
}
