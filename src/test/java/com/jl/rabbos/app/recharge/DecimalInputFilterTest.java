/*
 * Checks DecimalInputFilter on a fresh EditText, using the plain Application rather than the app's
 * own. type() sends each key as its own insert at the cursor, as a keystroke would, and the tests
 * compare what the filter lets through.
 */
package com.jl.rabbos.app.recharge;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The top-up amount field: digits and one point, at most two decimals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    /**
     * Returns the field's text after every key has been offered to the filter.
     */
    private String type(String keys) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new DecimalInputFilter()});
        for (char c : keys.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
        return field.getText().toString();
    }

    @Test
    public void keepsTwoDecimalsAndOnePoint() {
        assertEquals("12.34", type("12.345"));
        // The second point is dropped, so "1..5" gives 1.5.
        assertEquals("1.5", type("1..5"));
    }

    @Test
    public void leadingPointAndZeroRules() {
        assertEquals("0.5", type(".5"));
        // After a leading zero another digit is dropped: "05" stays "0".
        assertEquals("0", type("05"));
        assertEquals("7", type("7a"));
    }

    @Test
    public void aDigitTypedOverASelectionReplacesIt() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new DecimalInputFilter()});
        field.getText().insert(0, "25");
        // Typing "3" over the whole selected "25" is one replace, and it must be kept.
        field.getText().replace(0, 2, "3");
        assertEquals("3", field.getText().toString());
    }
}
