/*
 * Stand-in for the ResideMenu library's menu item, which no registry serves: a row that shows
 * its title (with an icon, a right-hand text, or a header colour) and can be highlighted.
 * Written from MenuActivity's calls.
 */
package com.special.ResideMenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResideMenuItem extends LinearLayout {
    private static final int HIGHLIGHT = Color.argb(0x66, 0xFF, 0xFF, 0xFF);

    /** A header: the title alone, in the given text colour. */
    public ResideMenuItem(Context context, String titleText, int textColor) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setTextColor(textColor);
        title.setTextSize(18);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** A left-menu item: an icon before the title. */
    public ResideMenuItem(Context context, int icon, String titleText) {
        this(context, titleText, Color.WHITE);
        ImageView image = new ImageView(context);
        image.setImageResource(icon);
        image.setPadding(0, 0, getPaddingLeft(), 0);
        addView(image, 0);
    }

    /** A right-menu item: the title in the given colour resource, and a text on its right. */
    public ResideMenuItem(Context context, int colorResource, String titleText, String rightText) {
        this(context, titleText, context.getResources().getColor(colorResource));
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        TextView right = new TextView(context);
        right.setText(rightText);
        right.setTextColor(Color.WHITE);
        addView(right);
    }

    public void setSelected() {
        setSelected(true);
        setBackgroundColor(HIGHLIGHT);
    }

    public void deSelected() {
        setSelected(false);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
